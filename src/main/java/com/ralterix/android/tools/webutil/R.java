package com.ralterix.android.tools.webutil;

public final class R {
    private R() {}

    public static final class drawable {
        public static int icon_web_close = 2131231931;
        public static int sg_back = 2131232368;

        private drawable() {}
    }

    public static final class id {
        public static int fixedWebView = 2131362388;
        public static int iv_sgad_back = 2131362665;
        public static int iv_web_close = 2131362707;
        public static int ll_adpage = 2131363439;
        public static int must_back_any = 2131363703;
        public static int must_container_ll = 2131363735;
        public static int must_progress_bar = 2131363942;
        public static int must_title_tv = 2131364048;
        public static int must_top_any = 2131364051;
        public static int pb_sgad_progress = 2131364194;
        public static int rl_title = 2131364320;
        public static int tv_sgad_title = 2131364976;

        private id() {}
    }

    public static final class layout {
        public static int activity_web_util = 2131558519;
        public static int layout_webview_sg_lib = 2131567573;

        private layout() {}
    }
}
