/*
 * Receives the counts from loadExamSummary when the submit button is pressed. It shows the submit
 * dialog with a pass or fail title, the score, the time used and whether time ran out. The
 * dialog's three actions save the result, restart the countdown, or resume it on dismiss; each
 * holds the activity and reaches its state through the static accessors.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import unnamed.DialogManager;
import unnamed.ThemeChecker;

/**
 * Result handler for the submit button. It scores 5 points a right answer, passes at 90 as the
 * results page does, and tells the dialog whether time ran out.
 */
final class SanLiKaoShiSubmitCallback extends Lambda implements Function4 {
    final SanLiKaoShiAnswerActivity activity;

    SanLiKaoShiSubmitCallback(SanLiKaoShiAnswerActivity activity) {
        super(4);
        this.activity = activity;
    }

    public final void onSubmit(int unanswered, int wrong, int correct, long time) {
        boolean passed = correct * 5 >= 90;
        // Time used follows the same rule as confirmSubmit: remainingTime itself in count-up mode,
        // otherwise 1200 minus it, kept under an hour. For example, 1140 left gives 60, shown as
        // 1:00.
        long elapsed = (ThemeChecker.isCountUpMode()
            ? SanLiKaoShiAnswerActivity.getRemainingTime(activity)
            : 1200L - SanLiKaoShiAnswerActivity.getRemainingTime(activity)) % 86400 % 3600;
        long minutes = elapsed / 60;
        long seconds = elapsed % 60;
        String timeText = seconds < 10 ? minutes + ":0" + seconds : minutes + ":" + seconds;
        DialogManager.INSTANCE.showSanLiExamSubmitDialog(
            activity,
            passed ? "考试合格" : "考试不合格",
            String.valueOf(unanswered),
            String.valueOf(wrong),
            String.valueOf(correct * 5),
            timeText,
            SanLiKaoShiAnswerActivity.getRemainingTime(activity) <= 0L,
            new SanLiKaoShiSubmitConfirmAction(activity, unanswered, wrong, correct),
            new SanLiKaoShiSubmitRestartAction(activity),
            new SanLiKaoShiSubmitDismissAction(activity)
        );
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        onSubmit(
            ((Number) p1).intValue(),
            ((Number) p2).intValue(),
            ((Number) p3).intValue(),
            ((Number) p4).longValue()
        );
        return Unit.INSTANCE;
    }
}
