/*
 * Styles a privacy-policy link on a SpanBuilder and opens it in WebViewActivity on tap. It behaves
 * the same as AgreementSpanBuilder.PrivacyPolicySpan but is a standalone class.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.obsadex.drivingtest.R
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.ralterix.android.tools.common.ext.getResColor
import com.ralterix.android.tools.common.ext.toColor
import unnamed.AppStringsKt.getPrivacyPolicyUrl

class PrivacyLinkSpan(private val activity: FragmentActivity) {
    fun applyPrivacyLinkStyle(span: SpanBuilder) {
        // The policy variant gets a fixed hex color; all other variants use the agreement_link
        // color resource.
        span.setForegroundColor(
            if (ThemeChecker.isPolicyVariant()) "#3D5AFE".toColor() else getResColor(R.color.agreement_link)
        )
        span.setClickListener(OpenPrivacyLinkClick(activity))
    }

    class OpenPrivacyLinkClick(
        private val activity: FragmentActivity
    ) : () -> Unit {
        override fun invoke() {
            // Opens WebViewActivity with getPrivacyPolicyUrl() passed under the "url" extra.
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", getPrivacyPolicyUrl())
            activity.startActivity(intent)
        }
    }
}
