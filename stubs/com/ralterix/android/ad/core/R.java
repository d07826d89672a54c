// Stand-in for the ad SDK's R (SDK not in the tree): ids of its feed-ad layout, pinned in the app's res/values/public.xml.
package com.ralterix.android.ad.core;

public final class R {
    public static final class layout {
        public static int layout_feed_ad = 2131570944;
    }

    public static final class id {
        public static int iv_ad_logo = 2131374336;
        public static int iv_ad_image = 2131374337;
        public static int fl_ad_layout = 2131374338;
        public static int click_shield = 2131374339;
    }
}
