package com.ralterix.android.tools.device;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bg_phone_info = 2131231057;

    public static int devicedetails1 = 2131231112;

    public static int devicedetails2 = 2131231113;

    public static int devicedetails3 = 2131231114;

    public static int devicedetails4 = 2131231115;

    public static int devicedetails5 = 2131231116;

    public static int devicedetails6 = 2131231117;

    public static int devicedetails7 = 2131231118;

    public static int shape_battery_lib_item_bg = 2131232369;

    public static int shape_dd_bg = 2131232376;

    public static int shape_device_item_bg = 2131232377;

    public static int shape_phone_info = 2131232390;

    private drawable() {
    }
  }

  public static final class id {
    public static int dd_baseInfo_Resolutionx = 2131362172;

    public static int dd_baseInfo_img1 = 2131362173;

    public static int dd_baseInfo_img2 = 2131362174;

    public static int dd_baseInfo_img3 = 2131362175;

    public static int dd_baseInfo_txt1 = 2131362176;

    public static int dd_baseInfo_txt2 = 2131362177;

    public static int dd_baseInfo_txt3 = 2131362178;

    public static int dd_baseInfo_txt4 = 2131362179;

    public static int dd_baseInfo_txt5 = 2131362180;

    public static int dd_baseInfo_txt6 = 2131362181;

    public static int dd_baseInfo_txt7 = 2131362182;

    public static int dd_battery_img1 = 2131362183;

    public static int dd_battery_img2 = 2131362184;

    public static int dd_battery_img3 = 2131362185;

    public static int dd_battery_txt1 = 2131362186;

    public static int dd_battery_txt2 = 2131362187;

    public static int dd_battery_txt3 = 2131362188;

    public static int dd_battery_txt4 = 2131362189;

    public static int dd_battery_txt5 = 2131362190;

    public static int dd_network_img1 = 2131362191;

    public static int dd_network_img2 = 2131362192;

    public static int dd_network_img3 = 2131362193;

    public static int dd_network_txt1 = 2131362194;

    public static int dd_network_txt2 = 2131362195;

    public static int dd_network_txt3 = 2131362196;

    public static int dd_network_txt4 = 2131362197;

    public static int dd_ram2 = 2131362198;

    public static int dd_ram_img1 = 2131362199;

    public static int dd_ram_img2 = 2131362200;

    public static int dd_ram_img3 = 2131362201;

    public static int dd_ram_txt1 = 2131362202;

    public static int dd_ram_txt2 = 2131362203;

    public static int dd_ram_txt3 = 2131362204;

    public static int dd_ram_txt4 = 2131362205;

    public static int dd_sd_img1 = 2131362206;

    public static int dd_sd_img2 = 2131362207;

    public static int dd_sd_img3 = 2131362208;

    public static int dd_sd_txt1 = 2131362209;

    public static int dd_sd_txt2 = 2131362210;

    public static int dd_sd_txt3 = 2131362211;

    public static int dd_sd_txt4 = 2131362212;

    public static int dd_top = 2131362213;

    public static int iv_phone = 2131362639;

    public static int ll_band = 2131363446;

    public static int ll_start = 2131363523;

    public static int ll_system = 2131363525;

    public static int ll_version = 2131363553;

    public static int must_band_tv = 2131363704;

    public static int must_dd_baseInfo_ResolutionH_tv = 2131363761;

    public static int must_dd_baseInfo_ResolutionW_tv = 2131363762;

    public static int must_dd_baseInfo_Rom_tv = 2131363763;

    public static int must_dd_baseInfo_android_tv = 2131363764;

    public static int must_dd_baseInfo_cpu_tv = 2131363765;

    public static int must_dd_baseInfo_down_tv = 2131363766;

    public static int must_dd_baseInfo_firm_tv = 2131363767;

    public static int must_dd_baseInfo_ip_tv = 2131363768;

    public static int must_dd_baseInfo_time_tv = 2131363769;

    public static int must_dd_baseInfo_type_tv = 2131363770;

    public static int must_dd_battery1_tv = 2131363771;

    public static int must_dd_battery2_tv = 2131363772;

    public static int must_dd_battery3_tv = 2131363773;

    public static int must_dd_battery4_any = 2131363774;

    public static int must_dd_battery_lave_tv = 2131363775;

    public static int must_dd_network_type_tv = 2131363776;

    public static int must_dd_network_up_tv = 2131363777;

    public static int must_dd_ram1_tv = 2131363778;

    public static int must_dd_ram3_tv = 2131363779;

    public static int must_dd_ram_lave_tv = 2131363780;

    public static int must_dd_sd1_tv = 2131363781;

    public static int must_dd_sd2_tv = 2131363782;

    public static int must_dd_sd3_tv = 2131363783;

    public static int must_dd_sd_lave_tv = 2131363784;

    public static int must_health_tv = 2131363828;

    public static int must_start_tv = 2131364008;

    public static int must_status_tv = 2131364009;

    public static int must_system_tv = 2131364017;

    public static int must_temperature_tv = 2131364021;

    public static int must_version_tv = 2131364063;

    public static int must_voltage_tv = 2131364072;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_device_lib_details = 2131558445;

    public static int fragment_device_info = 2131567238;

    public static int fragment_lib_battery_info = 2131567248;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int icon_lib_battery = 2131689724;

    private mipmap() {
    }
  }
}
