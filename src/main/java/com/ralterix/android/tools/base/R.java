package com.ralterix.android.tools.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_top_enter;
        public static int anim_top_out;
        public static int window_bottom_in;
        public static int window_bottom_out;
        public static int window_ios_in;
        public static int window_ios_out;
        public static int window_scale_in;
        public static int window_scale_out;

        private anim() {
        }

        static {
            window_ios_in = 2130772090;
            window_ios_out = 2130772091;
            window_bottom_in = 2130772088;
            window_bottom_out = 2130772089;
            window_scale_in = 2130772092;
            window_scale_out = 2130772093;
            anim_top_enter = 2130771983;
            anim_top_out = 2130771984;
        }
    }

    public static final class attr {
        public static int paintNumColor;
        public static int progressBackgroundColor;

        private attr() {
        }

        static {
            paintNumColor = 2130969898;
            progressBackgroundColor = 2130969940;
        }
    }

    public static final class color {
        public static int article_item_date;
        public static int article_item_detail_end;
        public static int article_item_detail_start;
        public static int article_item_title;
        public static int black;
        public static int c666666;
        public static int c_8B9099;
        public static int c_99fff;
        public static int cFF2B18;
        public static int chat_num_1;
        public static int chat_num_2;
        public static int chat_num_3;
        public static int chat_num_default;
        public static int colorPrimary;
        public static int colorTheme;
        public static int color_1C9F48;
        public static int color_333333;
        public static int color_428E1E;
        public static int color_666666;
        public static int color_black;
        public static int color_loan_item_bg;
        public static int color_math_formula_divider;
        public static int color_physics_formula_divider;
        public static int color_placeholder;
        public static int color_solar_term_divider;
        public static int color_solar_term_normal_bg;
        public static int color_solar_term_select_bg;
        public static int color_switch_solid_end;
        public static int color_switch_solid_start;
        public static int color_switch_stroke_end;
        public static int color_switch_stroke_start;
        public static int color_text;
        public static int common_text_gray;
        public static int content_detail_text;
        public static int dialog_common_title;
        public static int dialog_constellation_txt;
        public static int index_comment_stroke;
        public static int index_comment_text;
        public static int index_date_active_text;
        public static int index_detail_text;
        public static int index_read_cover_stroke;
        public static int index_read_date_text;
        public static int index_read_text;
        public static int index_star_feature_text;
        public static int index_star_feature_title;
        public static int index_star_name;
        public static int index_star_tip_text;
        public static int index_yun_shi_desc_bg;
        public static int index_yun_shi_desc_title_txt;
        public static int index_yun_shi_desc_txt;
        public static int insideCircle;
        public static int ksad_gray_9c;
        public static int leftRight;
        public static int popupwindow_net_check;
        public static int rightRight;
        public static int shadow;
        public static int test_star_match_end;
        public static int test_star_match_start;
        public static int transparent;
        public static int week_end_color;
        public static int white;

        private color() {
        }

        static {
            colorPrimary = 2131099757;
            colorTheme = 2131099759;
            black = 2131099695;
            white = 2131100766;
            color_math_formula_divider = 2131099804;
            color_text = 2131099816;
            color_physics_formula_divider = 2131099805;
            cFF2B18 = 2131099732;
            ksad_gray_9c = 2131099972;
            color_placeholder = 2131099806;
            color_loan_item_bg = 2131099803;
            dialog_constellation_txt = 2131099863;
            c_99fff = 2131099738;
            popupwindow_net_check = 2131100667;
            c666666 = 2131099712;
            rightRight = 2131100722;
            leftRight = 2131099995;
            insideCircle = 2131099958;
            shadow = 2131100732;
            common_text_gray = 2131099822;
            color_1C9F48 = 2131099762;
            test_star_match_start = 2131100751;
            test_star_match_end = 2131100750;
            color_switch_solid_start = 2131099812;
            color_switch_solid_end = 2131099811;
            color_switch_stroke_start = 2131099814;
            color_switch_stroke_end = 2131099813;
            chat_num_1 = 2131099752;
            chat_num_2 = 2131099753;
            chat_num_3 = 2131099754;
            chat_num_default = 2131099755;
            color_428E1E = 2131099767;
            color_333333 = 2131099764;
            color_solar_term_divider = 2131099808;
            color_solar_term_normal_bg = 2131099809;
            color_solar_term_select_bg = 2131099810;
            color_666666 = 2131099772;
            content_detail_text = 2131099823;
            color_black = 2131099800;
            transparent = 2131100756;
            c_8B9099 = 2131099737;
            article_item_date = 2131099681;
            article_item_title = 2131099684;
            article_item_detail_start = 2131099683;
            article_item_detail_end = 2131099682;
            week_end_color = 2131100765;
            dialog_common_title = 2131099862;
            index_read_text = 2131099949;
            index_read_date_text = 2131099948;
            index_read_cover_stroke = 2131099947;
            index_date_active_text = 2131099945;
            index_star_tip_text = 2131099953;
            index_star_name = 2131099952;
            index_star_feature_text = 2131099950;
            index_star_feature_title = 2131099951;
            index_comment_stroke = 2131099943;
            index_comment_text = 2131099944;
            index_detail_text = 2131099946;
            index_yun_shi_desc_bg = 2131099954;
            index_yun_shi_desc_title_txt = 2131099955;
            index_yun_shi_desc_txt = 2131099956;
        }
    }

    public static final class dimen {
        public static int dp1;
        public static int dp10;
        public static int dp100;
        public static int dp11;
        public static int dp12;
        public static int dp13;
        public static int dp140;
        public static int dp15;
        public static int dp16;
        public static int dp160;
        public static int dp17;
        public static int dp18;
        public static int dp180;
        public static int dp19;
        public static int dp2;
        public static int dp20;
        public static int dp22;
        public static int dp23;
        public static int dp24;
        public static int dp25;
        public static int dp28;
        public static int dp30;
        public static int dp31;
        public static int dp32;
        public static int dp35;
        public static int dp36;
        public static int dp4;
        public static int dp40;
        public static int dp46;
        public static int dp5;
        public static int dp50;
        public static int dp6;
        public static int dp60;
        public static int dp8;
        public static int dp80;
        public static int sp12;
        public static int sp13;
        public static int sp14;
        public static int sp15;
        public static int sp16;
        public static int sp17;

        private dimen() {
        }

        static {
            sp12 = 2131166378;
            sp13 = 2131166379;
            sp14 = 2131166380;
            sp15 = 2131166381;
            sp16 = 2131166382;
            sp17 = 2131166383;
            dp1 = 2131165356;
            dp2 = 2131165385;
            dp4 = 2131165413;
            dp5 = 2131165423;
            dp6 = 2131165430;
            dp8 = 2131165440;
            dp100 = 2131165358;
            dp10 = 2131165357;
            dp11 = 2131165360;
            dp12 = 2131165362;
            dp13 = 2131165366;
            dp15 = 2131165372;
            dp16 = 2131165374;
            dp17 = 2131165376;
            dp18 = 2131165378;
            dp19 = 2131165383;
            dp20 = 2131165386;
            dp22 = 2131165389;
            dp23 = 2131165390;
            dp24 = 2131165392;
            dp25 = 2131165393;
            dp28 = 2131165398;
            dp31 = 2131165403;
            dp36 = 2131165411;
            dp40 = 2131165414;
            dp46 = 2131165419;
            dp35 = 2131165409;
            dp30 = 2131165401;
            dp32 = 2131165404;
            dp50 = 2131165424;
            dp60 = 2131165431;
            dp80 = 2131165441;
            dp140 = 2131165369;
            dp160 = 2131165375;
            dp180 = 2131165379;
        }
    }

    public static final class drawable {
        public static int bg_remove_obstacles_rv_10;
        public static int bg_shape_tools_top;
        public static int ic_left_row;
        public static int ic_left_util_black;
        public static int icon_back;
        public static int icon_back_black;
        public static int icon_white_utils_back;
        public static int shape_c172133_5dp;
        public static int shape_c_primary_20;
        public static int shape_c_primary_20_roundness;
        public static int shape_cancel;
        public static int shape_continue;
        public static int shape_ff8578ff_22;
        public static int shape_ff8578ff_22_roundness;
        public static int shape_fff_26_top;
        public static int shape_fff_8;
        public static int shape_permission_tips;
        public static int shape_signal_testing;
        public static int shape_submit;

        private drawable() {
        }

        static {
            icon_back = 2131231741;
            icon_white_utils_back = 2131231937;
            icon_back_black = 2131231742;
            ic_left_util_black = 2131231495;
            ic_left_row = 2131231493;
            shape_c172133_5dp = 2131232370;
            shape_fff_26_top = 2131232380;
            shape_signal_testing = 2131232393;
            shape_permission_tips = 2131232389;
            shape_continue = 2131232375;
            shape_submit = 2131232395;
            shape_cancel = 2131232373;
            bg_remove_obstacles_rv_10 = 2131231062;
            shape_c_primary_20_roundness = 2131232372;
            shape_c_primary_20 = 2131232371;
            shape_fff_8 = 2131232381;
            bg_shape_tools_top = 2131231069;
            shape_ff8578ff_22 = 2131232378;
            shape_ff8578ff_22_roundness = 2131232379;
        }
    }

    public static final class id {
        public static int iv_back;
        public static int iv_right;
        public static int ll_bottom_container;
        public static int must_cancel_any;
        public static int must_confirm_any;
        public static int tv_confirm;
        public static int tv_denied;
        public static int tv_message;
        public static int tv_permission_description;
        public static int tv_permission_name;
        public static int tv_tips;
        public static int tv_title;

        private id() {
        }

        static {
            iv_back = 2131362569;
            iv_right = 2131362650;
            tv_title = 2131373477;
            tv_message = 2131364860;
            tv_confirm = 2131364725;
            tv_denied = 2131364759;
            must_cancel_any = 2131363718;
            must_confirm_any = 2131363732;
            tv_permission_name = 2131364920;
            tv_permission_description = 2131364919;
            tv_tips = 2131373473;
            ll_bottom_container = 2131363449;
        }
    }

    public static final class layout {
        public static int dialog_bottom;
        public static int dialog_never_agranted;
        public static int dialog_never_noise_agranted;
        public static int dialog_noise_tips;
        public static int dialog_permission_tips;
        public static int dialog_state_never;
        public static int dialog_tips;
        public static int include_title_bar_black;
        public static int layout_lib_top;
        public static int layout_lib_white_top;
        public static int layout_top_bar;

        private layout() {
        }

        static {
            dialog_tips = 2131558624;
            dialog_bottom = 2131558571;
            layout_lib_top = 2131567550;
            layout_lib_white_top = 2131567551;
            include_title_bar_black = 2131567284;
            layout_top_bar = 2131567570;
            dialog_noise_tips = 2131558603;
            dialog_permission_tips = 2131558610;
            dialog_state_never = 2131558622;
            dialog_never_noise_agranted = 2131558601;
            dialog_never_agranted = 2131558599;
        }
    }

    public static final class mipmap {
        public static int ic_back_white;
        public static int ic_left_back_black;
        public static int ic_left_title_back;
        public static int ic_net_success;
        public static int ic_ping_1;
        public static int ic_rotation;
        public static int network_devices;
        public static int network_set;
        public static int network_wifi;

        private mipmap() {
        }

        static {
            ic_ping_1 = 2131689652;
            ic_net_success = 2131689644;
            ic_left_back_black = 2131689640;
            network_set = 2131689760;
            network_devices = 2131689759;
            network_wifi = 2131689761;
            ic_left_title_back = 2131689641;
            ic_rotation = 2131689653;
            ic_back_white = 2131689632;
        }
    }

    public static final class string {
        public static int dialog_tips;

        private string() {
        }

        static {
            dialog_tips = 2131886204;
        }
    }

    public static final class style {
        public static int ActivityTheme;
        public static int BaseDialogTheme;
        public static int BottomAnimStyle;
        public static int IOSAnimStyle;
        public static int MyDialogAnimationCenter;
        public static int NewADDialogStyle;
        public static int NormalDialogStyle;

        private style() {
        }

        static {
            BaseDialogTheme = 2131951910;
            ActivityTheme = 2131951617;
            MyDialogAnimationCenter = 2131952039;
            NormalDialogStyle = 2131952043;
            NewADDialogStyle = 2131952042;
            BottomAnimStyle = 2131951911;
            IOSAnimStyle = 2131952015;
        }
    }

    public static final class styleable {
        public static int dashboardChild_paintNumColor = 0;
        public static int dashboardChild_progressBackgroundColor = 1;
        public static int[] dashboardChild = {R.attr.paintNumColor, R.attr.progressBackgroundColor};

        private styleable() {
        }
    }
}
