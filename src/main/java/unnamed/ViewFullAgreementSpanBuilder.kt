/*
 * Builds the agreement line from four parts: a lead-in, the user agreement title, a connector and
 * the privacy title, with both titles styled by link callbacks.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

internal class ViewFullAgreementSpanBuilder(
    private val activity: FragmentActivity
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyAgreementSpans(spanBuilder)
    }

    internal fun applyAgreementSpans(spanBuilder: SpanBuilder) {
        // 查看完整版
        SpanUtils.span(spanBuilder, "查看完整版")

        // 用户协议/服务协议
        val userAgreementText = if (ThemeChecker.isRoyalBlueTheme()) "《用户协议》" else "《服务协议》"
        // A new UserAgreementLinkSpan is made on each call, and its style method is passed as a
        // bound reference; PrivacyLinkSpan below is handled the same way.
        SpanUtils.span(spanBuilder, userAgreementText, UserAgreementLinkSpan(activity)::applyUserAgreementLinkStyle)

        // 和/及
        val connector =
            if (ThemeChecker.isRoyalBlueTheme() || ThemeChecker.isSoftBlueTheme() || ThemeChecker.isGrayTheme()) "及" else "和"
        // Royal blue reads 查看完整版《用户协议》及《隐私政策》; soft blue and gray keep 《服务协议》 and 《隐私协议》 but join
        // them with 及; all other themes read 《服务协议》和《隐私协议》.
        SpanUtils.span(spanBuilder, connector)

        // 隐私政策/隐私协议
        val privacyText = if (ThemeChecker.isRoyalBlueTheme()) "《隐私政策》" else "《隐私协议》"
        SpanUtils.span(spanBuilder, privacyText, PrivacyLinkSpan(activity)::applyPrivacyLinkStyle)
    }
}
