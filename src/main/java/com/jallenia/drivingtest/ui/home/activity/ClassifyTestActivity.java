/*
 * Screen for practising questions by category. It reads the stage from its launch intent, asks
 * ClassifyTestViewModel to load the category groups, and for STAGE1 with a saved city also loads
 * that city's question ids, rendering both through LiveData observers. Groups go to a vertical
 * list adapter, and under the grid and compact themes most groups' items are instead flattened
 * into a four-column grid. Each tap on the new-rule block, the chapter block, a list item or a
 * grid item asks the view model to load ids for a category id, passing a starter callback that
 * opens AnswerActivity. The city block opens it directly with ids already loaded.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityClassifyTestBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean;
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.adapter.ClassifyAdapter;
import com.jallenia.drivingtest.ui.home.adapter.ClassifyItemAdapter2;
import com.jallenia.drivingtest.ui.home.viewmodel.ClassifyTestViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.QuestionBankKeys;
import unnamed.RecyclerViewExt;
import unnamed.ThemeChecker;
import kotlin.Unit;
import unnamed.UserSettings;

public final class ClassifyTestActivity extends BusinessBaseActivity<ClassifyTestViewModel, ActivityClassifyTestBinding> {
    public static final Companion companion = new Companion(null);

    /** The companion's starter as a static method, for Kotlin callers. */
    public static void startActivity(Context context, StageEnum subjectsType) {
        companion.startActivity(context, subjectsType);
    }
    /**
     * Set in initView and read by the group-list observer, which skips the list update while it is
     * still null.
     */
    private ClassifyAdapter classifyAdapter;
    /**
     * Read from the launch intent in initView and may stay null when the extra is absent; each
     * reader substitutes STAGE1, and the starter callbacks reach it through getStage.
     */
    private StageEnum stage;
    /**
     * Built on first use through getItemAdapter. A tap looks up the item at the tapped position in
     * the adapter's current data and starts practice for it.
     */
    private final Lazy itemAdapter = LazyKt.lazy(new Function0() {
        @Override
        public final ClassifyItemAdapter2 invoke() {
            ClassifyItemAdapter2 adapter = new ClassifyItemAdapter2();
            adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
                Intrinsics.checkNotNullParameter(clickedAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                ClassifyPracticeItemBean item = (ClassifyPracticeItemBean) adapter.getData().get(position);
                startItemPractice(item);
            });
            return adapter;
        }
            });

    private final void setupGridRecycler() {
        // The grid is looked up by id rather than through the binding and may be absent from the
        // layout, in which case no grid is set up and the lazy adapter is not created here.
        RecyclerView existingGrid = findViewById(R.id.F6);
        if (existingGrid == null) {
            return;
        }
        RecyclerViewExt.prepare(existingGrid);
        // Four items per row.
        existingGrid.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        existingGrid.setAdapter(getItemAdapter());
    }

    private static final void onBackClicked(ClassifyTestActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    private static final void onFirstButtonClicked(final ClassifyTestActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A tap is ignored while the view model holds no new-rule bean.
        ClassifyPracticeBean bean = this$0.getMViewModel().getNewRuleBean();
        if (bean == null) {
            return;
        }
        // The bean id goes to the view model as text, and the starter is the callback that turns
        // the resulting id list into an answer screen.
        this$0.getMViewModel().loadQuestionsByClassify(String.valueOf(bean.getId()), new ClassifyBeanPracticeStarter(bean, this$0));
    }

    private static final void onSecondButtonClicked(ClassifyTestActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ClassifyPracticeBean chapterBean = this$0.getMViewModel().getChapterBean();
        if (chapterBean != null) {
            this$0.getMViewModel().loadQuestionsByClassify(String.valueOf(chapterBean.getId()), new ClassifyBeanSecondStarter(chapterBean, this$0));
        }
    }

    private final void startItemPractice(ClassifyPracticeItemBean bean) {
        // Shared by list-item and grid-item taps, both of which supply an item bean.
        getMViewModel().loadQuestionsByClassify(String.valueOf(bean.getId()), new ClassifyItemPracticeStarter(bean, this));
    }

    private final ClassifyItemAdapter2 getItemAdapter() {
        return (ClassifyItemAdapter2) itemAdapter.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h;
    }

    @Override
    protected void initDataObserver() {
        // Runs on each emission of the group list; which adapters get filled depends on the theme.
        getMViewModel().getClassifyList().observe(this, new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                // Outside the grid and compact themes, the full group list goes to the vertical
                // list unchanged and the grid adapter is left untouched.
                if (!ThemeChecker.isGridTheme() && !ThemeChecker.isCompactTheme()) {
                    ClassifyAdapter adapter = getClassifyAdapter();
                    if (adapter != null) {
                        adapter.setList((List) obj);
                    }
                } else {
                    // these themes list only the knowledge-point group and put the other groups' items in the grid
                    ClassifyAdapter adapter = getClassifyAdapter();
                    if (adapter != null) {
                        Intrinsics.checkNotNull(obj);
                        Iterable beans = (Iterable) obj;
                        // Matching is by exact title equality, and the kept groups stay in their
                        // original order.
                        Collection knowledgeBeans = new ArrayList();
                        Iterator iterator = beans.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ClassifyPracticeBean bean = (ClassifyPracticeBean) element;
                            if (Intrinsics.areEqual(bean.getTitle(), "知识点分类")) {
                                knowledgeBeans.add(element);
                            }
                        }
                        adapter.setList((List) knowledgeBeans);
                    }
                    // Grid contents, gathered from every group that passes the title filter below.
                    ArrayList waitUse = new ArrayList();
                    Intrinsics.checkNotNull(obj);
                    Iterable beans = (Iterable) obj;
                    Collection otherBeans = new ArrayList();
                    Iterator iterator = beans.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        ClassifyPracticeBean bean = (ClassifyPracticeBean) element;
                        // Besides the knowledge-point title, two further titles are excluded. For
                        // groups A, knowledge-point, B in that order, the grid gets A's children
                        // followed by B's.
                        if (!Intrinsics.areEqual(bean.getTitle(), "知识点分类") && !Intrinsics.areEqual(bean.getTitle(), "新规题") && !Intrinsics.areEqual(bean.getTitle(), "章节练习")) {
                            otherBeans.add(element);
                        }
                    }
                    for (Object element : otherBeans) {
                        ClassifyPracticeBean bean = (ClassifyPracticeBean) element;
                        List<ClassifyPracticeItemBean> children = bean.getChildren();
                        // A group with null children adds nothing instead of failing.
                        if (children != null) {
                            waitUse.addAll(children);
                        }
                    }
                    getItemAdapter().setList(waitUse);
                }
                // Both count labels are refreshed after every emission, from the view model's
                // new-rule and chapter beans rather than from the emitted list.
                TextView textView = getMDataBinding().tvNewRuleCount;
                ClassifyPracticeBean newBean = getMViewModel().getNewRuleBean();
                textView.setText("共" + String.valueOf(newBean != null ? newBean.getQuestion_num() : null) + "题");
                TextView textView2 = getMDataBinding().tvChapterCount;
                ClassifyPracticeBean chapterBean = getMViewModel().getChapterBean();
                textView2.setText("共" + String.valueOf(chapterBean != null ? chapterBean.getQuestion_num() : null) + "章");
            }
        });
        getMViewModel().getQuestionIds().observe(this, new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                // Runs with each emission of the city's question ids.
                final List ids = (List) obj;
                ActivityClassifyTestBinding binding = getMDataBinding();
                Intrinsics.checkNotNull(ids);
                // The city block's title, its visibility and the card-theme backgrounds change
                // only when at least one id arrived.
                if (!ids.isEmpty()) {
                    // City names of up to four characters get a city-specific title, while longer
                    // names get a generic one; a three-character name, for example, is shown with
                    // the suffix appended.
                    if (UserSettings.INSTANCE.getCity().getName().length() <= 4) {
                        binding.tvCityExamTitle.setText(UserSettings.INSTANCE.getCity().getName() + "考题");
                    } else {
                        binding.tvCityExamTitle.setText("本市考题");
                    }
                    binding.layoutCityExam.setVisibility(View.VISIBLE);
                    // Under the card theme, the new-rule and chapter blocks switch backgrounds
                    // only once the city block is shown.
                    if (ThemeChecker.isCardTheme()) {
                        getMDataBinding().layoutNewRule.setBackgroundResource(R.drawable.b0);
                        getMDataBinding().layoutChapter.setBackgroundResource(R.drawable.Z);
                    }
                }
                // The count and click handler are set on every emission, including an empty one,
                // where the count reads 0.
                binding.tvCityExamCount.setText("共" + ids.size() + "题");
                // The handler captures this emission's ids, and a later emission replaces it with
                // one holding the newer list.
                binding.layoutCityExam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        CarTypeEnum nowCarType = UserSettings.INSTANCE.getCarType();
                        QuestionBankKeys questionConfig = QuestionBankKeys.INSTANCE;
                        StageEnum stageEnum = stage;
                        if (stageEnum == null) {
                            stageEnum = StageEnum.STAGE1;
                        }
                        // Unlike the starters, which pass 7 and a bean id, this key passes 9 and
                        // 0, with the same stage and car-type inputs.
                        String questionConfigString = questionConfig.getBankId(9, 0, stageEnum.getSubject(), nowCarType.getCategoryId());
                        AnswerActivity.Companion companion = AnswerActivity.Companion;
                        StageEnum stageOrDefault = stage == null ? StageEnum.STAGE1 : stage;
                        // A copy of the captured ids is passed on, with the stage defaulted to
                        // STAGE1.
                        companion.startActivity(ClassifyTestActivity.this, ExamTypeEnum.LIAN_XI, questionConfigString, new ArrayList(ids), stageOrDefault);
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        // The key must match the one Companion.startActivity writes; the value is null when the
        // activity was started without it.
        stage = (StageEnum) getIntent().getSerializableExtra("SUBJECTS_TYPE");
        ClassifyTestViewModel mViewModel = getMViewModel();
        StageEnum stageEnum = stage;
        if (stageEnum == null) {
            stageEnum = StageEnum.STAGE1;
        }
        // The view model always receives a non-null stage, defaulting to STAGE1.
        mViewModel.setStage(stageEnum);
        ActivityClassifyTestBinding binding = getMDataBinding();
        CityEntity currentCity = UserSettings.INSTANCE.getCity();
        IncludeTitleBarBinding includeTitleBarBinding = binding.includeTitle;
        includeTitleBarBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackClicked(ClassifyTestActivity.this, v);
            }
        });
        // The city id request is made only here: for STAGE1, and only when the saved city's id is
        // non-zero.
        if (stage == StageEnum.STAGE1) {
            includeTitleBarBinding.tvTitle.setText("分类练习(科一)");
            if (currentCity.getId() != 0) {
                getMViewModel().loadQuestionIdsByCity();
            }
        } else if (stage == StageEnum.STAGE4) {
            includeTitleBarBinding.tvTitle.setText("分类练习(科四)");
        } else {
            // Reached for every other stage and for a null stage.
            includeTitleBarBinding.tvTitle.setText("分类练习");
        }
        if (ThemeChecker.isTintedTitleTheme()) {
            includeTitleBarBinding.tvTitle.setTextColor(getResources().getColor(R.color.i));
            includeTitleBarBinding.ivBack.setImageResource(R.drawable.d);
        }
        binding.layoutNewRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onFirstButtonClicked(ClassifyTestActivity.this, v);
            }
        });
        binding.layoutChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onSecondButtonClicked(ClassifyTestActivity.this, v);
            }
        });
        RecyclerView recyclerView = binding.rvClassify;
        // Vertical list, not reversed, holding the groups.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // The list adapter reports item taps through this function, which starts practice the same
        // way a grid tap does.
        ClassifyAdapter it = new ClassifyAdapter(new Function1() {
            @Override
            public Object invoke(Object o) {
                ClassifyPracticeItemBean itemBean = (ClassifyPracticeItemBean) o;
                Intrinsics.checkNotNullParameter(itemBean, "itemBean");
                startItemPractice(itemBean);
                return Unit.INSTANCE;
            }
        });
        recyclerView.setAdapter(it);
        classifyAdapter = it;
        // Runs after the list adapter is in place, and does nothing when the layout has no grid
        // view.
        setupGridRecycler();
        StageEnum currentStage = stage;
        // No group load is requested for a null stage, even though the view model was given STAGE1
        // above.
        if (currentStage != null) {
            getMViewModel().loadClassifyPractice(currentStage);
        }
    }

    @Override
    public View statusBarView() {
        View view = getMDataBinding().includeTitle.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    /**
     * Null until initView has run.
     */
    public final ClassifyAdapter getClassifyAdapter() {
        return this.classifyAdapter;
    }

    /**
     * May return null; the starter callbacks substitute STAGE1.
     */
    public final StageEnum getStage() {
        return this.stage;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The stage is stored under the same key initView reads, so both must change together.
         */
        public final void startActivity(Context context, StageEnum subjectsType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(subjectsType, "subjectsType");
            Intent intent = new Intent(context, ClassifyTestActivity.class);
            intent.putExtra("SUBJECTS_TYPE", subjectsType);
            context.startActivity(intent);
        }
    }
}
