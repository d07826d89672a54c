/*
 * Shows the three-forces test screen: a themed title bar, five rich-text info lines built from the
 * span styler classes, a selectable question list, and practice and exam buttons. initView wires
 * the views and listeners, then asks the view model to load data. initDataObserver feeds the view
 * model's forces list into the adapter through ForcesListHandler. The two buttons instead read a
 * separate content LiveData and launch the answer screens with question ids.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityThreeForcesTestBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.db.table.QuestionBankEntity;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity;
import com.jallenia.drivingtest.ui.home.activity.SanLiLianXiAnswerActivity;
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesAdapter;
import com.jallenia.drivingtest.ui.mine.viewmodel.ThreeForcesViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import unnamed.SpanUtils;
import unnamed.ThemeChecker;
import kotlin.Unit;

/**
 * 三力测试页面
 */
public final class ThreeForcesTestActivity extends BusinessBaseActivity<ThreeForcesViewModel, ActivityThreeForcesTestBinding> {

    /**
     * Null until initView creates it, and every callback that uses it checks for null first.
     */
    private ThreeForcesAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_three_forces_test;
    }

    @Override
    protected void initView() {
        ActivityThreeForcesTestBinding dataBinding = getMDataBinding();
        final IncludeTitleBarBinding titleBar = dataBinding.includeTitleBar;
        titleBar.ivBack.setOnClickListener((v) -> {
            onBackPressed();
        });
        titleBar.tvTitle.setText("三力测试");
        // Any of these four themes switches the title bar to a white back icon and white title. It
        // also turns the status-bar text light through ImmersionBar.
        if (ThemeChecker.isGreyNoticeTheme() || ThemeChecker.isBoldValueTheme() || ThemeChecker.isPlainTextTheme() || ThemeChecker.isTranslucentTextTheme()) {
            titleBar.ivBack.setImageResource(R.drawable.ic_back_white);
            titleBar.tvTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
        // 考试类型 / 标准 / 通过标准 / 出题标准 / 注意 用富文本
        dataBinding.tvExamType.setText(SpanUtils.buildSpan(ExamTypeSpans.INSTANCE));
        dataBinding.tvExamStandard.setText(SpanUtils.buildSpan(StandardSpans.INSTANCE));
        dataBinding.tvPassStandard.setText(SpanUtils.buildSpan(PassStandardSpans.INSTANCE));
        dataBinding.tvQuestionRule.setText(SpanUtils.buildSpan(QuestionRuleSpans.INSTANCE));
        // Each buildSpan call runs one builder lambda, which appends its styled segments in order.
        dataBinding.tvNotice.setText(SpanUtils.buildSpan(NoticeSpans.INSTANCE));

        // 列表
        RecyclerView rv = dataBinding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter = new ThreeForcesAdapter());
        // Tapping the selected row clears the selection to -1, and tapping any other row selects
        // it. Either way the whole list is redrawn, so both the old and new rows update.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (adapter != null && adapter.getSelectPosition() == position) {
                // 点击已选中的条目则取消选中
                adapter.setSelectPosition(-1);
            } else if (adapter != null) {
                adapter.setSelectPosition(position);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });

        // 练习 / 模拟考试
        dataBinding.tvPractice.setOnClickListener((v) -> {
            // Practice uses every question id in list order. If the content LiveData has no value
            // yet, the tap does nothing.
            List<QuestionBankEntity> list = getMViewModel().getContentLiveData().getValue();
            if (list != null) {
                ArrayList<Integer> qids = new ArrayList<>();
                int i = 0;
                for (Object item : list) {
                    // The counter only goes negative after wrapping past Integer.MAX_VALUE items,
                    // in which case it throws instead of continuing.
                    if (i++ < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    qids.add(((QuestionBankEntity) item).getQid());
                }
                // 跳转练习
                SanLiLianXiAnswerActivity.Companion.startActivity(this, ExamTypeEnum.SAN_LI_LIAN_XI, "9_9_9_9_0", new ArrayList<>(qids), StageEnum.STAGE1);
            }
        });
        dataBinding.tvExam.setOnClickListener((v) -> {
            // The exam shuffles the questions and keeps the first 20, or all of them when fewer
            // exist, so each exam gets a fresh random order. For example, 35 questions yield 20
            // ids and 12 yield 12.
            List<QuestionBankEntity> list = getMViewModel().getContentLiveData().getValue();
            if (list != null) {
                ArrayList<Integer> qids = new ArrayList<>();
                int i = 0;
                for (Object item : CollectionsKt.take(CollectionsKt.shuffled(list), 20)) {
                    if (i++ < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    qids.add(((QuestionBankEntity) item).getQid());
                }
                // 跳转考试
                SanLiKaoShiAnswerActivity.companion.startActivity(this, ExamTypeEnum.SAN_LI_KAO_SHI, "9_9_9_9_1", new ArrayList<>(qids), StageEnum.STAGE1);
            }
        });
        // Called once the adapter exists, so ForcesListHandler has an adapter to fill when the
        // forces list arrives.
        getMViewModel().populateForcesList();
        getMViewModel().fetchForcesList();
    }

    @Override
    protected void initDataObserver() {
        // Observes the forces list for this activity's lifecycle. FunctionObserver wraps the
        // handler, so each emitted list goes to ForcesListHandler.invoke.
        getMViewModel().getForcesList().observe(this, new FunctionObserver(new ForcesListHandler()));
    }

    @Override
    public View statusBarView() {
        // Returns the title bar's status-bar placeholder view. Intrinsics throws if the binding
        // gives null.
        View vStatusBar = getMDataBinding().includeTitleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "vStatusBar");
        return vStatusBar;
    }

    /**
     * A Function1 that receives each forces list and replaces the adapter's rows. The generic
     * invoke casts its argument and delegates to the typed overload.
     */
    private final class ForcesListHandler extends Lambda implements Function1 {
        ForcesListHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((List) value);
            return Unit.INSTANCE;
        }

        public final void invoke(List list) {
            // Skips the update while the adapter is not yet created, and that list is dropped.
            if (adapter != null) {
                adapter.setList(list);
            }
        }
    }
}
