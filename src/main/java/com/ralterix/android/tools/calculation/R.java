package com.ralterix.android.tools.calculation;

public final class R {
    private R() {
    }

    public static final class id {
        public static int must_back_any;
        public static int must_cl_et;
        public static int must_cm3_et;
        public static int must_cuft_et;
        public static int must_dl_et;
        public static int must_dm3_et;
        public static int must_et1;
        public static int must_et2;
        public static int must_et3;
        public static int must_et4;
        public static int must_et5;
        public static int must_et6;
        public static int must_et7;
        public static int must_et8;
        public static int must_l_et;
        public static int must_m3_et;
        public static int must_ml_et;
        public static int must_mm3_et;
        public static int must_top_any;
        public static int tv1;
        public static int tv2;
        public static int tv3;
        public static int tv4;
        public static int tv5;
        public static int tv6;
        public static int tv7;
        public static int tv8;
        public static int tv9;

        private id() {
        }

        static {
            must_back_any = 2131363703;
            must_top_any = 2131364051;
            must_cl_et = 2131363726;
            must_cm3_et = 2131363729;
            must_ml_et = 2131363900;
            must_dm3_et = 2131363796;
            must_dl_et = 2131363794;
            must_l_et = 2131363869;
            must_mm3_et = 2131363901;
            must_cuft_et = 2131363750;
            must_m3_et = 2131363889;
            tv1 = 2131364618;
            tv2 = 2131364622;
            tv3 = 2131364624;
            tv4 = 2131364626;
            tv5 = 2131364627;
            tv6 = 2131364628;
            tv7 = 2131364629;
            tv8 = 2131364630;
            tv9 = 2131364631;
            must_et1 = 2131363808;
            must_et2 = 2131363809;
            must_et3 = 2131363810;
            must_et4 = 2131363811;
            must_et5 = 2131363812;
            must_et6 = 2131363813;
            must_et7 = 2131363814;
            must_et8 = 2131363815;
        }
    }

    public static final class layout {
        public static int activity_area_conversion;
        public static int activity_volume_conversion;

        private layout() {
        }

        static {
            activity_area_conversion = 2131558431;
            activity_volume_conversion = 2131558518;
        }
    }
}
