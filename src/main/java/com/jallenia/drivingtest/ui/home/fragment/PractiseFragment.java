/*
 * Shows practice statistics for one exam stage and launches practice sessions. onCreate reads the
 * stage, bank id and question ids from the arguments that Companion.createInstance writes.
 * initView hands them to AnswerInfoViewModel, requests question ids when the secondary list is
 * empty, sets the stage texts and wires three click targets. onResume reloads the statistics. The
 * LiveData observer from initDataObserver renders answered, correct and wrong counts, a styled
 * percentage and a progress bar. VIP practice is gated by UserSettings.hasVipAccess.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.FragmentPractiseBinding;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity;
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.jallenia.drivingtest.ui.mine.viewmodel.AnswerInfoViewModel;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanUtils;
import kotlin.Unit;
import unnamed.UserSettings;

/**
 * 开始答题
 */
public final class PractiseFragment extends BaseLazyFragment<AnswerInfoViewModel, FragmentPractiseBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Set only when onCreate finds arguments; otherwise initView throws
     * UninitializedPropertyAccessException.
     */
    private List ids;
    /**
     * Defaults to an empty string when the argument key is missing; follows the same unset rule as
     * ids.
     */
    private String bankId;
    private StageEnum stage = StageEnum.STAGE1;

    /**
     * Static bridges that let the observer class inside initDataObserver reach the private percent
     * helper and the binding.
     */
    public static final String formatPercent(PractiseFragment practiseFragment, int answered, int total) {
        return practiseFragment.calculatePercent(answered, total);
    }

    public static final FragmentPractiseBinding getBinding(PractiseFragment practiseFragment) {
        return practiseFragment.getMDataBinding();
    }

    /**
     * Rounds to a whole percent, for example 37 of 150 gives 24.666…, which becomes "25". The
     * result is later parsed with Integer.parseInt, so it must stay free of separators. When total is
     * 0 the double division gives "NaN" or infinity instead of throwing.
     */
    private final String calculatePercent(int answered, int total) {
        String format = new DecimalFormat("#").format((double) answered / total * 100);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    private static final void openVipProgramme(PractiseFragment practiseFragment, View view) {
        Intrinsics.checkNotNullParameter(practiseFragment, "this$0");
        VipProgrammeActivity.Companion companion = VipProgrammeActivity.Companion;
        Context requireContext = practiseFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        companion.startActivity(requireContext, false);
    }

    /**
     * Starts plain practice (LIAN_XI) with the view model's bank id and stage and a new ArrayList
     * copy of its primary question ids.
     */
    private static final void openPractise(PractiseFragment practiseFragment, View view) {
        Intrinsics.checkNotNullParameter(practiseFragment, "this$0");
        AnswerActivity.Companion companion = AnswerActivity.Companion;
        Context requireContext = practiseFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        companion.startActivity(requireContext, ExamTypeEnum.LIAN_XI, practiseFragment.getMViewModel().getBankId(), new ArrayList(practiseFragment.getMViewModel().getPrimaryQids()), practiseFragment.getMViewModel().getStage());
    }

    /**
     * With VIP access for the fragment's own stage field, this launches the answer screen with the
     * view model's cache key in the bank id slot and a copy of the secondary ids; it does nothing
     * when that list is empty. Without access it opens VipActivity for the view model's stage.
     */
    private static final void onStartAnswer(PractiseFragment practiseFragment, View view) {
        Intrinsics.checkNotNullParameter(practiseFragment, "this$0");
        if (UserSettings.INSTANCE.hasVipAccess(practiseFragment.stage)) {
            if (!practiseFragment.getMViewModel().getSecondaryQids().isEmpty()) {
                AnswerActivity.Companion companion = AnswerActivity.Companion;
                Context requireContext = practiseFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                companion.startActivity(requireContext, ExamTypeEnum.LIAN_XI, practiseFragment.getMViewModel().getCacheKey(), new ArrayList(practiseFragment.getMViewModel().getSecondaryQids()), practiseFragment.getMViewModel().getStage());
                return;
            }
            return;
        }
        VipActivity.Companion companion2 = VipActivity.Companion;
        Context requireContext2 = practiseFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        companion2.startActivity(requireContext2, practiseFragment.getMViewModel().getStage());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_practise;
    }

    @Override
    protected void initDataObserver() {
        // Observed with the fragment as lifecycle owner, so values arrive only while it is at
        // least started, and the observer is removed on destroy.
        LiveData answerInfoLiveData = getMViewModel().getAnswerInfoLiveData();
        final class AnswerInfoCallback extends Lambda implements Function1 {
            AnswerInfoCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                showAnswerInfo((AnswerInfoBean) obj);
                return Unit.INSTANCE;
            }

            /**
             * Example: answerNum 37, errorAnswerNum 5 and questionNum 150 show 37 answered, 32
             * correct and 5 wrong, and give "25" for both the label and the progress bar.
             */
            public final void showAnswerInfo(AnswerInfoBean answerInfoBean) {
                FragmentPractiseBinding binding = PractiseFragment.getBinding(PractiseFragment.this);
                final PractiseFragment practiseFragment = PractiseFragment.this;
                Integer answerNum = answerInfoBean.getAnswerNum();
                Integer num = null;
                // A null answerNum leaves the correct count null, which String.valueOf shows as
                // "null". A non-null answerNum with a null errorAnswerNum throws at the check
                // below.
                if (answerNum != null) {
                    int intValue = answerNum.intValue();
                    Integer errorAnswerNum = answerInfoBean.getErrorAnswerNum();
                    Intrinsics.checkNotNull(errorAnswerNum);
                    num = Integer.valueOf(intValue - errorAnswerNum.intValue());
                }
                binding.tvAnswerNum.setText(String.valueOf(answerInfoBean.getAnswerNum()));
                binding.tvCorrectNum.setText(String.valueOf(num));
                binding.tvErrorNum.setText(String.valueOf(answerInfoBean.getErrorAnswerNum()));
                Integer answerNum2 = answerInfoBean.getAnswerNum();
                // From here answerNum and questionNum must be non-null, or checkNotNull throws
                // before the percentage and progress bar update.
                Intrinsics.checkNotNull(answerNum2);
                int intValue2 = answerNum2.intValue();
                Integer questionNum = answerInfoBean.getQuestionNum();
                Intrinsics.checkNotNull(questionNum);
                String percent = PractiseFragment.formatPercent(practiseFragment, intValue2, questionNum.intValue());
                binding.tvPercent.setText(percent);
                binding.tvPercent.setText(SpanUtils.buildSpan(new ProgressSpanBuilder(percent)));
                binding.progressPercent.setProgressBackground(Extension_ResourceKt.toColor("#E8F9F3"));
                binding.progressPercent.setPercent(Integer.parseInt(percent));
            }
        }
        final Function1 function1 = new AnswerInfoCallback();
        // FunctionObserver routes each emission to AnswerInfoCallback.invoke, which casts it to
        // AnswerInfoBean.
        answerInfoLiveData.observe(this, new FunctionObserver(function1));
    }

    @Override
    protected void initView() {
        StageEnum stageEnum = this.stage;
        AnswerInfoViewModel mViewModel = getMViewModel();
        String bankId = this.bankId;
        // Mirrors a Kotlin lateinit read: the call always throws when onCreate left the field
        // unset, so the null assignment is never reached.
        if (bankId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bankId");
            bankId = null;
        }
        List list = this.ids;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ids");
            list = null;
        }
        mViewModel.configure(stageEnum, bankId, list);
        // Ids are requested only when the configured view model holds no secondary ids yet.
        if (getMViewModel().getSecondaryQids().isEmpty()) {
            getMViewModel().loadQuestionIds(2);
        }
        final FragmentPractiseBinding mDataBinding = getMDataBinding();
        // STAGE1 gets the first pair of tip and button texts; every other stage, not only STAGE4,
        // gets the second.
        if (this.stage == StageEnum.STAGE1) {
            mDataBinding.tvVipTip.setText("VIP课程快速提分，轻松过科一");
            mDataBinding.tvStartPractise.setText("开始科目一练习");
        } else {
            mDataBinding.tvVipTip.setText("VIP课程快速提分，轻松过科四");
            mDataBinding.tvStartPractise.setText("开始科目四练习");
        }
        mDataBinding.vipProgrammeEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PractiseFragment.openVipProgramme(PractiseFragment.this, view);
            }
        });
        mDataBinding.tvStartPractise.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PractiseFragment.openPractise(PractiseFragment.this, view);
            }
        });
        mDataBinding.vipPractiseEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PractiseFragment.onStartAnswer(PractiseFragment.this, view);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one Companion.createInstance writes; a missing value or any
            // other type falls back to STAGE1.
            Serializable serializable = arguments.getSerializable("INTENT_KEY_STAGE_ENUM");
            ArrayList arrayList = null;
            StageEnum stageEnum = serializable instanceof StageEnum ? (StageEnum) serializable : null;
            if (stageEnum == null) {
                stageEnum = StageEnum.STAGE1;
            }
            this.stage = stageEnum;
            // A missing key yields null, which fails the instanceof test, so checkNotNull throws
            // NullPointerException and creation without ids fails here.
            ArrayList<Integer> integerArrayList = arguments.getIntegerArrayList("ids");
            if (integerArrayList instanceof List) {
                arrayList = integerArrayList;
            }
            Intrinsics.checkNotNull(arrayList);
            this.ids = arrayList;
            String string = arguments.getString("bankId");
            if (string == null) {
                string = "";
            } else {
                Intrinsics.checkNotNull(string);
            }
            this.bankId = string;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads statistics keyed by the stage's subject on every resume; results reach the
        // screen through the LiveData observer.
        getMViewModel().loadAnswerInfo(this.stage.getSubject());
    }

    @Override
    public void lazyLoadData() {
    }

    /** Static factory for Kotlin callers (they cannot reach the Companion field). */
    public static PractiseFragment createInstance(StageEnum stageEnum, String bankId, ArrayList ids) {
        return Companion.createInstance(stageEnum, bankId, ids);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Writes the three arguments under the keys onCreate reads; every parameter must be
         * non-null or checkNotNullParameter throws.
         */
        public final PractiseFragment createInstance(StageEnum stageEnum, String bankId, ArrayList ids) {
            Intrinsics.checkNotNullParameter(stageEnum, "stageEnum");
            Intrinsics.checkNotNullParameter(bankId, "bankId");
            Intrinsics.checkNotNullParameter(ids, "ids");
            PractiseFragment practiseFragment = new PractiseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bankId", bankId);
            bundle.putIntegerArrayList("ids", ids);
            bundle.putSerializable("INTENT_KEY_STAGE_ENUM", stageEnum);
            practiseFragment.setArguments(bundle);
            return practiseFragment;
        }
    }
}
