/*
 * Builds a consent sentence for login: a theme-dependent lead-in, then two titles. invoke appends
 * the pieces to the given SpanBuilder in order. The two nested span classes give a title the
 * colour passed to the outer builder and a click that opens its page in WebViewActivity through
 * activity.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import unnamed.AppStringsKt.getPrivacyPolicyUrl
import unnamed.AppStringsKt.getUserAgreementUrl

class AgreementTextBuilder(
    private val color: Int,
    private val activity: FragmentActivity,
) : Function1<SpanBuilder, Unit> {
    override fun invoke(spanB: SpanBuilder) {
        // h() is tested first, so it wins when f() or i() also hold, and then no line break comes
        // before the titles.
        val agreeText =
            when {
                ThemeChecker.h() -> "我已阅读并同意"
                ThemeChecker.f() || ThemeChecker.i() -> "我已阅读并同意\n"
                else -> "登录前请您先阅读并同意"
            }
        SpanUtils.append(spanB, agreeText)
        // Each title gets its own span object; the link address is computed only inside the block
        // passed to setOnClick, not while building.
        SpanUtils.append(spanB, "《用户协议》", UserAgreementSpan(color, activity))
        SpanUtils.append(spanB, "和")
        SpanUtils.append(spanB, "《隐私政策》", PrivacyPolicySpan(color, activity))
    }

    private class UserAgreementSpan(
        private val color: Int,
        private val activity: FragmentActivity,
    ) : Function1<SpanBuilder, Unit> {
        override fun invoke(spanB: SpanBuilder) {
            spanB.setTextColor(color)
            spanB.setOnClick {
                WebViewActivity.launch(activity, getUserAgreementUrl())
            }
        }
    }

    private class PrivacyPolicySpan(
        private val color: Int,
        private val activity: FragmentActivity,
    ) : Function1<SpanBuilder, Unit> {
        override fun invoke(spanB: SpanBuilder) {
            spanB.setTextColor(color)
            spanB.setOnClick {
                WebViewActivity.launch(activity, getPrivacyPolicyUrl())
            }
        }
    }
}
