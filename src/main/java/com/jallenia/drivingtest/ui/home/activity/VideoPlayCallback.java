/*
 * Player callback handed to the video builder. onPrepared forwards to GSYSampleCallBack with a
 * copy of the extra arguments and adds nothing else.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Arrays;

public final class VideoPlayCallback extends GSYSampleCallBack {

    VideoPlayCallback() {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, Arrays.copyOf(objects, objects.length));
    }
}
