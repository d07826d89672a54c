/*
 * Feeds a list of VideoBean items to a RecyclerView: each position gets a RecyclerItemNormalHolder
 * inflated from R.layout.F2, and binding gives the holder this adapter and the item before calling
 * bindVideo with the position.
 */
package com.jallenia.drivingtest.ui.callvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.jallenia.drivingtest.repository.bean.VideoBean;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements must all be VideoBean, since onBindViewHolder casts each one; a null
     * list makes getItemCount throw.
     */
    private List videos;
    private Context context;

    public ViewPagerAdapter(Context context, List videos) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerItemNormalHolder videoHolder = (RecyclerItemNormalHolder) holder;
        videoHolder.setAdapter(this);
        VideoBean v = (VideoBean) this.videos.get(position);
        videoHolder.bindVideo(position, v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.F2, parent, false);
        Context context = this.context;
        return new RecyclerItemNormalHolder(context, view);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for every position, which is why onBindViewHolder can cast every
        // holder to RecyclerItemNormalHolder.
        return 1;
    }

}
