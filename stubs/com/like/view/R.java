// Stand-in for LikeButton's R (library not served): ids of its six icon drawables, pinned in the app's res/values/public.xml.
package com.like.view;

public final class R {
    public static final class drawable {
        public static int heart_off = 2131243264;
        public static int heart_on = 2131243265;
        public static int star_off = 2131243266;
        public static int star_on = 2131243267;
        public static int thumb_off = 2131243268;
        public static int thumb_on = 2131243269;
    }
}
