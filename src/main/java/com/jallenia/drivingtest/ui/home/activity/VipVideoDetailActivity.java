/*
 * Plays one VIP video from a list passed in the launching intent, with a horizontal list for
 * switching videos, a detail image, a price label and a member-agreement link. Launcher packs the
 * list, start position and stage into the intent. initView reads them back, wires clicks, styles
 * text by theme and starts playback. A position holder shared by the list-click and image-click
 * handlers tracks the current video. The progress listener pauses non-VIP viewers past
 * previewLimitMs and shows previewEndLayout, while onResume refreshes isVipStage from the stage
 * extra.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityVipVideoDetailBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.adapter.VipVideoAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.VipVideoViewModel;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.jallenia.drivingtest.ui.web.WebViewActivity;
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;

import unnamed.AppStringsKt;
import unnamed.DimenUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.RecyclerViewExt;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.ThemeChecker;
import kotlin.jvm.internal.Lambda;
import unnamed.UserSettings;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class VipVideoDetailActivity extends BusinessBaseActivity<VipVideoViewModel, ActivityVipVideoDetailBinding> {

    /**
     * Comes from the intent and is null when the extra is absent; each lookup checks for null
     * before indexing.
     */
    private ArrayList<SbjOneVideoBean> beanList;
    private VipVideoAdapter adapter;
    // 非会员可试看的时长（毫秒）
    private final int previewLimitMs = 15 * 1000;
    /**
     * Set only in onResume. Until the first onResume it stays false, so the progress check treats
     * the viewer as non-VIP.
     */
    private boolean isVipStage = false;

    /**
     * Shared launcher, built through the public constructor with a null marker.
     */
    public static final Launcher launcher = new Launcher(null);
    /** The same launcher under the name Java callers use (VipVideoDetailActivity.Companion). */
    public static final Launcher Companion = launcher;

    /** The launcher's starter as a static method, for Kotlin callers. */
    public static void startActivity(Context context, ArrayList<SbjOneVideoBean> list, Integer position, StageEnum stageEnum) {
        launcher.startActivity(context, list, position, stageEnum);
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * These keys must match the ones initView and onResume read back. A changed key silently
         * yields a null list, position 0, or the STAGE2 fallback.
         */
        public final void startActivity(Context context, ArrayList<SbjOneVideoBean> list, Integer position, StageEnum stageEnum) {
            Intent intent = new Intent(context, VipVideoDetailActivity.class);
            intent.putExtra("SBJ_ONE_BEAN", list);
            intent.putExtra("POSITION", position);
            intent.putExtra("STAGE_ENUM", stageEnum);

            context.startActivity(intent);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_video_detail;
    }

    @Override
    protected void initDataObserver() {
        // Each price the view model posts runs PriceTextUpdater, which writes the label in the
        // current theme's format.
        getMViewModel().getPriceLiveData().observe(this, new FunctionObserver(new PriceTextUpdater()));
    }

    @Override
    protected void initView() {
        beanList = getIntent().getParcelableArrayListExtra("SBJ_ONE_BEAN");
        // Held in a Ref so the click lambdas and onItemSelected share one mutable value. A list
        // click updates it, and a later image click opens the newly selected item's content. A
        // missing POSITION extra gives 0.
        final Ref.IntRef positionHolder = new Ref.IntRef();
        positionHolder.element = getIntent().getIntExtra("POSITION", 0);

        getMViewModel().loadVipList();


        if (ThemeChecker.isThemeOne()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();
        }

        ActivityVipVideoDetailBinding binding = getMDataBinding();
        VipVideoDetailActivity binding2Activity = this;

        binding.imageFirst.setOnClickListener(view1 -> onBackClicked(binding2Activity, view1));
        binding.shapeTextSecond.setOnClickListener(view1 -> onResetClicked(binding, view1));
        binding.shapeTextFirst.setOnClickListener(view1 -> onBuyClicked(binding, view1));
        binding.shapeLayout.setOnClickListener(view1 -> onImageClicked(binding2Activity, positionHolder, view1));
        binding.linearFirst.setOnClickListener(view1 -> onVipClicked(binding2Activity, view1));

        // The span styles read the final color through this holder. Theme three is checked first,
        // so its color wins if several checks are true. Example: under theme four the element ends
        // as "#00A5E5" and the dark status-bar font is turned off; if no check matches, "#3D7EFF"
        // stays.
        Ref.ObjectRef colorHolder = new Ref.ObjectRef();
        colorHolder.element = "#3D7EFF";

        if (ThemeChecker.isThemeThree()) {
            colorHolder.element = "#2C77EF";
        } else if (ThemeChecker.isThemeFour()) {
            ImmersionBar.with(requireActivity())
                    .statusBarDarkFont(false)
                    .init();

            colorHolder.element = "#00A5E5";
        } else if (ThemeChecker.isThemeOne()) {
            colorHolder.element = "#0256FF";
        } else if (ThemeChecker.isThemeTwo()) {
            colorHolder.element = "#FF5C92FF";
        } else if (ThemeChecker.isThemeSix()) {
            colorHolder.element = "#2568FD";
        }

        // Clicking anywhere on titleText opens the member agreement page; the agreement spans
        // themselves only set color.
        binding.titleText.setText(SpanUtils.build(new AgreementSpanBuilder(colorHolder)).toSpanned());
        getMDataBinding().titleText.setOnClickListener(view1 -> onAgreementClicked(binding2Activity, view1));

        // 初始化适配器
        RecyclerView videoRecyclerView = binding.recyclerList;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        videoRecyclerView.setLayoutManager(linearLayoutManager);

        // 网格间隔
        if (ThemeChecker.isThemeTwo()) {
            // Theme two gets DividerSpacingConfig's spacing; every other theme gets a
            // GridDividerItemDecoration with DimenUtils.dp(15).
            RecyclerViewExt.divider(videoRecyclerView, DividerSpacingConfig.instance);
        } else {
            GridDividerItemDecoration decoration = new GridDividerItemDecoration(1, 0, DimenUtils.dp(15));
            videoRecyclerView.addItemDecoration(decoration);
        }

        adapter = new VipVideoAdapter();
        videoRecyclerView.setAdapter(adapter);

        // 设置图片
        Glide.with(requireActivity())
                .load(beanList != null && beanList.get(positionHolder.element) != null ? beanList.get(positionHolder.element).getContent() : null)
                .into(binding.imageSecond);


        // 初始化视频
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // The current bean's three fields feed three places: getContent goes to imageSecond,
        // getUrl to this cover thumbnail, and getData to the video URL.
        ImageView imageView = new ImageView(requireContext());
        Glide.with(requireActivity())
                .load(beanList != null && beanList.get(positionHolder.element) != null ? beanList.get(positionHolder.element).getUrl() : null)
                .into(imageView);

        // The player's own back button goes through onBackPressed, so it leaves window fullscreen
        // before it closes the activity.
        binding.videoPlayer.getBackButton().setOnClickListener(view1 -> onBackButtonClicked(binding2Activity, view1));
        binding.videoPlayer.getFullscreenButton().setOnClickListener(view1 -> onFullscreenClicked(binding, binding2Activity, view1));
        gsyVideoOptionBuilder.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setUrl(String.valueOf(beanList != null && beanList.get(positionHolder.element) != null ? beanList.get(positionHolder.element).getData() : null))
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setVideoAllCallBack(new VideoPlayCallback())
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    // Every progress tick runs the preview-limit check.
                    onVideoProgress(binding2Activity, binding, progress, secProgress, currentPosition, duration);
        }).build(binding.videoPlayer);

        /// 视频开始自动播放
        binding.videoPlayer.startPlayLogic();

        // 监听item的点击
        if (adapter != null) {
            // A list click switches the playing video and updates the shared position.
            adapter.setOnItemClickListener((adapter, view1, position) -> onItemSelected(positionHolder, binding2Activity, adapter, view1, position));
        }

        // 显示数据
        if (adapter != null) {
            adapter.setList(beanList);
        }

        // 默认选中
        if (adapter != null) {
            // Selecting and scrolling to the start position keeps the list in step with the video
            // that is playing.
            adapter.setSelectedPosition(positionHolder.element);
        }
        getMDataBinding().recyclerList.scrollToPosition(positionHolder.element);

    }

    @Override
    public void onBackPressed() {
        // When the player is in window fullscreen, this call leaves fullscreen and returns true,
        // so back only exits fullscreen; otherwise the activity closes as usual.
        if (GSYVideoManager.backFromWindowFull(this)) {
             return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the player when the activity is destroyed.
        getMDataBinding().videoPlayer.release();

    }

    @Override
    protected void onPause() {
        // The player is paused before the base pause; onResume resumes it before the base resume.
        getMDataBinding().videoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        getMDataBinding().videoPlayer.onVideoResume(false);
        super.onResume();

        // 动态获取 StageEnum，如果无法获取，则默认 STAGE2
        StageEnum stageEnum = getIntent().getSerializableExtra("STAGE_ENUM") instanceof StageEnum
                ? (StageEnum) getIntent().getSerializableExtra("STAGE_ENUM")
                : StageEnum.STAGE2;  // 默认值

        // A missing or non-StageEnum extra falls back to STAGE2. Reading here on every resume
        // makes isVipStage reflect UserSettings each time the user returns to this screen.
        isVipStage = UserSettings.INSTANCE.isVip(stageEnum);
    }

    @Override
    public View statusBarView() {
        return getMDataBinding().vStatusBar;
    }

    /**
     * Static accessor that the inner PriceTextUpdater uses to reach the binding.
     */
    public static final ActivityVipVideoDetailBinding binding(VipVideoDetailActivity vipVideoDetailActivity) {
        return vipVideoDetailActivity.getMDataBinding();
    }

    private static final void onBackClicked(VipVideoDetailActivity activity, View view) {
        activity.finish();
    }

    private static final void onResetClicked(ActivityVipVideoDetailBinding binding, View view) {
        // Resetting playback and hiding the preview-end layer lets a non-VIP viewer watch the
        // preview again from the start, until the limit is reached once more.
        binding.videoPlayer.onVideoReset();
        binding.previewEndLayout.setVisibility(View.GONE);
    }

    private static final void onBuyClicked(ActivityVipVideoDetailBinding binding, View view) {
        // Forwards to linearFirst's listener, so the buy button and the VIP row both open
        // VipActivity.
        binding.linearFirst.performClick();
    }

    private static final void onImageClicked(VipVideoDetailActivity activity, Ref.IntRef positionHolder, View view) {
        ArrayList<SbjOneVideoBean> beanList = activity.beanList;
        SbjOneVideoBean bean;
        String content;
        // A null list or bean sends null content to ImageDetailActivity.
        if (beanList != null && (bean = beanList.get(positionHolder.element)) != null) {
            content = bean.getContent();
        } else {
            content = null;
        }
        ImageDetailActivity.launcher.startActivity(activity.requireContext(), content);
    }

    private static final void onVipClicked(VipVideoDetailActivity activity, View view) {
        // Always passes STAGE2, whatever stage the intent carried.
        VipActivity.launcher.startActivity(activity.requireContext(), StageEnum.STAGE2);
    }

    private static final void onAgreementClicked(VipVideoDetailActivity activity, View view) {
        WebViewActivity.Companion.launch(activity.requireContext(), AppStringsKt.getMemberAgreementUrl());
    }

    private static final void onBackButtonClicked(VipVideoDetailActivity activity, View view) {
        activity.onBackPressed();
    }

    private static final void onFullscreenClicked(ActivityVipVideoDetailBinding binding, VipVideoDetailActivity activity, View view) {
        binding.videoPlayer.startWindowFullscreen(activity, true, true);
    }

    // 非会员试看超时后暂停播放并显示提示层
    private static final void onVideoProgress(VipVideoDetailActivity activity, ActivityVipVideoDetailBinding binding,
            long progress, long secProgress, long currentPosition, long duration) {
        // Worked example for a non-VIP viewer: a tick at currentPosition 15001 ms exceeds 15 *
        // 1000 = 15000, so the layer shows and playback pauses. At exactly 15000 the video keeps
        // playing. A VIP viewer never meets the condition.
        if (currentPosition > activity.previewLimitMs && !activity.isVipStage) {
            activity.getMDataBinding().previewEndLayout.setVisibility(View.VISIBLE);
            binding.videoPlayer.onVideoPause();
            // Leaving window fullscreen returns the user to the activity layout that holds
            // previewEndLayout, so the layer can be seen.
            if (binding.videoPlayer.isIfCurrentIsFullscreen()) {
                GSYVideoManager.backFromWindowFull(activity.requireContext());
            }
        }
    }

    private static final void onItemSelected(Ref.IntRef positionHolder, VipVideoDetailActivity activity, BaseQuickAdapter adapter,
            View view, int position) {
        // Updating the shared holder keeps the image click pointed at the newly chosen item.
        positionHolder.element = position;
        if (activity.adapter != null) {
            activity.adapter.setSelectedPosition(position);
        }
        if (activity.adapter != null) {
            // A full refresh lets the previously selected item redraw as unselected, not only the
            // new one.
            activity.adapter.notifyDataSetChanged();
        }
        ArrayList<SbjOneVideoBean> beanList = activity.beanList;
        // A null list or bean gives null data, and String.valueOf then passes the text "null" as
        // the URL.
        Object data = beanList != null && beanList.get(position) != null ? beanList.get(position).getData() : null;
        activity.getMDataBinding().videoPlayer.setUp(String.valueOf(data), true, "");
        // The player is reset before the new URL starts, and previewEndLayout is hidden, so each
        // newly chosen video gets its own preview.
        activity.getMDataBinding().videoPlayer.onVideoReset();
        activity.getMDataBinding().previewEndLayout.setVisibility(View.GONE);
        activity.getMDataBinding().videoPlayer.startPlayLogic();
        Glide.with(activity.requireActivity())
                .load(activity.beanList != null && activity.beanList.get(position) != null ? activity.beanList.get(position).getContent() : null)
                .into(activity.getMDataBinding().imageSecond);
    }

    /**
     * Handles each posted price. Theme one shows the raw price, theme two a spanned text through
     * PriceSpanStyle, and every other theme "￥" plus the price plus the same suffix as plain text.
     */
    private final class PriceTextUpdater extends Lambda implements Function1 {
        PriceTextUpdater() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
        }

        public final void invoke(String price) {
            if (ThemeChecker.isThemeOne()) {
                VipVideoDetailActivity.binding(VipVideoDetailActivity.this)
                        .label
                        .setText(price);
            }
            else if (ThemeChecker.isThemeTwo()) {
                VipVideoDetailActivity.binding(VipVideoDetailActivity.this)
                        .label
                        .setText(SpanUtils.build(new PriceSpanStyle(price)));
            }
            else {
                VipVideoDetailActivity.binding(VipVideoDetailActivity.this)
                        .label
                        .setText("￥" + price + "/科二+科三VIP");
            }
        }
    }

    /**
     * Builds titleText's content. Theme five shows only the agreement title, styled by
     * AgreementPrimarySpan. Other themes add the "购买即同意" prefix and use AgreementSecondarySpan,
     * which applies the same color.
     */
    private final class AgreementSpanBuilder extends Lambda implements Function1 {
        private final Ref.ObjectRef colorHolder;

        AgreementSpanBuilder(Ref.ObjectRef colorHolder) {
            super(1);
            this.colorHolder = colorHolder;
        }

        public final void applyAgreementStyle(SpanBuilder span) {
            if (ThemeChecker.isThemeFive()) {
                SpanUtils.appendClickable(span, "《" + VipVideoDetailActivity.this.getString(R.string.app_name) + "会员协议》",
                        new AgreementPrimarySpan(colorHolder));
            } else {
                SpanUtils.appendText(span, "购买即同意");
                SpanUtils.appendClickable(span, "《" + VipVideoDetailActivity.this.getString(R.string.app_name) + "会员协议》",
                        new AgreementSecondarySpan(colorHolder));
            }
        }

        @Override
        public Object invoke(Object o) {
            applyAgreementStyle((SpanBuilder) o);
            return Unit.INSTANCE;
        }
    }
}
