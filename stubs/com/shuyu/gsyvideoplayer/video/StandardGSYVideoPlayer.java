// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served): a plain player view showing the cover and title that simulates playback (no native code, no network) and reports its play state.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.util.Locale;

public class StandardGSYVideoPlayer extends FrameLayout {
    /** Length of the simulated clip: the stand-in cannot decode the video to learn its own. */
    private static final long DURATION = 60_000L;
    private static final long TICK = 1000L;

    /**
     * Only these five of the library's play states exist here, and nothing in this stub ever
     * enters the buffering or error state that the library also reports.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = this::tick;
    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView startButton;
    private final TextView timeTextView;
    private final ProgressBar progressBar;
    private final ImageView fullscreenButton;

    private String url;
    private String title = "";
    private String playTag = "";
    private int playPosition = -22;
    private GSYSampleCallBack callBack;
    private GSYVideoProgressListener progressListener;
    private int state = CURRENT_STATE_NORMAL;
    private long position;
    private boolean ifCurrentIsFullscreen;
    private StandardGSYVideoPlayer smallPlayer;
    private StandardGSYVideoPlayer fullPlayer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(backButton, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine();
        top.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> onStartClick());
        addView(startButton, new LayoutParams(56 * dp, 56 * dp, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        timeTextView = new TextView(context);
        timeTextView.setTextColor(Color.WHITE);
        bottom.addView(timeTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        bottom.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        bottom.addView(fullscreenButton, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        updateUi();
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    public int getCurrentState() {
        return state;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * cacheWithPlay is ignored and the call always returns true, whereas in the library that flag
     * has the video cached while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title == null ? "" : title;
        titleTextView.setText(this.title);
        return true;
    }

    /** Prepares and starts the video from the beginning; any other player stops. */
    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrentPlayer(this);
        handler.removeCallbacks(ticker);
        position = 0;
        state = CURRENT_STATE_PREPAREING;
        updateUi();
        if (callBack != null) callBack.onStartPrepared(url, title, this);
        handler.post(() -> {
            if (state != CURRENT_STATE_PREPAREING) {
                return;
            }
            if (callBack != null) callBack.onPrepared(url, title, this);
            play();
        });
    }

    private void play() {
        state = CURRENT_STATE_PLAYING;
        updateUi();
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, TICK);
    }

    private void tick() {
        if (state != CURRENT_STATE_PLAYING) {
            return;
        }
        position = Math.min(DURATION, position + TICK);
        if (progressListener != null) {
            // The second value is a fixed 100, where the library reports how much of the video has
            // buffered.
            progressListener.onProgress(position * 100 / DURATION, 100, position, DURATION);
        }
        if (state != CURRENT_STATE_PLAYING) {
            return;
        }
        if (position >= DURATION) {
            state = CURRENT_STATE_AUTO_COMPLETE;
            updateUi();
            if (callBack != null) callBack.onAutoComplete(url, title, this);
            return;
        }
        updateUi();
        handler.postDelayed(ticker, TICK);
    }

    private void onStartClick() {
        if (state == CURRENT_STATE_PLAYING) {
            if (callBack != null) callBack.onClickStop(url, title, this);
            onVideoPause();
        } else if (state == CURRENT_STATE_PAUSE) {
            if (callBack != null) callBack.onClickResume(url, title, this);
            onVideoResume(false);
        } else if (state != CURRENT_STATE_PREPAREING) {
            if (callBack != null) callBack.onClickStartIcon(url, title, this);
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (fullPlayer != null) {
            fullPlayer.onVideoPause();
        } else if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING) {
            handler.removeCallbacks(ticker);
            state = CURRENT_STATE_PAUSE;
            updateUi();
        }
    }

    public void onVideoResume(boolean seek) {
        // seek is ignored here and the simulated position is simply kept, where the library uses
        // it to seek back to the saved position before resuming.
        if (fullPlayer != null) {
            fullPlayer.onVideoResume(seek);
        } else if (state == CURRENT_STATE_PAUSE) {
            play();
        }
    }

    /** Back to the cover at the start, not playing. */
    public void onVideoReset() {
        handler.removeCallbacks(ticker);
        position = 0;
        state = CURRENT_STATE_NORMAL;
        updateUi();
    }

    public void release() {
        onVideoReset();
        GSYVideoManager.instance().clearCurrentPlayer(this);
    }

    /** Shows a copy of this player over the whole window; it carries on from the same position. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored and no bar is hidden, unlike the library, which
        // hides the action bar and status bar according to these flags.
        ViewGroup content = contentView(context);
        if (content == null || fullPlayer != null) {
            return fullPlayer;
        }
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            full = new StandardGSYVideoPlayer(context);
        }
        full.ifCurrentIsFullscreen = true;
        full.smallPlayer = this;
        full.playTag = playTag;
        full.playPosition = playPosition;
        full.callBack = callBack;
        full.progressListener = progressListener;
        full.setUp(url, true, title);
        full.getBackButton().setOnClickListener(v -> GSYVideoManager.backFromWindowFull(context));
        full.getFullscreenButton().setOnClickListener(v -> GSYVideoManager.backFromWindowFull(context));
        fullPlayer = full;
        moveState(this, full);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (callBack != null) callBack.onEnterFullscreen(url, title, full);
        return full;
    }

    /** Called on the full-window copy: removes it and hands the playback back to the small player. */
    public void clearFullscreenLayout() {
        if (smallPlayer == null) {
            return;
        }
        StandardGSYVideoPlayer small = smallPlayer;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        small.fullPlayer = null;
        smallPlayer = null;
        moveState(this, small);
        if (callBack != null) callBack.onQuitFullscreen(url, title, small);
    }

    private static void moveState(StandardGSYVideoPlayer from, StandardGSYVideoPlayer to) {
        int fromState = from.state;
        to.position = from.position;
        from.handler.removeCallbacks(from.ticker);
        from.state = CURRENT_STATE_NORMAL;
        from.updateUi();
        if (GSYVideoManager.instance().isCurrentPlayer(from)) {
            GSYVideoManager.instance().setCurrentPlayer(to);
        }
        if (fromState == CURRENT_STATE_PLAYING || fromState == CURRENT_STATE_PREPAREING) {
            to.play();
        } else {
            to.state = fromState;
            to.updateUi();
        }
    }

    public static ViewGroup contentView(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }

    private void updateUi() {
        boolean showCover = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE;
        thumbContainer.setVisibility(showCover ? VISIBLE : INVISIBLE);
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        progressBar.setProgress((int) (position * 100 / DURATION));
        timeTextView.setText(time(position) + " / " + time(DURATION));
    }

    private static String time(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
