package com.jallenia.drivingtest.ui.callvideo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the video list pages: keeps the adapter that bound it.
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    /**
     * Null until setAdapter is called, since the holder never sets it itself.
     */
    private RecyclerView.Adapter adapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
