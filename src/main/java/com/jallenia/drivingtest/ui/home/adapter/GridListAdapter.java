/*
 * Displays city names in a grid and forwards row clicks to an optional OnCityClickListener. The
 * list is held as a raw List and each element is cast to City when bound, so elements must be City
 * instances or null.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.jallenia.drivingtest.repository.bean.City;

import java.util.List;

import unnamed.OnCityClickListener;

public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {
    /**
     * Optional; while it is null, clicks on a city are ignored.
     */
    private OnCityClickListener listener;
    private Context context;
    private List cities;
    public static class GridViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        TextView nameView;

        public GridViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.city_container);
            nameView = itemView.findViewById(R.id.city_name);
        }
    }

    /**
     * Keeps the given list reference rather than copying it, so later changes to that list appear
     * after a notify call.
     */
    public GridListAdapter(Context context, List cities) {
        this.context = context;
        this.cities = cities;
    }

    private void onItemClick(int position, City data, View view) {
        if (null != this.listener) {
            this.listener.onCityClick(position, data);
        }
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        // The position is read from the holder at bind time and captured by the click lambda
        // below. A click therefore reports the index the row had when it was last bound.
        int adapterPosition = holder.getAdapterPosition();
        City cityName = (City) this.cities.get(adapterPosition);
        // A null entry stops binding for this row.
        if (null == cityName) {
            return;
        }

        holder.nameView.setText(cityName.getName());
        holder.container.setOnClickListener(view -> onItemClick(adapterPosition, cityName, view));
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_grid_city, parent, false));
    }

    public void setOnItemClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no rows instead of failing.
        return null == this.cities ? 0 : this.cities.size();
    }
}
