/*
 * Backs a city-picker RecyclerView. The cities list holds the rows, onCreateViewHolder picks one
 * of three row layouts from the view type, and onBindViewHolder fills each holder and routes
 * clicks to the OnCityClickListener. When showHotCities is on and the first city has id 0, row 0
 * becomes a nested grid of hotCities. locationState is shared between binding and the location
 * row's click handler, which can restart locating and rebind row 0. scrollToSection and
 * refreshTopItem depend on a LinearLayoutManager supplied through setLayoutManager.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.jallenia.drivingtest.repository.bean.City;
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration;

import java.util.List;

import unnamed.OnCityClickListener;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityBaseViewHolder> {

    /**
     * Row data. It may be null, which getItemCount treats as zero rows, but getItemViewType and
     * onBindViewHolder index it without a null check.
     */
    private List<City> cities;

    private Context context;

    private OnCityClickListener listener;

    private LinearLayoutManager layoutManager;

    private List<City> hotCities;

    /**
     * Set from outside to request one onLocate call the next time the location row is bound while
     * locating. It is cleared only after a listener has received that call.
     */
    private boolean pendingLocate;

    // 定位状态：123 正在定位，132 定位成功，321 定位失败
    private int locationState;

    /**
     * Read by refreshTopItem and by the delayed task in scrollToSection to decide whether row 0 is
     * rebound. This class itself only ever sets it to false.
     */
    private boolean refreshPending;

    /**
     * Defaults to true. When false, no row gets the hot-cities view type.
     */
    private boolean showHotCities = true;

    /**
     * @param cities        城市数组
     * @param hotCities     热门城市
     * @param locationState 定位状态
     */
    public CityListAdapter(Context context, List<City> cities, List<City> hotCities, int locationState) {
        super();
        this.cities = cities;
        this.context = context;
        this.hotCities = hotCities;
        this.locationState = locationState;
    }

    public void setShowHotCities(boolean show) {
        this.showHotCities = show;
    }

    public void setPendingLocate(boolean pending) {
        this.pendingLocate = pending;
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the hot-cities placeholder only when its city id is 0, so a list starting with
        // a city of id 5 renders row 0 as a plain name row. Every other row falls back to the base
        // type 0, which onCreateViewHolder maps to the default layout.
        if (showHotCities && position == 0 && cities.get(position).getId() == 0) {
            return 11;
        } else {
            return super.getItemViewType(position);
        }

    }

    @Override
    public void onBindViewHolder(CityBaseViewHolder holder, int i) {
        if (holder instanceof DefaultViewHolder) {
            // The position comes from the holder rather than the argument and is captured by the
            // click lambda. The listener therefore receives the index the row had at bind time.
            final int position = holder.getAdapterPosition();
            final City city = cities.get(position);
            // A null entry leaves the recycled row showing whatever it was last bound to.
            if (city == null) {
                return;
            }
            DefaultViewHolder dholder = (DefaultViewHolder) holder;
            dholder.nameText.setText(city.getName());
            dholder.nameText.setOnClickListener(v -> onCityClick(position, city, v));
        }
        if (holder instanceof LocationViewHolder) {
            final int position = holder.getAdapterPosition();
            final City city = cities.get(position);
            if (city == null) {
                return;
            }

            int margin = context.getResources().getDimensionPixelSize(R.dimen.b);
            int normalSize = context.getResources().getDimensionPixelSize(R.dimen.a);

            // Width fits three cells across the screen after removing both side margins and two
            // fixed dimensions. For example, 1080 px wide with a = 40, b = 20 and c = 16 gives
            // (1080 - 40 - 40 - 16) / 3 = 328 px, and integer division drops any remainder.
            int width =
                (context.getResources().getDisplayMetrics().widthPixels - normalSize - margin * 2 -
                    context.getResources().getDimensionPixelSize(R.dimen.c)) / 3;

            LocationViewHolder lholder = (LocationViewHolder) holder;
            ViewGroup.LayoutParams lp = lholder.container.getLayoutParams();
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lholder.container.setLayoutParams(lp);
            // Any state outside the three listed leaves the label text from a previous bind.
            switch (locationState) {
                case 123:
                    lholder.label.setText(R.string.c);
                    break;
                case 132:
                    lholder.label.setText(city.getName());
                    break;
                case 321:
                    lholder.label.setText(R.string.b);
                    break;
            }
            lholder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, not captured at bind time. While still
                    // locating (123), a tap does nothing.
                    if (locationState == 132) {
                        if (listener != null) {
                            listener.onCitySelected(position, city);
                        }
                    } else if (locationState == 321) {
                        // 定位失败时点击重新定位
                        locationState = 123;
                        // Switching back to the locating state before rebinding row 0 shows the
                        // locating label and makes further taps do nothing.
                        notifyItemChanged(0);
                        if (listener != null) {
                            listener.onLocate();
                        }
                    }
                }
            });

            // Fires at most once per request. Because the flag is cleared only when a listener
            // exists, a request made without one stays pending for a later bind.
            if (pendingLocate && locationState == 123) {
                if (listener != null) {
                    listener.onLocate();
                    pendingLocate = false;
                }
            }
        }
        if (holder instanceof HotViewHolder) {
            final int position = holder.getAdapterPosition();
            final City city = cities.get(position);
            if (city == null) {
                return;
            }

            //列表嵌套列表
            GridListAdapter adapter = new GridListAdapter(context, hotCities);
            // A fresh grid adapter over hotCities is built on every bind of this row. It shares
            // this adapter's listener, so hot-city taps reach the same callbacks.
            adapter.setOnItemClickListener(listener);
            HotViewHolder hotViewHolder = (HotViewHolder) holder;
            hotViewHolder.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public CityBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // View type 10 selects the location layout and 11 the hot-cities layout. Any other value,
        // including the base type 0, inflates the default name row.
        switch (viewType) {
            case 10:
                view = LayoutInflater.from(context).inflate(R.layout.h0, parent, false);
                return new LocationViewHolder(view);
            case 11:
                view = LayoutInflater.from(context).inflate(R.layout.g0, parent, false);
                return new HotViewHolder(view);
            default:
                view = LayoutInflater.from(context).inflate(R.layout.f0, parent, false);
                return new DefaultViewHolder(view);
        }
    }

    private void onCityClick(int position, City city, View v) {
        if (listener != null) {
            listener.onCitySelected(position, city);
        }
    }

    /**
     * 刷新顶部item
     */
    public void refreshTopItem() {
        // Rebinds row 0 only when a refresh is pending and row 0 is the first visible item, so an
        // off-screen header is not redrawn. layoutManager is dereferenced directly here and must
        // already have been set.
        if (refreshPending && layoutManager.findFirstVisibleItemPosition() == 0) {
            refreshPending = false;
            notifyItemChanged(0);
        }
    }

    /**
     * 根据指定分区，滑动到指定条目
     *
     * @param sectionName 分区名称
     */
    public void scrollToSection(final String sectionName) {
        // Matching uses only the first character of both the requested name and each city's
        // section, so "B" and "BJ" both jump to the first city whose section starts with "B".
        // Every city scanned before a match must have a non-empty section.
        if (null == cities || cities.isEmpty()) return;
        if (TextUtils.isEmpty(sectionName)) {
            return;
        }
        int size = cities.size();
        for (int i = 0; i < size; i++) {

            String section = cities.get(i).getSection().substring(0, 1);
            if (TextUtils.equals(sectionName.substring(0, 1), section)) {
                // Without a layout manager the loop keeps checking later cities but never scrolls.
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    // Jumping to the 定 section also schedules a rebind of row 0 one second later,
                    // which happens only if a refresh is still pending by then.
                    if (TextUtils.equals(sectionName.substring(0, 1), "定")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (refreshPending) {
                                    notifyItemChanged(0);
                                }
                            }
                        }, 1000);
                    }
                    // Stops at the first match, so the scroll lands on the start of the section.
                    return;
                }
            }
        }
    }


    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
        // The whole list is rebound because any row, including the row-0 placeholder, may have
        // changed.
        notifyDataSetChanged();
    }

    public static class DefaultViewHolder extends CityBaseViewHolder {

        TextView nameText;

        DefaultViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.z0);
        }

    }

    public static class LocationViewHolder extends CityBaseViewHolder {
        FrameLayout container;

        TextView label;

        LocationViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.y0);
            label = itemView.findViewById(R.id.x0);
        }

    }

    public static class HotViewHolder extends CityBaseViewHolder {
        RecyclerView recyclerView;

        HotViewHolder(View itemView) {
            super(itemView);
            //热门城市
            recyclerView = itemView.findViewById(R.id.w0);
            recyclerView.setHasFixedSize(true);
            // Uses 4 columns for one particular application package and 3 otherwise. The same
            // count feeds both the grid and the divider decoration, so the gaps line up with the
            // columns.
            int spanCount = 3;
            if(itemView.getContext().getPackageName().equals("com.csxh.driveinvincible")){
                spanCount = 4;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), spanCount, GridLayoutManager.VERTICAL, false));
            int spacing = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.b);
            recyclerView.addItemDecoration(new GridDividerItemDecoration(spanCount, spacing, spacing));
        }

    }


    /**
     * Common base so onCreateViewHolder can return any of the three holder kinds through one type.
     */
    abstract static class CityBaseViewHolder extends RecyclerView.ViewHolder {

        CityBaseViewHolder(View itemView) {
            super(itemView);
        }

    }

}
