/*
 * Confirm action of the submit dialog, with the same steps as the result dialog's confirm: save
 * the result, open ThreeExamScoresActivity, then finish.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Intent;

import com.jallenia.drivingtest.ui.mine.activity.ThreeExamScoresActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SanLiKaoShiSubmitConfirmAction extends Lambda implements Function0 {
    final SanLiKaoShiAnswerActivity activity;
    private final int unanswered;
    private final int wrong;
    private final int correct;

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Time used is getTotalTime minus remainingTime; with a total of 1200 and nothing left
        // after time-up, 1200 is stored.
        final long finishedTimeMs = SanLiKaoShiAnswerActivity.getViewModel(this.activity).getTotalTime()
            - SanLiKaoShiAnswerActivity.getRemainingTime(this.activity);
        // The total passed first counts unanswered questions too, so 20 questions with 5 skipped
        // still store a total of 20 next to the correct and wrong counts.
        SanLiKaoShiAnswerActivity.getViewModel(this.activity)
            .saveAchievement(
                this.unanswered + this.wrong + this.correct,
                this.correct,
                this.wrong,
                finishedTimeMs
            );
        this.activity.startActivity(new Intent(this.activity, ThreeExamScoresActivity.class));
        this.activity.finish();
    }

    SanLiKaoShiSubmitConfirmAction(
        SanLiKaoShiAnswerActivity activity,
        int unanswered,
        int wrong,
        int correct
    ) {
        super(0);
        this.activity = activity;
        this.unanswered = unanswered;
        this.wrong = wrong;
        this.correct = correct;
    }
}
