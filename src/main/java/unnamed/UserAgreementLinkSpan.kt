/*
 * Styles a user-agreement link on a SpanBuilder and, on tap, opens WebViewActivity with
 * getUserAgreementUrl() under the "url" extra. It matches AgreementSpanBuilder.UserAgreementSpan
 * but is a standalone class.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.obsadex.drivingtest.R
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.ralterix.android.tools.common.ext.getResColor
import com.ralterix.android.tools.common.ext.toColor
import unnamed.AppStringsKt.getUserAgreementUrl

class UserAgreementLinkSpan(private val activity: FragmentActivity) {
    fun applyUserAgreementLinkStyle(span: SpanBuilder) {
        // The policy variant uses a fixed hex color; every other variant uses the agreement_link
        // resource color.
        span.setForegroundColor(
            if (ThemeChecker.isPolicyVariant()) "#3D5AFE".toColor() else getResColor(R.color.agreement_link)
        )
        span.setClickListener(OpenUserAgreementLinkClick(activity))
    }

    class OpenUserAgreementLinkClick(
        private val activity: FragmentActivity
    ) : () -> Unit {
        override fun invoke() {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", getUserAgreementUrl())
            activity.startActivity(intent)
        }
    }
}
