/*
 * Shows the coaches of one driving school. Companion.startActivity packs the school id and name
 * into the Intent. initView reads them, sets the title, makes the back arrow finish the screen and
 * asks the DriversSchoolModel for coaches. Results come back through the model's coach LiveData,
 * observed in initDataObserver, and each DriverCoachBean delivered repopulates the RecyclerView.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolCoachBinding;
import com.obsadex.drivingtest.databinding.EmptyDriversMatchBinding;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.repository.bean.DriverCoachBean;
import com.jallenia.drivingtest.ui.home.adapter.DriversCoachAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.DriversSchoolModel;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DriversSchoolCoachActivity extends BusinessBaseActivity<DriversSchoolModel, ActivityDriversSchoolCoachBinding> {
    public static final Companion Companion = new Companion(null);

    private DriversCoachAdapter coachAdapter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Uses the same extra keys that initView reads, with the id stored as an int.
         */
        public final void startActivity(Context context, int drivingSchoolId, String drivingSchoolName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, DriversSchoolCoachActivity.class);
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
        return R.layout.activity_drivers_school_coach;
    }

    @Override
    protected void initView() {
        // Without the extras the id becomes 0 and the name null.
        int drivingSchoolId = this.getIntent().getIntExtra("INTENT_KEY_SCHOOL_ID", 0);
        String drivingSchoolName = this.getIntent().getStringExtra("INTENT_KEY_SCHOOL_NAME");
        
        getMDataBinding().ivBack.setOnClickListener(view -> onBackClick(this, view));
        getMDataBinding().tvTitle.setText(drivingSchoolName);
        loadCoaches(drivingSchoolId);
    }

    /**
     * Called from the click lambda with the activity as an argument; it just finishes the screen.
     */
    private static void onBackClick(DriversSchoolCoachActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    private void loadCoaches(int schoolId) {
        // Sends the school id with a fixed first page of 50 coaches; nothing here asks for page 2.
        HashMap params = new HashMap();
        params.put("driverSchoolId", schoolId);
        params.put("page", 1);
        params.put("pageSize", 50);
        getMViewModel().fetchCoachList(params);
    }

    @Override
    protected void initDataObserver() {
        // Rebuilds the coach list each time new data arrives
        final class CoachListHandler extends Lambda implements Function1 {
            CoachListHandler() {
                super(1);
            }

            /**
             * Each delivery creates a new layout manager and a new DriversCoachAdapter, dropping
             * any earlier one. The list is set before the adapter is attached.
             */
            public final void bindCoaches(DriverCoachBean data) {
                ActivityDriversSchoolCoachBinding binding = getMDataBinding();
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                coachAdapter = new DriversCoachAdapter();
                if (coachAdapter == null) Intrinsics.throwUninitializedPropertyAccessException("coachAdapter");
                coachAdapter.setList(data.getList());
                RecyclerView recyclerView2 = binding.recyclerView;
                if (coachAdapter == null) Intrinsics.throwUninitializedPropertyAccessException("coachAdapter");
                recyclerView2.setAdapter(coachAdapter);

                // Only an empty coach list gets the inflated empty layout as the adapter's empty
                // view.
                if (data.getList().isEmpty()) {
                    EmptyDriversMatchBinding emptyBinding = EmptyDriversMatchBinding.inflate(getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(emptyBinding, "inflate(...)");
                    if (coachAdapter == null) Intrinsics.throwUninitializedPropertyAccessException("coachAdapter");
                    coachAdapter.setEmptyView(emptyBinding.getRoot());
                }
            }

            @Override
            public final Object invoke(Object value) {
                bindCoaches((DriverCoachBean) value);
                return Unit.INSTANCE;
            }
        }
        // Tied to this activity's lifecycle: deliveries happen only while it is started, and the
        // observer is dropped on destroy.
        getMViewModel().getCoachLiveData().observe(this, new CoachFunctionObserver(new CoachListHandler()));
    }

}
