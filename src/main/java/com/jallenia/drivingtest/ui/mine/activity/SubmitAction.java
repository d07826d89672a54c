/*
 * Zero-argument callback for the feedback confirm dialog. It holds the content and contact
 * captured when submit was tapped and sends exactly those to the view model, so edits made while
 * the dialog is open are not included.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SubmitAction extends Lambda implements Function0 {

    final FeedbackActivity activity;

    final String content;

    final String contact;

    @Override
    public Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        FeedbackActivity.getViewModel(activity).submitFeedback(content, contact);
    }

    SubmitAction(FeedbackActivity activity, String content, String contact) {
        super(0);
        this.activity = activity;
        this.content = content;
        this.contact = contact;
    }
}
