/*
 * Position 0 is always the ad row and position n shows dataList index n − 1, so the count adds one
 * and an empty list still shows the ad row. bindRecyclerView installs a two-span grid whose lookup
 * picks the subclass's ad or item span by view type. Binding asks the host for a feed ad only into
 * an empty container, and binds items through convert with a click that reports the data index.
 */
package com.jallenia.drivingtest.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.base.AdBaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-column grid of items under one feed-ad row. Subclasses give the layouts, the spans and
 * bind each item in convert.
 */
public abstract class BaseListAdAdapter<T> extends RecyclerView.Adapter<BaseListAdViewHolder> {
    private static final int TYPE_AD = 0;
    private static final int TYPE_ITEM = 1;

    private final FragmentActivity activity;
    private final List<T> dataList = new ArrayList<>();
    private Function2<? super View, ? super Integer, Unit> onItemClick;

    public BaseListAdAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract void convert(BaseListAdViewHolder holder, T data);

    public abstract int getAdContainerId();

    public abstract int getAdLayoutId();

    public abstract int getAdSpanCount();

    public abstract int getItemLayoutId();

    public abstract int getItemSpanCount();

    public abstract int getHeaderSpanCount();

    public void bindRecyclerView(RecyclerView recyclerView) {
        // With an item span of 1, two items share a row; an ad span of 2 fills a whole row.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == TYPE_AD ? getAdSpanCount() : getItemSpanCount();
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this);
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        // Copies into the adapter's own list, so later edits to the caller's list show only after
        // another setDataList.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The click gets the item view and the item's index in the data list.
     */
    public void setOnItemClick(Function2<? super View, ? super Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One extra for the ad row: three items give four positions.
        return dataList.size() + 1;
    }

    @Override
    public BaseListAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_AD ? getAdLayoutId() : getItemLayoutId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseListAdViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(BaseListAdViewHolder holder, int position) {
        if (position == 0) {
            FrameLayout container = (FrameLayout) holder.getViewOrNull(getAdContainerId());
            // A rebound ad row whose container already has a child requests no new ad; hosts other
            // than AdBaseActivity get none.
            if (container != null && container.getChildCount() == 0 && activity instanceof AdBaseActivity) {
                ((AdBaseActivity<?, ?>) activity).adStartFeed(container);
            }
            return;
        }
        // Position 3 binds dataList index 2.
        int index = position - 1;
        convert(holder, dataList.get(index));
        // Replaced on every bind so the click carries this binding's index; with no click set,
        // nothing happens.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClick != null) {
                onItemClick.invoke(view, index);
            }
        });
    }
}
