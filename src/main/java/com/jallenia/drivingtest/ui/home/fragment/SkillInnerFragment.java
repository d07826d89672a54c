package com.jallenia.drivingtest.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.FragmentSkillInnerBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.repository.bean.VideoBean;
import com.jallenia.drivingtest.ui.callvideo.VideoListActivity;
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity;
import com.jallenia.drivingtest.ui.home.viewmodel.SkillFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdRefreshEvent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.RecyclerViewExt;
import unnamed.SkillItem;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.UserSettings;

public final class SkillInnerFragment extends BaseLazyFragment<SkillFragmentViewModel,FragmentSkillInnerBinding> {
    public static final Companion Companion = new Companion(null);

    public static SkillInnerFragment newInstance(int type) {
        return Companion.newInstance(type);
    }
    private int fragmentType;

    private final Lazy mAdapter = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            SkillInnerAdapter adapter = new SkillInnerAdapter(SkillInnerFragment.this);

            // video items take one column, other items the full row
            adapter.setGridSpanSizeLookup( (GridLayoutManager gridLayoutManager, int viewType, int viewSpan) -> {
                Intrinsics.checkNotNullParameter(gridLayoutManager, "<anonymous parameter 0>");
                return viewType == 0 ? 1 : 2;
            });

            //﻿﻿调⽤ adapter 的 setOnItemClickListener ⽅法， 传⼊ 参数 (rv, view, position)
            adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> rv, View view, int position) -> {
                Intrinsics.checkNotNullParameter(adapter, "$this_apply");
                Intrinsics.checkNotNullParameter(rv, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (((SkillItem)adapter.getData().get(position)).getItemType() == 0) {
                    if (SkillInnerFragment.this.fragmentType == 0) {
                        ArrayList videoBeans = new ArrayList();
                        int index = 0;
                        for (Object item : adapter.getData()) {
                            int i = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            SkillItem item1 = (SkillItem) item;
                            videoBeans.add(
                                    new VideoBean(
                                            String.valueOf( ((SkillItem)adapter.getData().get(index)).getId()),
                                            "",
                                            ((SkillItem)adapter.getData().get(index)).getCover(),
                                            ((SkillItem)adapter.getData().get(index)).getVideoUrl(),
                                            "",
                                            "",
                                            ""
                                    )
                            );
                            index = i;
                        }

                        VideoListActivity.Companion.startActivity(adapter.getContext(), videoBeans, position);
                    } else {
                        ArrayList videoBeans = new ArrayList();
                        int index = 0;
                        for (Object item : adapter.getData()) {
                            int i = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            SkillItem item3 = (SkillItem) item;
                            videoBeans.add(new SbjOneVideoBean(
                                   String.valueOf( ( (SkillItem) adapter.getData().get(index)).getId()),
                                   ((SkillItem)adapter.getData().get(index)).getCover(),
                                   ((SkillItem)adapter.getData().get(index)).getTitle(),
                                   ((SkillItem)adapter.getData().get(index)).getDescription(),
                                   ((SkillItem)adapter.getData().get(index)).getVideoUrl()
                            ));
                            index = i;
                        }

                        VipVideoDetailActivity.Companion.startActivity(adapter.getContext(), videoBeans, position,StageEnum.STAGE2);
                    }
                }
            });

            return adapter;
        }
    });

    private CarTypeEnum carType = UserSettings.INSTANCE.getCarType();

    private final SkillInnerAdapter getAdapter() {
        return (SkillInnerAdapter)this.mAdapter.getValue() ;

    }


    @Override
    public void lazyLoadData() {
    }


    @Override
    public boolean regEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void adRefreshEvent(AdRefreshEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.getData();
    }


    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_skill_inner;
    }


    @Override
    protected void initView() {
        Bundle arguments = this.getArguments();
        this.fragmentType = arguments != null ? arguments.getInt("type", 0) : 0;
        this.setupRecyclerView();
        this.initListeners();
        this.getData();
    }


    @Override
    protected void initDataObserver() {
        LiveData vipData =  getMViewModel().getVipVideos();
        vipData.observe(this, new FunctionObserver( (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((List)value);
                return Unit.INSTANCE;
            }


            public final void invoke(List it) {
                SkillInnerFragment.this.adapterOf( SkillInnerFragment.this).setList(it);
            }
        })));

        LiveData skillData = getMViewModel().getSkillVideos();
        skillData.observe(this, new FunctionObserver( (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((List)value);
                return Unit.INSTANCE;
            }

            public final void invoke(List it) {
                SkillInnerFragment.this.adapterOf( SkillInnerFragment.this).setList(it);
            }
        })));
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = getMDataBinding().recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        RecyclerViewExt.prepare(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager( requireContext(),2));
        RecyclerViewExt.divider(recyclerView, GridDecorationConfig.INSTANCE);
        recyclerView.setAdapter(getAdapter());
    }

    private final void initListeners() {
    }

    private final void getData() {
        switch (this.fragmentType) {
            case 0:
                getMViewModel().loadSkillVideos();
                break;
            case 1:
                getMViewModel().loadVipVideos(1);
                break;
            case 2:
                getMViewModel().loadVipVideos(2);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SkillInnerFragment newInstance(int type) {
            SkillInnerFragment fragment = new SkillInnerFragment();
            Bundle args = new Bundle();
            args.putInt("type", type);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }

    public static final SkillInnerAdapter adapterOf(SkillInnerFragment fragment) {
        return fragment.getAdapter();
    }

    public static final int getFragmentType(SkillInnerFragment fragment) {
        return fragment.fragmentType;
    }
}
