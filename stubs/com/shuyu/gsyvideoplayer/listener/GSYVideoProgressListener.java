// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (library not served): playback progress reports.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
