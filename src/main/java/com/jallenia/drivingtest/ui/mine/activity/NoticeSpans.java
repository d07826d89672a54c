/*
 * Assembles the notice paragraph shown in tvNotice from six segments appended in reading order.
 * Each segment has its own styler, so the penalty and limit numbers can be coloured apart from the
 * surrounding sentence.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class NoticeSpans extends Lambda implements Function1 {
    public static final NoticeSpans INSTANCE = new NoticeSpans();

    NoticeSpans() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The heading text itself depends on theme. isTranslucentTextTheme() adds an asterisk
        // prefix, and other themes use the bare heading.
        SpanUtils.appendSpan(span, ThemeChecker.isTranslucentTextTheme() ? "*注意：" : "注意：", NoticeHeadingColor.INSTANCE);
        SpanUtils.appendSpan(span, "模拟考试不能修改答案，每错一题扣", NoticeBodyColor.INSTANCE);
        SpanUtils.appendSpan(span, "5分", NoticeErrorColorA.INSTANCE);
        SpanUtils.appendSpan(span, "，答错超过", NoticeBodyColorB.INSTANCE);
        SpanUtils.appendSpan(span, "2道", NoticeErrorColorB.INSTANCE);
        SpanUtils.appendSpan(span, "，考试不通过，系统将自动提醒交卷。", NoticeTailColor.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
