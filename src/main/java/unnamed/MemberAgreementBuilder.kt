/*
 * Appends a member agreement notice to a SpanBuilder, choosing its wording and color through
 * ThemeChecker checks. invoke picks one branch and may append a plain prefix. It then appends the
 * bracketed agreement title, built from R.string.a, and passes one of the nested objects to
 * SpanUtils.append as that segment's style. Both nested objects only set the text color.
 */
package unnamed

import android.app.Activity
import com.obsadex.drivingtest.R
import com.ralterix.android.tools.common.ext.toColor

/**
 * 根据主题设置会员协议文案样式。
 */
class MemberAgreementBuilder(private val activity: Activity) : Function1<SpanBuilder, Unit> {
    override fun invoke(spanB: SpanBuilder) {
        // The e() or d() check comes before b(), so the first true check wins; only that first
        // branch leaves out the prefix.
        when {
            ThemeChecker.e() ||
                ThemeChecker.d() -> {
                SpanUtils.append(spanB, "《${activity.getString(R.string.a)}会员协议》", MemberAccentSpan)
            }
            ThemeChecker.b() -> {
                SpanUtils.append(spanB, "购买即同意")
                SpanUtils.append(spanB, "《${activity.getString(R.string.a)}会员协议》", BuyAgreeSpan)
            }
            else -> {
                SpanUtils.append(spanB, "购买即同意")
                SpanUtils.append(spanB, "《${activity.getString(R.string.a)}会员协议》", MemberAccentSpan)
            }
        }
    }

    private object MemberAccentSpan : Function1<SpanBuilder, Unit> {
        override fun invoke(spanB: SpanBuilder) {
            // c() is checked inside the style itself, so the same branch above can produce either
            // color.
            val color = if (ThemeChecker.c()) {
                "#FEB301".toColor()
            } else {
                "#3D7EFF".toColor()
            }
            spanB.setTextColor(color)
        }
    }

    private object BuyAgreeSpan : Function1<SpanBuilder, Unit> {
        override fun invoke(spanB: SpanBuilder) {
            spanB.setTextColor("#00A5E5".toColor())
        }
    }
}
