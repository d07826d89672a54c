package com.ralterix.android.tools.conversion;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bg_detail = 2131231039;

    public static int bg_top_tools2 = 2131231074;

    public static int icon_back = 2131231741;

    public static int icon_white_utils_back = 2131231937;

    public static int shape_main_speed = 2131232387;

    public static int shape_translate = 2131232398;

    public static int tab_monetary = 2131232415;

    private drawable() {
    }
  }

  public static final class id {
    public static int cl_top = 2131362098;

    public static int iv_back = 2131362569;

    public static int iv_right = 2131362650;

    public static int ll = 2131363430;

    public static int must_10_et = 2131363673;

    public static int must_11_et = 2131363674;

    public static int must_1_et = 2131363675;

    public static int must_2_et = 2131363676;

    public static int must_3_et = 2131363677;

    public static int must_4_et = 2131363678;

    public static int must_5_et = 2131363679;

    public static int must_6_et = 2131363680;

    public static int must_7_et = 2131363681;

    public static int must_8_et = 2131363682;

    public static int must_9_et = 2131363686;

    public static int must_back_any = 2131363703;

    public static int must_c_et = 2131363716;

    public static int must_cm_et = 2131363730;

    public static int must_copy_any = 2131363740;

    public static int must_ct_et = 2131363749;

    public static int must_dm_et = 2131363797;

    public static int must_edittext_et = 2131363804;

    public static int must_empty_any = 2131363805;

    public static int must_f_et = 2131363820;

    public static int must_g_et = 2131363824;

    public static int must_gr_et = 2131363826;

    public static int must_hsd_et = 2131363838;

    public static int must_kg_et = 2131363866;

    public static int must_km_et = 2131363867;

    public static int must_ksd_et = 2131363868;

    public static int must_l_et = 2131363869;

    public static int must_lb_et = 2131363878;

    public static int must_length_any = 2131363879;

    public static int must_lkm_et = 2131363882;

    public static int must_lsd_et = 2131363885;

    public static int must_lsds_et = 2131363886;

    public static int must_m_et = 2131363890;

    public static int must_mg_et = 2131363897;

    public static int must_mm_et = 2131363902;

    public static int must_oz_et = 2131363930;

    public static int must_q_et = 2131363945;

    public static int must_result_tv = 2131363965;

    public static int must_ssd_et = 2131363995;

    public static int must_t_et = 2131364018;

    public static int must_tab = 2131364019;

    public static int must_temperature_any = 2131364020;

    public static int must_time_any = 2131364023;

    public static int must_time_h_et = 2131364025;

    public static int must_time_hm_et = 2131364026;

    public static int must_time_m_et = 2131364027;

    public static int must_time_n_et = 2131364028;

    public static int must_time_pm_et = 2131364031;

    public static int must_time_s_et = 2131364032;

    public static int must_time_t_et = 2131364033;

    public static int must_time_wm_et = 2131364035;

    public static int must_time_z_et = 2131364036;

    public static int must_title_tv = 2131364048;

    public static int must_top_any = 2131364051;

    public static int must_ug_et = 2131364059;

    public static int must_view_pager_vp2 = 2131364068;

    public static int rl_top = 2131364331;

    public static int top = 2131364573;

    public static int tv1 = 2131364618;

    public static int tv10 = 2131364619;

    public static int tv11 = 2131364621;

    public static int tv2 = 2131364622;

    public static int tv3 = 2131364624;

    public static int tv4 = 2131364626;

    public static int tv5 = 2131364627;

    public static int tv6 = 2131364628;

    public static int tv7 = 2131364629;

    public static int tv8 = 2131364630;

    public static int tv9 = 2131364631;

    public static int tv_title = 2131373477;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_heat_conversion = 2131558462;

    public static int activity_monetary_unit = 2131558475;

    public static int activity_translate = 2131558512;

    public static int activity_unit_convert = 2131558513;

    public static int activity_weight_conversion = 2131558521;

    public static int fragment_monet = 2131567254;

    public static int fragment_number_transition = 2131567257;

    public static int layout_length_unit = 2131567549;

    public static int layout_lib_top = 2131567550;

    public static int layout_temperature_unit = 2131567556;

    public static int layout_times_unit = 2131567569;

    private layout() {
    }
  }
}
