/*
 * Builds a four-section text listing membership expiry for stages one to four, with a blank line
 * between sections and none after the last. Each section appends its label and then checks
 * UserSettings.isMember for that stage. A non-member gets a dash, while a member gets one
 * date-plus-suffix entry for every MemberInfo whose subject matches the stage. The four blocks
 * differ only in their StageEnum constant.
 */
package unnamed

import com.jallenia.base.extension.toDate
import com.jallenia.base.extension.toFormatStringYearMonthDay
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.StageEnum

class StageExpireDateSpans(private val members: ArrayList<MemberInfo>) {

    fun buildStageExpireSpans(span: SpanBuilder) {
        SpanUtils.append(span, "科一：")

        if (UserSettings.isMember(StageEnum.STAGE1)) {
            // The whole list is scanned for each stage, so two matching entries append two dates
            // back to back, and a member with no matching entry gets nothing after the label.
            members.forEachIndexed { _, subject ->
                if (subject.subject == StageEnum.STAGE1.subject) {
                    // An is_forever value of 1 chooses the permanent-member text; any other value
                    // formats expire_time as year-month-day. If expire_time is null, or toDate
                    // returns null, expireDate is null and toString() appends the word null.
                    val expireDate = when (subject.is_forever) {
                        1 -> "永久会员"
                        else -> subject.expire_time?.toDate()?.toFormatStringYearMonthDay()
                    }
                    SpanUtils.append(span, expireDate.toString())
                    SpanUtils.append(span, "到期")
                }
            }
        } else {
            SpanUtils.append(span, "-")
        }

        // Two newlines leave a blank line between sections.
        SpanUtils.append(span, "\n\n")
        SpanUtils.append(span, "科二：")

        if (UserSettings.isMember(StageEnum.STAGE2)) {
            members.forEachIndexed { _, subject ->
                if (subject.subject == StageEnum.STAGE2.subject) {
                    val expireDate = when (subject.is_forever) {
                        1 -> "永久会员"
                        else -> subject.expire_time?.toDate()?.toFormatStringYearMonthDay()
                    }
                    SpanUtils.append(span, expireDate.toString())
                    SpanUtils.append(span, "到期")
                }
            }
        } else {
            SpanUtils.append(span, "-")
        }

        SpanUtils.append(span, "\n\n")
        SpanUtils.append(span, "科三：")

        if (UserSettings.isMember(StageEnum.STAGE3)) {
            members.forEachIndexed { _, subject ->
                if (subject.subject == StageEnum.STAGE3.subject) {
                    val expireDate = when (subject.is_forever) {
                        1 -> "永久会员"
                        else -> subject.expire_time?.toDate()?.toFormatStringYearMonthDay()
                    }
                    SpanUtils.append(span, expireDate.toString())
                    SpanUtils.append(span, "到期")
                }
            }
        } else {
            SpanUtils.append(span, "-")
        }

        SpanUtils.append(span, "\n\n")
        SpanUtils.append(span, "科四：")

        if (UserSettings.isMember(StageEnum.STAGE4)) {
            members.forEachIndexed { _, subject ->
                if (subject.subject == StageEnum.STAGE4.subject) {
                    val expireDate = when (subject.is_forever) {
                        1 -> "永久会员"
                        else -> subject.expire_time?.toDate()?.toFormatStringYearMonthDay()
                    }
                    SpanUtils.append(span, expireDate.toString())
                    SpanUtils.append(span, "到期")
                }
            }
        } else {
            SpanUtils.append(span, "-")
        }
    }
}
