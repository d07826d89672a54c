/*
 * Shows one driving school's profile: rating, address, student count, a logo banner and previews
 * of its class types, coaches and training sites. initView keeps the school id in a field, asks
 * the DriversSchoolModel for the details, sets the title and wires four header links. Three of
 * those links open the full-list screens for classes, coaches and sites, passing the same id and
 * name. The details arrive through the model's school-details LiveData, which initDataObserver
 * subscribes to, and each delivered DriverSchoolDetailsBean repopulates every section.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolDetailsBinding;
import com.obsadex.drivingtest.databinding.EmptyDriversWrapBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.repository.bean.DriverSchoolDetailsBean;
import com.jallenia.drivingtest.ui.home.adapter.DriversClassAdapter;
import com.jallenia.drivingtest.ui.home.adapter.DriversSiteAdapter;
import com.jallenia.drivingtest.ui.home.adapter.DriversTrainerAdapter;
import com.jallenia.drivingtest.ui.home.adapter.ImageNumAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.DriversSchoolModel;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimenUtils;
import kotlin.jvm.functions.Function1;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DriversSchoolDetailsActivity extends BusinessBaseActivity<DriversSchoolModel, ActivityDriversSchoolDetailsBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut that forwards to Companion.startActivity with the same arguments.
     */
    public static void startActivity(Context context, int drivingSchoolId, String drivingSchoolName) {
        Companion.startActivity(context, drivingSchoolId, drivingSchoolName);
    }

    private DriversClassAdapter classAdapter;
    private DriversTrainerAdapter trainerAdapter;
    private DriversSiteAdapter siteAdapter;
    /**
     * Set in initView from the Intent and read later by the static click helpers, which receive
     * the activity rather than the id.
     */
    private int schoolId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Same extra keys as initView and the two list screens read, so the id and name pass
         * through unchanged.
         */
        public final void startActivity(Context context, int drivingSchoolId, String drivingSchoolName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, DriversSchoolDetailsActivity.class);
            intent.putExtra("INTENT_KEY_SCHOOL_ID", drivingSchoolId);
            intent.putExtra("INTENT_KEY_SCHOOL_NAME", drivingSchoolName);
            context.startActivity(intent);
        }
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drivers_school_details;
    }

    @Override
    protected void initView() {
        // Stored before loadSchoolDetails runs and before any listener is attached, so both see
        // the Intent's id; a missing extra gives 0.
        this.schoolId = this.getIntent().getIntExtra("INTENT_KEY_SCHOOL_ID", 0);
        String drivingSchoolName = this.getIntent().getStringExtra("INTENT_KEY_SCHOOL_NAME");

        loadSchoolDetails(this.schoolId);

        getMDataBinding().tvTitle.setText(drivingSchoolName);

        List indicatorList = new ArrayList();
        indicatorList.add(R.drawable.school_image_1);
        indicatorList.add(R.drawable.school_image_2);
        indicatorList.add(R.drawable.school_image_3);

        getMDataBinding().ivBack.setOnClickListener(view -> onBackClick(this, view));
        // Each link lambda captures drivingSchoolName, so the list screen it opens gets the title
        // shown here.
        getMDataBinding().tvAllClass.setOnClickListener(view -> onClassClick(this, drivingSchoolName, view));
        getMDataBinding().tvAllTrainer.setOnClickListener(view -> onCoachClick(this, drivingSchoolName, view));
        getMDataBinding().tvAllSite.setOnClickListener(view -> onRoomClick(this, drivingSchoolName, view));
    }

    private static void onBackClick(DriversSchoolDetailsActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * Opens the class-list screen for this school, using the id kept in schoolId.
     */
    private static void onClassClick(DriversSchoolDetailsActivity activity, String drivingSchoolName, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DriversSchoolClassActivity.Companion.startActivity(activity.requireContext(), activity.schoolId, drivingSchoolName);
    }

    private static void onCoachClick(DriversSchoolDetailsActivity activity, String drivingSchoolName, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DriversSchoolCoachActivity.Companion.startActivity(activity.requireContext(), activity.schoolId, drivingSchoolName);
    }

    /**
     * The site list is opened through DriversSchoolRoomActivity's launcher rather than a Companion
     * object.
     */
    private static void onRoomClick(DriversSchoolDetailsActivity activity, String drivingSchoolName, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DriversSchoolRoomActivity.launcher.startActivity(activity.requireContext(), activity.schoolId, drivingSchoolName);
    }

    private void loadSchoolDetails(int schoolId) {
        // Only the school id is sent; unlike the list screens, no paging parameters are added.
        HashMap params = new HashMap();
        params.put("driverSchoolId", schoolId);
        getMViewModel().fetchDriverSchoolInfo(params);
    }

    @Override
    protected void initDataObserver() {
        // Fills the header and the class, trainer and site lists each time new data arrives
        final class DetailsHandler extends Lambda implements Function1 {
            DetailsHandler() {
                super(1);
            }

            /**
             * Runs on each delivery. Every section is rebuilt from scratch with a new layout
             * manager and adapter, so adapters from an earlier delivery are dropped.
             */
            public final void bindDetails(DriverSchoolDetailsBean data) {
                ActivityDriversSchoolDetailsBinding binding = getMDataBinding();
                // The rating bar takes the score as a float, while the label joins the same score
                // with a fixed text suffix.
                binding.ratingBar.setRating((float) data.getScore());
                binding.tvScore.setText(data.getScore() + "分");
                binding.tvAddress.setText(data.getAddress());
                binding.tvStudentCount.setText(data.getStudent_count() + "名学员");
                // The banner gets a one-item list holding only the logo, with looping turned off
                // and no indicator.
                ArrayList images = new ArrayList();
                images.add(data.getLogo());
                binding.banner.setAdapter(new ImageNumAdapter(DriversSchoolDetailsActivity.this, images));
                binding.banner.isAutoLoop(false);
                binding.banner.removeIndicator();

                // Class preview: a vertical list fed from getSchool_class_type(), filled before
                // the adapter is attached.
                RecyclerView classRecyclerView = binding.rvClass;
                classRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                classAdapter = new DriversClassAdapter();
                BaseQuickAdapter classAdapter2 = (BaseQuickAdapter) classAdapter;
                if (classAdapter2 == null) Intrinsics.throwUninitializedPropertyAccessException("classAdapter");
                classAdapter2.setList(data.getSchool_class_type());
                RecyclerView classRecyclerView2 = binding.rvClass;
                BaseQuickAdapter classAdapter3 = (BaseQuickAdapter) classAdapter;
                if (classAdapter3 == null) Intrinsics.throwUninitializedPropertyAccessException("classAdapter");
                classRecyclerView2.setAdapter(classAdapter3);

                // With no class types, the all-classes link is passed to IndicatorVisibility.gone
                // and the empty layout becomes the adapter's empty view.
                if (data.getSchool_class_type().isEmpty()) {
                    TextView tvAllClass = binding.tvAllClass;
                    Intrinsics.checkNotNullExpressionValue(tvAllClass, "tvAllClass");
                    IndicatorVisibility.gone(tvAllClass);
                    EmptyDriversWrapBinding emptyBinding = EmptyDriversWrapBinding.inflate(getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(emptyBinding, "inflate(...)");
                    BaseQuickAdapter classAdapter4 = (BaseQuickAdapter) classAdapter;
                    if (classAdapter4 == null) Intrinsics.throwUninitializedPropertyAccessException("classAdapter");
                    classAdapter4.setEmptyView(emptyBinding.getRoot());
                }

                RecyclerView trainerRecyclerView = binding.rvTrainer;
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the normal item
                // order, so coaches scroll sideways.
                trainerRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
                trainerAdapter = new DriversTrainerAdapter();
                // Puts a 10dp divider between coaches, converted to pixels by dpToPx, and
                // showLastDivider adds one after the last coach as well.
                trainerRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(requireContext()).size(DimenUtils.dpToPx(10)).color(0).showLastDivider().build());
                DriversTrainerAdapter trainerAdapter2 = (DriversTrainerAdapter) trainerAdapter;
                if (trainerAdapter2 == null) Intrinsics.throwUninitializedPropertyAccessException("trainerAdapter");
                trainerAdapter2.setList(data.getCoach());
                DriversTrainerAdapter trainerAdapter3 = (DriversTrainerAdapter) trainerAdapter;
                if (trainerAdapter3 == null) Intrinsics.throwUninitializedPropertyAccessException("trainerAdapter");
                trainerRecyclerView.setAdapter(trainerAdapter3);

                if (data.getCoach().isEmpty()) {
                    TextView tvAllTrainer = binding.tvAllTrainer;
                    Intrinsics.checkNotNullExpressionValue(tvAllTrainer, "tvAllTrainer");
                    // Unlike the class and site sections, the coach link goes through
                    // IndicatorVisibility.invisible rather than gone.
                    IndicatorVisibility.invisible(tvAllTrainer);
                    EmptyDriversWrapBinding emptyBinding = EmptyDriversWrapBinding.inflate(getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(emptyBinding, "inflate(...)");
                    DriversTrainerAdapter trainerAdapter4 = (DriversTrainerAdapter) trainerAdapter;
                    if (trainerAdapter4 == null) Intrinsics.throwUninitializedPropertyAccessException("trainerAdapter");
                    trainerAdapter4.setEmptyView(emptyBinding.getRoot());
                }

                // Site preview follows the class section's steps, fed from
                // getDriver_school_room().
                RecyclerView siteRecyclerView = binding.rvSite;
                siteRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                siteAdapter = new DriversSiteAdapter();
                BaseQuickAdapter siteAdapter2 = (BaseQuickAdapter) siteAdapter;
                if (siteAdapter2 == null) Intrinsics.throwUninitializedPropertyAccessException("siteAdapter");
                siteAdapter2.setList(data.getDriver_school_room());
                RecyclerView siteRecyclerView2 = binding.rvSite;
                DriversSiteAdapter siteAdapter3 = (DriversSiteAdapter) siteAdapter;
                if (siteAdapter3 == null) Intrinsics.throwUninitializedPropertyAccessException("siteAdapter");
                siteRecyclerView2.setAdapter((BaseQuickAdapter)siteAdapter3);

                if (data.getDriver_school_room().isEmpty()) {
                    TextView tvAllSite = binding.tvAllSite;
                    Intrinsics.checkNotNullExpressionValue(tvAllSite, "tvAllSite");
                    IndicatorVisibility.gone(tvAllSite);
                    EmptyDriversWrapBinding emptyBinding = EmptyDriversWrapBinding.inflate(getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(emptyBinding, "inflate(...)");
                    BaseQuickAdapter siteAdapter4 = (BaseQuickAdapter) siteAdapter;
                    if (siteAdapter4 == null) Intrinsics.throwUninitializedPropertyAccessException("siteAdapter");
                    siteAdapter4.setEmptyView(emptyBinding.getRoot());
                }
            }

            @Override
            public final Object invoke(Object value) {
                bindDetails((DriverSchoolDetailsBean) value);
                return Unit.INSTANCE;
            }
        }
        // Owned by this activity, so updates arrive only while it is started, and the observer is
        // removed when it is destroyed.
        getMViewModel().getSchoolDetailsLiveData().observe(this, new DetailsFunctionObserver(new DetailsHandler()));
    }

}
