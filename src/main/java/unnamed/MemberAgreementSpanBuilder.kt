/*
 * Builds the member-agreement consent line: a fixed lead phrase followed by a link whose title
 * wraps the app_name string resource, so the title follows the app's name. The link style sets a
 * fixed hex color and a click that opens WebViewActivity with the member agreement address. Unlike
 * the other agreement links, no ThemeChecker check changes this color.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.obsadex.drivingtest.R
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.ralterix.android.tools.common.ext.toColor
import unnamed.AppStringsKt.getMemberAgreementUrl

class MemberAgreementSpanBuilder(private val activity: Activity) {

    fun buildMemberAgreementText(span: SpanBuilder) {
        SpanUtils.append(span, "我已阅读并同意")
        SpanUtils.appendWithStyle(
            span,
            "《${activity.getString(R.string.app_name)}会员协议》",
            MemberAgreementLinkSpan(activity)::buildMemberLinkStyle
        )
    }

    class MemberAgreementLinkSpan(private val activity: Activity) {

        fun buildMemberLinkStyle(span: SpanBuilder) {
            span.setForegroundColor("#0256FF".toColor())
            span.setClickListener(OpenMemberAgreementClick(activity))
        }

        class OpenMemberAgreementClick(
            private val activity: Activity
        ) : () -> Unit {
            override fun invoke() {
                // WebViewActivity is launched from a plain Activity. The "url" extra comes from
                // getMemberAgreementUrl().
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", getMemberAgreementUrl())
                activity.startActivity(intent)
            }
        }
    }
}
