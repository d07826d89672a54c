/*
 * Builds the membership-agreement title segment, whose wording depends on the current theme.
 */
package unnamed

import com.obsadex.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import kotlin.jvm.internal.Lambda

internal class MembershipAgreementSpanBuilder(
    private val activity: AdBaseActivity<*, *>,
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyMembershipTitle(spanBuilder)
    }

    /**
     * Internal, so it can be called directly as well as through invoke. Soft blue gets the bare
     * title; every other theme puts the app name from R.string.app_name inside the brackets, so an
     * app name X yields 《X会员协议》.
     */
    internal fun applyMembershipTitle(spanBuilder: SpanBuilder) {
        if (ThemeChecker.isSoftBlueTheme()) {
            SpanUtils.span(spanBuilder, "《会员协议》")
        } else {
            SpanUtils.span(
                spanBuilder,
                "《${activity.getString(R.string.app_name)}会员协议》"
            )
        }
    }
}
