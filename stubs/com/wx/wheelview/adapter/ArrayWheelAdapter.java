// Stand-in for WheelView's ArrayWheelAdapter (library not served): one centred text row per item, with blank rows around a non-looping list.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter extends BaseAdapter {
    private static final int LOOP_ROUNDS = 1000;

    private final Context mContext;
    private List<?> mList = new ArrayList<>();
    private boolean mLoop;
    private int mWheelSize = 3;
    private int mItemHeight;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
        mItemHeight = Math.round(40 * context.getResources().getDisplayMetrics().density);
    }

    public ArrayWheelAdapter setData(List<?> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
        return this;
    }

    public ArrayWheelAdapter setLoop(boolean loop) {
        mLoop = loop;
        notifyDataSetChanged();
        return this;
    }

    public ArrayWheelAdapter setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        notifyDataSetChanged();
        return this;
    }

    public int getItemHeight() {
        return mItemHeight;
    }

    /** Row of the list that shows item index when it is the centre row. */
    public int rowOf(int index) {
        return mLoop ? mList.size() * (LOOP_ROUNDS / 2) + index : index + mWheelSize / 2;
    }

    /** Item index a row shows, or -1 for a blank row. */
    public int indexOf(int row) {
        if (mList.isEmpty()) {
            return -1;
        }
        if (mLoop) {
            return row % mList.size();
        }
        int index = row - mWheelSize / 2;
        return index >= 0 && index < mList.size() ? index : -1;
    }

    @Override
    public int getCount() {
        // A looping list here holds 1000 copies of the data, so scrolling eventually reaches an
        // end. The library reports Integer.MAX_VALUE rows instead.
        return mLoop ? mList.size() * LOOP_ROUNDS : mList.size() + mWheelSize / 2 * 2;
    }

    @Override
    public Object getItem(int position) {
        int index = indexOf(position);
        return index < 0 ? null : mList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        Object item = getItem(position);
        textView.setText(item == null ? "" : item.toString());
        return textView;
    }
}
