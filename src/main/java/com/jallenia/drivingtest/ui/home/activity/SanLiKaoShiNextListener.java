/*
 * Called by an answer page when its question is done. It advances the pager, and on the last page
 * it submits the exam instead of checking the wrong count.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.ui.home.fragment.SanLiKaoShiAnswerFragment;

public final class SanLiKaoShiNextListener implements SanLiKaoShiAnswerFragment.OnNextListener {
    final SanLiKaoShiAnswerActivity activity;
    final int position;

    SanLiKaoShiNextListener(
        SanLiKaoShiAnswerActivity activity,
        int position
    ) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void next() {
        SanLiKaoShiAnswerActivity.getBinding(this.activity).tvNext.performClick();
        // position is the page index fixed when the page was created, so with 100 ids the page at
        // index 99 submits through confirmSubmit. Earlier pages ask loadWrongCount, which may end
        // the exam early.
        if (this.position == SanLiKaoShiAnswerActivity.getViewModel(this.activity).getSbjIds().size() - 1) {
            SanLiKaoShiAnswerActivity.callConfirmSubmit(this.activity);
            return;
        }
        SanLiKaoShiAnswerActivity.getViewModel(this.activity).loadWrongCount(
            new SanLiKaoShiWrongCountCallback(this.activity));
    }
}
