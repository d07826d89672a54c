/*
 * Shows a grouped list of knowledge topics and opens a tapped topic's URL in the in-app web view.
 * All setup happens in lazyLoadData: it creates the adapter, binds it to the layout's
 * RecyclerView, loads three fixed modules, then installs the click listener. initView and
 * initDataObserver do nothing. onResume switches the status bar to dark text each time the
 * fragment resumes.
 */
package com.jallenia.drivingtest.ui.knowledge;

import androidx.fragment.app.FragmentActivity;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.FragmentKnowledgeBinding;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.ui.web.WebViewActivity;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DrivingTestSection;
import unnamed.OnItemClickListener;
import unnamed.KnowledgeChildBean;
import unnamed.ModuleBean;
import kotlin.collections.CollectionsKt;

public final class KnowledgeFragment extends BaseLazyFragment<BaseViewModel<?>, FragmentKnowledgeBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until lazyLoadData runs; every later use goes through the null checks below.
     */
    private KnowledgeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_knowledge;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    public void lazyLoadData() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // A new adapter is created on each lazyLoadData call, replacing any earlier one.
        KnowledgeAdapter knowledgeAdapter = new KnowledgeAdapter(requireActivity);
        this.mAdapter = knowledgeAdapter;
        knowledgeAdapter.bindRecyclerView(getMDataBinding().recyclerView);
        KnowledgeAdapter knowledgeAdapter2 = this.mAdapter;
        KnowledgeAdapter knowledgeAdapter3 = null;
        // mAdapter was assigned just above, so this Kotlin lateinit check does not throw here.
        if (knowledgeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            knowledgeAdapter2 = null;
        }
        // Three modules with 3, 5 and 3 children, 11 topics in all; each child wraps one
        // DrivingTestSection constant.
        knowledgeAdapter2.loadItems(CollectionsKt.arrayListOf(new ModuleBean("学法减分知识", CollectionsKt.arrayListOf(new KnowledgeChildBean(DrivingTestSection.Policy), new KnowledgeChildBean(DrivingTestSection.Audit), new KnowledgeChildBean(DrivingTestSection.Mistake))), new ModuleBean("驾考知识", CollectionsKt.arrayListOf(new KnowledgeChildBean(DrivingTestSection.Operate), new KnowledgeChildBean(DrivingTestSection.Straight), new KnowledgeChildBean(DrivingTestSection.Wiper), new KnowledgeChildBean(DrivingTestSection.Refund), new KnowledgeChildBean(DrivingTestSection.Punish))), new ModuleBean("驾驶知识", CollectionsKt.arrayListOf(new KnowledgeChildBean(DrivingTestSection.Night), new KnowledgeChildBean(DrivingTestSection.Brake), new KnowledgeChildBean(DrivingTestSection.Stop)))));
        KnowledgeAdapter knowledgeAdapter4 = this.mAdapter;
        if (knowledgeAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        } else {
            knowledgeAdapter3 = knowledgeAdapter4;
        }
        // The adapter reports a tapped topic as a URL string, which is opened from the host
        // activity obtained at click time.
        knowledgeAdapter3.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                FragmentActivity requireActivity2 = KnowledgeFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                companion.launch(requireActivity2, url);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after super, so the dark status-bar text is set again whenever
        // this fragment comes back.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public static final class Companion {
        /**
         * Synthetic overload that ignores its marker and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns a new fragment on each call; no arguments are set.
         */
        public static KnowledgeFragment createInstance() {
            return new KnowledgeFragment();
        }
    }
}
