/*
 * Popup that lists four licence categories from a DriversBean in a vertical RecyclerView. Choosing
 * a row hands its DriversTypeBean to the DriversTypeListener and then closes the popup. The list
 * is built once, when the content view is created, from the bean passed to the constructor. Show
 * and dismiss animations come from AnchorPopupWindow.
 */
package com.jallenia.drivingtest.ui.home.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.PopupDriversLicenseBinding;
import com.jallenia.drivingtest.repository.bean.DriversBean;
import com.jallenia.drivingtest.repository.bean.DriversTypeBean;
import com.jallenia.drivingtest.ui.home.popup.adapter.DriversAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DriversLicensePopup extends AnchorPopupWindow {
    private final DriversBean drivers;
    private PopupDriversLicenseBinding binding;
    /**
     * Optional, and read only when a row is chosen, so it may be set after the popup is created.
     */
    private DriversTypeListener actionListener;

    public DriversLicensePopup(Context context, DriversBean drivers) {
        super(context);
        Intrinsics.checkNotNullParameter(drivers, "drivers");
        this.drivers = drivers;
        setContentView(R.layout.popup_drivers_license);
    }

    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        PopupDriversLicenseBinding binding = PopupDriversLicenseBinding.bind(contentView);
        this.binding = binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            DriversAdapter driversAdapter = new DriversAdapter();
            // The row order is fixed here as car, motorcycle, van, bus, and the entries are added
            // just as the getters return them, with no null checks at this point.
            ArrayList arrayList = new ArrayList();
            arrayList.add(this.drivers.getCar());
            arrayList.add(this.drivers.getMotorcycle()); 
            arrayList.add(this.drivers.getVan());
            arrayList.add(this.drivers.getBus());
            driversAdapter.setList(arrayList);
            recyclerView.setAdapter(driversAdapter);
            // Each selection forwards the chosen type if a listener is set, then dismisses, so the
            // popup closes even when no listener is set.
            driversAdapter.setActionListener(new DriversAdapter.ActionListener() {
                @Override
                public void onTypeSelected(DriversTypeBean type) {
                    Intrinsics.checkNotNullParameter(type, "type");
                    DriversTypeListener driversTypeListener = DriversLicensePopup.this.actionListener;
                    if (driversTypeListener != null) {
                        driversTypeListener.onDriverTypeSelected(type);
                    }
                    DriversLicensePopup.this.dismiss();
                }
            });
        }
    }

    public final void setActionListener(DriversTypeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "actionListener");
        this.actionListener = listener;
    }

    /**
     * Receives the single chosen type just before the popup dismisses.
     */
    public interface DriversTypeListener {
        void onDriverTypeSelected(DriversTypeBean driversTypeBean);
    }
}
