package com.ralterix.android.tools.date;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_countdown_item = 2131231408;

    public static int ic_right_red = 2131231624;

    private drawable() {
    }
  }

  public static final class id {
    public static int ll_cn_time = 2131363455;

    public static int ll_use_time = 2131363552;

    public static int must_animal_sign_tv = 2131363698;

    public static int must_back_any = 2131363703;

    public static int must_but_back_any = 2131363711;

    public static int must_but_select_duration_any = 2131363713;

    public static int must_cn_time_tv = 2131363731;

    public static int must_countdown_date1_tv = 2131363741;

    public static int must_countdown_date2_tv = 2131363742;

    public static int must_countdown_date3_tv = 2131363743;

    public static int must_countdown_day1_tv = 2131363744;

    public static int must_countdown_day2_tv = 2131363745;

    public static int must_countdown_day3_tv = 2131363746;

    public static int must_current_time_tv = 2131363751;

    public static int must_day1_tv = 2131363758;

    public static int must_day2_tv = 2131363759;

    public static int must_duration_day_tv = 2131363799;

    public static int must_duration_month_tv = 2131363800;

    public static int must_duration_year_tv = 2131363801;

    public static int must_end_time_any = 2131363806;

    public static int must_end_time_tv = 2131363807;

    public static int must_hour_tv = 2131363837;

    public static int must_month_tv = 2131363905;

    public static int must_nominal_age_tv = 2131363919;

    public static int must_one_full_year_tv = 2131363924;

    public static int must_result_tv = 2131363965;

    public static int must_select_duration_tv = 2131363976;

    public static int must_standard_time_tv = 2131363997;

    public static int must_start_time_any = 2131364006;

    public static int must_start_time_tv = 2131364007;

    public static int must_time_et = 2131364024;

    public static int must_top_any = 2131364051;

    public static int must_usa_time_tv = 2131364061;

    public static int must_week_tv = 2131364077;

    public static int rl_top = 2131364331;

    public static int tv_result_text = 2131364957;

    public static int tv_result_title = 2131364958;

    public static int tv_start_time = 2131365001;

    public static int tv_title = 2131373477;

    public static int tv_usa = 2131373518;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_data_count = 2131558443;

    public static int activity_date_interval = 2131558444;

    public static int activity_duration_calculation = 2131558452;

    public static int activity_world_time = 2131558525;

    public static int fragment_countdown = 2131567235;

    public static int fragment_data_count = 2131567236;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int icon_arrow_blak = 2131689698;

    public static int icon_duration_calculation_bg = 2131689717;

    private mipmap() {
    }
  }
}
