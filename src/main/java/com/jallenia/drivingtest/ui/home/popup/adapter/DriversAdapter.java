/*
 * Binds each group of driver-license types to a row with a title and a nested two-column grid of
 * type cells, and each grid gets its own DriversTypeAdapter. A tap on a cell does three things in
 * order. It records the id in that grid's adapter, it reports the tapped bean to the registered
 * listener, and it sets the selector flag of every bean in every group to whether its id matches.
 * Grids of other groups are not notified here, so they show the new flags when they are next
 * bound.
 */
package com.jallenia.drivingtest.ui.home.popup.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDriversLicenseBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.DriversInfo;
import com.jallenia.drivingtest.repository.bean.DriversTypeBean;
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration;

import unnamed.DimenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DriversAdapter extends BaseQuickAdapter<DriversInfo, BaseDataBindingHolder<ItemDriversLicenseBinding>> {

    /**
     * Stays null until setActionListener is called; while it is null, a tap still updates the
     * selection but reports nothing.
     */
    private ActionListener actionListener;

    public interface ActionListener {
        void onTypeSelected(DriversTypeBean item);
    }

    public DriversAdapter() {
        super(R.layout.item_drivers_license);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriversLicenseBinding> holder, DriversInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemDriversLicenseBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.titleText.setText(item.getName());
            RecyclerView recyclerView = dataBinding.recyclerView;
            // The layout manager is replaced on every bind. The spacing decoration is added only
            // when the recycled row has none, because adding one per bind would stack the gaps.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridDividerItemDecoration(2, DimenUtils.dp(10), DimenUtils.dp(10)));
            }
            // A fresh nested adapter is made on each bind, so its selectedId starts at 0 again;
            // after a rebind, any highlight comes only from the beans' selector flags.
            final DriversTypeAdapter driversTypeAdapter = new DriversTypeAdapter();
            driversTypeAdapter.setList(item.getArray());
            recyclerView.setAdapter(driversTypeAdapter);
            driversTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                // The tapped id is kept so the loop below can compare every bean in all groups
                // against it.
                int id = item.getArray().get(i).getId();
                driversTypeAdapter.setSelectedId(item.getArray().get(i).getId());
                ActionListener actionListener = DriversAdapter.this.actionListener;
                if (actionListener != null) {
                    actionListener.onTypeSelected(item.getArray().get(i));
                }
                // Mark the chosen type as selected across every group.
                for (DriversInfo info : getData()) {
                    for (DriversTypeBean types : info.getArray()) {
                        // A type id that appears in several groups is flagged in each of them.
                        types.setSelector(types.getId() == id);
                    }
                }
            });
        }
    }

    public final void setActionListener(ActionListener actionListener) {
        // Throws if given null, so the listener cannot be cleared through this setter.
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        this.actionListener = actionListener;
    }


}
