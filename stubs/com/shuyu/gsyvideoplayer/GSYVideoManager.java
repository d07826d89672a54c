// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served): keeps the one player that plays at a time.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer currentPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return currentPlayer != null ? currentPlayer.getPlayPosition() : -22;
    }

    public String getPlayTag() {
        return currentPlayer != null ? currentPlayer.getPlayTag() : "";
    }

    /** The simulated playback makes no sound, so there is nothing to mute. */
    public void setNeedMute(boolean needMute) {
    }

    /** The player that starts becomes the current one; the previous one stops. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = currentPlayer;
        currentPlayer = player;
        if (previous != null && previous != player) {
            previous.onVideoReset();
        }
    }

    public boolean isCurrentPlayer(StandardGSYVideoPlayer player) {
        return currentPlayer == player;
    }

    public void clearCurrentPlayer(StandardGSYVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.currentPlayer;
        if (player != null) {
            player.release();
        }
        INSTANCE.currentPlayer = null;
    }

    public static void onPause() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoResume(seek);
        }
    }

    /** Leaves full-window play if a player is shown that way; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup content = StandardGSYVideoPlayer.contentView(context);
        if (content == null) {
            return false;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((StandardGSYVideoPlayer) child).clearFullscreenLayout();
                return true;
            }
        }
        return false;
    }
}
