/*
 * Screen where the user types feedback and an optional contact, then submits them. initView wires
 * the back and submit buttons. For four themes it also adds a watcher that updates a word counter
 * and the submit button's selected state. On submit, empty content only shows a toast. Three
 * themes then toast and close without sending anything, and the rest open a confirm dialog whose
 * SubmitAction calls the view model. initDataObserver watches the view model's submit result and
 * closes the screen after a toast when that result is true.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityFeedbackBinding;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.ui.mine.viewmodel.FeedbackViewModel;

import kotlin.jvm.functions.Function1;
import unnamed.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ThemeChecker;
import kotlin.Unit;

public final class FeedbackActivity extends AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding> {

    /**
     * Static accessors let SubmitAction and the inner listeners reach the protected binding and
     * view model.
     */
    public static final ActivityFeedbackBinding getBinding(FeedbackActivity activity) {
        return activity.getMDataBinding();
    }

    public static final FeedbackViewModel getViewModel(FeedbackActivity activity) {
        return activity.getMViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initDataObserver() {
        // Local Function1 that is wrapped in a FeedbackObserver. A false result leaves the screen
        // open and shows no message.
        final class ResultCallback extends Lambda implements Function1 {
            public final void handle(Boolean success) {
                // checkNotNull throws if the LiveData delivers null, so the view model has to post
                // a real Boolean.
                Intrinsics.checkNotNull(success);
                if (success) {
                    ToastUtil.INSTANCE.showShort("\u611f\u8c22\u60a8\u7684\u53cd\u9988");
                    FeedbackActivity.this.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }

            ResultCallback() {
                super(1);
            }
        }
        getMViewModel().getSubmitResult().observe(this, new FeedbackObserver(new ResultCallback()));
    }

    @Override
    protected void initView() {
        ActivityFeedbackBinding binding = getMDataBinding();
        FeedbackActivity activity = this;
        binding.ivBack.setOnClickListener(v -> onBackClick(activity, v));
        binding.btnSubmit.setOnClickListener(v -> onSubmitClick(binding, activity, v));

        // Only these four themes attach the watcher. In other themes typing neither updates the
        // counter nor changes the button's selected state.
        if (ThemeChecker.isFourthTheme() || ThemeChecker.isEighthTheme() || ThemeChecker.isSixthTheme() || ThemeChecker.isNinthTheme()) {
            TextView textView = binding.etContent;
            Intrinsics.checkNotNullExpressionValue(textView, "etContent");
            textView.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable $this$afterTextChanged) {
                    // Example: after 12 characters the counter reads 12, a slash and the
                    // feedback_max_length string, and btnSubmit becomes selected. Clearing the
                    // field deselects it again.
                    String content = String.valueOf($this$afterTextChanged);
                    // show the typed length next to the limit and enable submitting once text exists
                    ((TextView) (FeedbackActivity.getBinding(FeedbackActivity.this).getRoot().findViewById(R.id.tv_word_count))).setText(content.length() + "/" + FeedbackActivity.this.getString(R.string.feedback_max_length));
                    binding.btnSubmit.setSelected(content.length() > 0);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

            });
        }
    }

    private static final void onBackClick(FeedbackActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    private static final void onSubmitClick(ActivityFeedbackBinding binding, FeedbackActivity activity, View v) {

        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both fields start as empty strings, so a null Editable counts as no input.
        String content = "";
        Editable text = binding.etContent.getText();
        if (text != null) {
            String it = text.toString();
            if (it != null) {
                content = it;
            }
        }
        Editable text2 = binding.etContact.getText();
        String contact = "";
        if (text2 != null) {
            String it2 = text2.toString();
            if (it2 != null) {
                contact = it2;
            }
        }
        // Only the content is required. An empty contact still goes through to submission.
        if (content.length() == 0) {
            ToastUtil.INSTANCE.showShort("\u8bf7\u8f93\u5165\u53cd\u9988\u7684\u95ee\u9898\u6216\u5efa\u8bae");
        } else if (ThemeChecker.isEighthTheme() || ThemeChecker.isSixthTheme() || ThemeChecker.isNinthTheme()) {
            // these themes only thank the user without sending anything
            ToastUtil.INSTANCE.showShort("\u611f\u8c22\u60a8\u7684\u53cd\u9988");
            // Closing here bypasses the view model, so getSubmitResult never fires for these
            // themes.
            activity.onBackPressed();


        } else {
            // Confirming the dialog runs SubmitAction with the content and contact captured here.
            // The screen closes later, and only when getSubmitResult reports true.
            DialogHelper.INSTANCE.showSubmitFeedbackDialog(activity, null, new SubmitAction(activity, content, contact));
        }
    }

    @Override
    public View statusBarView() {
        return getMDataBinding().vStatusBar;
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }
}
