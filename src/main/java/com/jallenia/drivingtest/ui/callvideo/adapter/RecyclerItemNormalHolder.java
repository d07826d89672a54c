/*
 * Binds one VideoBean to the video player inside a list item. The constructor finds the
 * GSYSampleADVideoPlayer in the item view and creates a single option builder for this holder.
 * bindVideo reconfigures that builder with the item's URL and position, builds it onto the player,
 * hides the title and fullscreen button and shows the back button. The back button is wired to
 * finish the hosting activity and the fullscreen button to a window fullscreen switch.
 */
package com.jallenia.drivingtest.ui.callvideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obsadex.drivingtest.R;
import com.jallenia.drivingtest.repository.bean.VideoBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    /**
     * Must be an Activity, because onBackClick casts it to one and the cast throws otherwise.
     */
    protected Context context;
    GSYSampleADVideoPlayer player;
    ImageView imageView;

    /**
     * Reused across binds of this holder; each bindVideo call sets the URL, position and callback
     * again before build, so a recycled holder picks up its new item.
     */
    GSYVideoOptionBuilder optionBuilder;

    public GSYSampleADVideoPlayer getPlayer() {
        return player;
    }

    public RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.player = itemView.findViewById(R.id.od);
        imageView=new ImageView(context);
        this.optionBuilder=new GSYVideoOptionBuilder();
    }

    public void bindVideo(final int position, final VideoBean videoBean) {
        // The fixed play tag and the item position set on the builder below are how GSY list
        // playback tells which row is the one currently playing.
        String videoUrl = videoBean.getVideoUrl();

        // Sent as request header data for the video; a new map is built on every bind.
        Map<String,String> header = new HashMap<>();
        header.put("ee", "33");

        // 设置视频的基本配置
        optionBuilder.setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("RecyclerView2List")
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Unmutes through the global GSYVideoManager, so the change applies to the
                        // shared manager rather than only to this row.
                        GSYVideoManager.instance().setNeedMute(false);
                        // The fullscreen view is a separate player from this row's, so its title
                        // is set through getCurrentPlayer(); the first extra callback argument is
                        // expected to be a String.
                        player.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }
                })
                .build(player);

        // 设置视频View的UI控件显示隐藏
        player.getTitleTextView().setVisibility(View.GONE);
        player.getFullscreenButton().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.VISIBLE);
        //设置返回键
        player.getBackButton().setOnClickListener(this::onBackClick);
        //设置全屏按键功能
        player.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
    }

    private void onBackClick(View view) {
        ((Activity) this.context).finish();
    }

    private void onFullscreenClick(View view) {
        startFullscreen(player);
    }

    /**
     * Passes true for both the action-bar and status-bar flags of startWindowFullscreen, opening
     * the player in a full-window view over the current activity.
     */
    private void startFullscreen(StandardGSYVideoPlayer player) {
        player.startWindowFullscreen(context, true, true);
    }
}
