/*
 * Builds the consent line of a strict-mode agreement dialog by appending to one SpanBuilder, in
 * order: a lead phrase that toggles the dialog's checkbox, a user or service agreement link, a
 * joining word, and a privacy link. ThemeChecker variant checks pick the wording, the link color,
 * and whether tapping the lead phrase does anything. Both links open WebViewActivity with an
 * address from AppStringsKt under the "url" extra.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import android.content.Intent
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.DialogAgreementStrictModeBinding
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.ralterix.android.tools.common.ext.getResColor
import com.ralterix.android.tools.common.ext.toColor
import unnamed.AppStringsKt.getPrivacyPolicyUrl
import unnamed.AppStringsKt.getUserAgreementUrl

class AgreementSpanBuilder(
    private val binding: DialogAgreementStrictModeBinding,
    private val activity: FragmentActivity
) {

    /**
     * The four appends follow the reading order of the sentence, and each appendWithStyle call
     * passes a nested method that sets color or click on that piece. The agreement title follows
     * isServiceVariant or isServiceTitleVariant, while the joining word follows isPolicyVariant or
     * isServiceVariant, so the two choices can differ from each other.
     */
    fun buildAgreementText(span: SpanBuilder) {
        SpanUtils.appendWithStyle(
            span,
            if (ThemeChecker.isPolicyVariant()) "" else "阅读并同意",
            AgreementCheckboxSpan(binding)::buildAgreementCheckbox
        )

        SpanUtils.appendWithStyle(
            span,
            if (ThemeChecker.isServiceVariant() || ThemeChecker.isServiceTitleVariant()) "《服务协议》" else "《用户协议》",
            UserAgreementSpan(activity)::buildUserAgreementSpan
        )

        SpanUtils.append(
            span,
            if (ThemeChecker.isPolicyVariant() || ThemeChecker.isServiceVariant()) "及" else "和"
        )

        SpanUtils.appendWithStyle(
            span,
            if (ThemeChecker.isPolicyVariant()) "《隐私政策》" else "《隐私协议》",
            PrivacyPolicySpan(activity)::buildPrivacySpan
        )
    }

    class AgreementCheckboxSpan(private val binding: DialogAgreementStrictModeBinding) {

        fun buildAgreementCheckbox(span: SpanBuilder) {
            span.setClickListener(ToggleCheckboxClick(binding))
        }

        class ToggleCheckboxClick(
            private val binding: DialogAgreementStrictModeBinding
        ) : () -> Unit {
            /**
             * Under the policy variant the tap is ignored and the checkbox keeps its state;
             * otherwise each tap flips it.
             */
            override fun invoke() {
                if (!ThemeChecker.isPolicyVariant()) {
                    binding.checkBox.setChecked(!binding.checkBox.isChecked, true)
                }
            }
        }
    }

    class UserAgreementSpan(private val activity: FragmentActivity) {

        fun buildUserAgreementSpan(span: SpanBuilder) {
            // The policy variant gets a fixed hex color; every other variant takes the
            // agreement_link color resource.
            span.setForegroundColor(
                if (ThemeChecker.isPolicyVariant()) "#3D5AFE".toColor() else getResColor(R.color.agreement_link)
            )
            span.setClickListener(OpenUserAgreementClick(activity))
        }

        class OpenUserAgreementClick(
            private val activity: FragmentActivity
        ) : () -> Unit {
            override fun invoke() {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", getUserAgreementUrl())
                activity.startActivity(intent)
            }
        }
    }

    class PrivacyPolicySpan(private val activity: FragmentActivity) {

        fun buildPrivacySpan(span: SpanBuilder) {
            span.setForegroundColor(
                if (ThemeChecker.isPolicyVariant()) "#3D5AFE".toColor() else getResColor(R.color.agreement_link)
            )
            span.setClickListener(OpenPrivacyPolicyClick(activity))
        }

        class OpenPrivacyPolicyClick(
            private val activity: FragmentActivity
        ) : () -> Unit {
            override fun invoke() {
                val intent = Intent(activity, WebViewActivity::class.java)
                // This follows the same flow as the user agreement link, but the address comes
                // from getPrivacyPolicyUrl().
                intent.putExtra("url", getPrivacyPolicyUrl())
                activity.startActivity(intent)
            }
        }
    }
}
