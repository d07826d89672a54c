package com.ralterix.android.tools.netlib;

public final class R {
  private R() {}

  public static final class array {
    public static int ping_num = 0x7f030006;

    private array() {}
  }

  public static final class attr {

    /** 背景drawable
     */
    public static int background_bg = 0x7f040066;

    /** 描述文本
     */
    public static int desc = 0x7f04024c;

    /** 描述文字大小
     */
    public static int desc_font_size = 0x7f04024d;

    /** 指示器drawable
     */
    public static int indicator_bg = 0x7f040348;

    /** 百分比文字大小
     */
    public static int percent_font_size = 0x7f04053a;

    /** 开始角度
     */
    public static int startAngle = 0x7f0406f0;

    private attr() {}
  }

  public static final class dimen {
    public static int ping_item_hig = 0x7f0704a4;

    public static int ping_item_hig_roundness = 0x7f0704a5;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_ip = 0x7f080144;

    public static int bg_main_wifi_top = 0x7f080149;

    public static int bg_network_1 = 0x7f08014a;

    public static int bg_network_2 = 0x7f08014b;

    public static int bg_network_3 = 0x7f08014c;

    public static int bg_network_safe_top = 0x7f08014d;

    public static int bg_new_work_new_top = 0x7f08014e;

    public static int bg_phone = 0x7f080150;

    public static int bg_ping_roundness = 0x7f080152;

    public static int bg_remove_obstacles_rv = 0x7f080155;

    public static int bg_remove_obstacles_top = 0x7f080157;

    public static int bg_scanning_internet_new_top = 0x7f080159;

    public static int bg_signal_testing_rv = 0x7f08015f;

    public static int bg_speed_test = 0x7f080160;

    public static int bg_wifi_guard = 0x7f080166;

    public static int bg_wifi_safe = 0x7f080167;

    public static int center_speed_test_top = 0x7f080173;

    public static int found_router_time_progress_layer_list = 0x7f08027c;

    public static int ic_city_sp = 0x7f08029b;

    public static int ic_devices_safe_dot = 0x7f0802b4;

    public static int ic_devices_safe_top = 0x7f0802b5;

    public static int ic_dialog_play_reward_video = 0x7f0802b9;

    public static int ic_dialog_play_reward_video_ad = 0x7f0802ba;

    public static int ic_dialog_test_speed_desc_close = 0x7f0802bc;

    public static int ic_down_arrow_left = 0x7f0802bd;

    public static int ic_down_arrow_right = 0x7f0802be;

    public static int ic_found_1th = 0x7f0802e0;

    public static int ic_found_2th = 0x7f0802e1;

    public static int ic_found_3th = 0x7f0802e2;

    public static int ic_found_banner1 = 0x7f0802e3;

    public static int ic_found_banner2 = 0x7f0802e4;

    public static int ic_found_banner3 = 0x7f0802e5;

    public static int ic_found_banner4 = 0x7f0802e6;

    public static int ic_found_bg = 0x7f0802e7;

    public static int ic_found_popupwindow = 0x7f0802e8;

    public static int ic_found_second_bg = 0x7f0802e9;

    public static int ic_found_sense1 = 0x7f0802ea;

    public static int ic_found_sense2 = 0x7f0802eb;

    public static int ic_found_sense3 = 0x7f0802ec;

    public static int ic_found_sense4 = 0x7f0802ed;

    public static int ic_game_sp = 0x7f0802ee;

    public static int ic_ip_left = 0x7f0802f2;

    public static int ic_ip_phone_new = 0x7f0802f3;

    public static int ic_ip_right = 0x7f0802f4;

    public static int ic_ip_search = 0x7f0802f5;

    public static int ic_left_tips = 0x7f080306;

    public static int ic_live_sp = 0x7f080315;

    public static int ic_location = 0x7f080316;

    public static int ic_net_work_devices = 0x7f080335;

    public static int ic_net_work_set = 0x7f080336;

    public static int ic_net_work_wifi = 0x7f080337;

    public static int ic_network_class = 0x7f080338;

    public static int ic_network_news = 0x7f080339;

    public static int ic_network_safe_1 = 0x7f08033a;

    public static int ic_network_safe_2 = 0x7f08033b;

    public static int ic_network_search = 0x7f08033c;

    public static int ic_network_shopping = 0x7f08033d;

    public static int ic_network_ticket = 0x7f08033e;

    public static int ic_network_video = 0x7f08033f;

    public static int ic_remove_obstacles_answer = 0x7f080371;

    public static int ic_remove_obstacles_check_loading = 0x7f080372;

    public static int ic_remove_obstacles_check_no = 0x7f080373;

    public static int ic_remove_obstacles_check_yes = 0x7f080374;

    public static int ic_remove_obstacles_function_1 = 0x7f080375;

    public static int ic_remove_obstacles_function_10 = 0x7f080376;

    public static int ic_remove_obstacles_function_11 = 0x7f080377;

    public static int ic_remove_obstacles_function_12 = 0x7f080378;

    public static int ic_remove_obstacles_function_13 = 0x7f080379;

    public static int ic_remove_obstacles_function_14 = 0x7f08037a;

    public static int ic_remove_obstacles_function_15 = 0x7f08037b;

    public static int ic_remove_obstacles_function_2 = 0x7f08037c;

    public static int ic_remove_obstacles_function_3 = 0x7f08037d;

    public static int ic_remove_obstacles_function_4 = 0x7f08037e;

    public static int ic_remove_obstacles_function_5 = 0x7f08037f;

    public static int ic_remove_obstacles_function_6 = 0x7f080380;

    public static int ic_remove_obstacles_function_7 = 0x7f080381;

    public static int ic_remove_obstacles_function_8 = 0x7f080382;

    public static int ic_remove_obstacles_function_9 = 0x7f080383;

    public static int ic_remove_obstacles_hot = 0x7f080384;

    public static int ic_remove_obstacles_question = 0x7f080385;

    public static int ic_revice = 0x7f080386;

    public static int ic_right_tips = 0x7f080389;

    public static int ic_rotation_new = 0x7f08038a;

    public static int ic_router1 = 0x7f08038b;

    public static int ic_router10 = 0x7f08038c;

    public static int ic_router2 = 0x7f08038d;

    public static int ic_router3 = 0x7f08038e;

    public static int ic_router4 = 0x7f08038f;

    public static int ic_router5 = 0x7f080390;

    public static int ic_router6 = 0x7f080391;

    public static int ic_router7 = 0x7f080392;

    public static int ic_router8 = 0x7f080393;

    public static int ic_router9 = 0x7f080394;

    public static int ic_router_ranking = 0x7f080395;

    public static int ic_router_time = 0x7f080396;

    public static int ic_safe_1 = 0x7f08039f;

    public static int ic_safe_2 = 0x7f0803a0;

    public static int ic_safe_3 = 0x7f0803a1;

    public static int ic_safe_4 = 0x7f0803a2;

    public static int ic_send = 0x7f0803a5;

    public static int ic_shop_sp = 0x7f0803ac;

    public static int ic_stages = 0x7f0803ae;

    public static int ic_user_sp = 0x7f0803bf;

    public static int ic_video_sp = 0x7f0803c1;

    public static int ic_white_right_back = 0x7f0803d3;

    public static int ic_wifi_safe_dot = 0x7f0803d4;

    public static int ic_wifi_safe_top = 0x7f0803d5;

    public static int icon_game_cf = 0x7f080425;

    public static int icon_game_king = 0x7f080426;

    public static int icon_game_lol = 0x7f080427;

    public static int icon_game_ys = 0x7f080428;

    public static int icon_stream_douyu = 0x7f080491;

    public static int icon_stream_dy = 0x7f080492;

    public static int icon_stream_huya = 0x7f080493;

    public static int icon_stream_ks = 0x7f080494;

    public static int icon_test_net_bg = 0x7f080495;

    public static int icon_test_net_indicator = 0x7f080496;

    public static int icon_video_aqy = 0x7f08049a;

    public static int icon_video_tencent = 0x7f08049c;

    public static int icon_video_watermelon = 0x7f08049d;

    public static int icon_video_youku = 0x7f08049e;

    public static int icon_web_sina = 0x7f0804bc;

    public static int icon_web_zh = 0x7f0804bd;

    public static int img_remove_obstacles_top = 0x7f0804ca;

    public static int scanning_myself_new = 0x7f080667;

    public static int scanning_other_new = 0x7f080668;

    public static int shape_color_title = 0x7f080676;

    public static int shape_ip_check = 0x7f080680;

    public static int shape_ip_check_blue = 0x7f080681;

    public static int shape_ping_item_bg = 0x7f080687;

    public static int shape_ping_item_bg_roundness = 0x7f080688;

    public static int shape_speed_btn = 0x7f08068a;

    public static int shape_test_speed_bottom = 0x7f08068c;

    public static int shape_white_top_list_24 = 0x7f080690;

    public static int shape_wifi_gurad_btn = 0x7f080691;

    public static int shape_wifi_testing_purple = 0x7f080692;

    public static int shape_wifi_testing_purple_roundness = 0x7f080693;

    public static int wifi_speed_result_progress_layer_list = 0x7f0806e0;

    private drawable() {}
  }

  public static final class id {
    public static int but_title_back_any = 0x7f0a00ea;

    public static int cl_set = 0x7f0a0130;

    public static int cl_top = 0x7f0a0132;

    public static int cl_wifi = 0x7f0a0138;

    public static int dash_board_view = 0x7f0a0173;

    public static int fl_ad = 0x7f0a025e;

    public static int fl_ad_must = 0x7f0a0261;

    public static int fl_net_must = 0x7f0a0271;

    public static int gl_question = 0x7f0a029e;

    public static int gl_question_2 = 0x7f0a029f;

    public static int ic_delay_top = 0x7f0a02bc;

    public static int iv1 = 0x7f0a02e3;

    public static int iv2 = 0x7f0a02e4;

    public static int iv3 = 0x7f0a02e5;

    public static int iv4 = 0x7f0a02e6;

    public static int ivBg = 0x7f0a02ea;

    public static int ivIndicator = 0x7f0a02f1;

    public static int ivTop = 0x7f0a02fa;

    public static int iv_1 = 0x7f0a02fb;

    public static int iv_2 = 0x7f0a02fd;

    public static int iv_3 = 0x7f0a02fe;

    public static int iv_4 = 0x7f0a02ff;

    public static int iv_back = 0x7f0a0309;

    public static int iv_bad = 0x7f0a030a;

    public static int iv_both = 0x7f0a030f;

    public static int iv_d = 0x7f0a031d;

    public static int iv_good = 0x7f0a032d;

    public static int iv_icon = 0x7f0a032f;

    public static int iv_icon2 = 0x7f0a0330;

    public static int iv_icon3 = 0x7f0a0331;

    public static int iv_ip = 0x7f0a0336;

    public static int iv_location = 0x7f0a033d;

    public static int iv_msg_answer_1 = 0x7f0a0344;

    public static int iv_msg_answer_2 = 0x7f0a0345;

    public static int iv_must_1 = 0x7f0a0346;

    public static int iv_must_2 = 0x7f0a0347;

    public static int iv_must_bottom = 0x7f0a0348;

    public static int iv_must_left = 0x7f0a0349;

    public static int iv_must_right = 0x7f0a034a;

    public static int iv_must_second = 0x7f0a034b;

    public static int iv_must_top = 0x7f0a034c;

    public static int iv_net_point = 0x7f0a034d;

    public static int iv_phone = 0x7f0a034f;

    public static int iv_speed_point = 0x7f0a036e;

    public static int iv_test_speed_point = 0x7f0a037b;

    public static int iv_top = 0x7f0a0380;

    public static int iv_user = 0x7f0a0388;

    public static int ll_check = 0x7f0a067c;

    public static int ll_class_must = 0x7f0a067d;

    public static int ll_download = 0x7f0a0686;

    public static int ll_download_upload = 0x7f0a0687;

    public static int ll_error_download_must = 0x7f0a068c;

    public static int ll_error_must = 0x7f0a068d;

    public static int ll_error_offline_must = 0x7f0a068e;

    public static int ll_error_video_must = 0x7f0a068f;

    public static int ll_ip = 0x7f0a0692;

    public static int ll_must_function_1 = 0x7f0a069c;

    public static int ll_must_function_2 = 0x7f0a069d;

    public static int ll_news_must = 0x7f0a069f;

    public static int ll_nw = 0x7f0a06a0;

    public static int ll_real_table = 0x7f0a06af;

    public static int ll_result = 0x7f0a06b1;

    public static int ll_scanner = 0x7f0a06b6;

    public static int ll_scanner_tv1 = 0x7f0a06b7;

    public static int ll_scanner_tv2 = 0x7f0a06b8;

    public static int ll_scanner_tv3 = 0x7f0a06b9;

    public static int ll_search_must = 0x7f0a06ba;

    public static int ll_second = 0x7f0a06bb;

    public static int ll_shopping_must = 0x7f0a06be;

    public static int ll_ticket_must = 0x7f0a06ce;

    public static int ll_tips_2 = 0x7f0a06d1;

    public static int ll_video_must = 0x7f0a06e2;

    public static int must__main_iv = 0x7f0a0767;

    public static int must_ad_any = 0x7f0a0769;

    public static int must_ad_fl = 0x7f0a076a;

    public static int must_back_any = 0x7f0a0777;

    public static int must_bandwidth_tv = 0x7f0a0779;

    public static int must_banner = 0x7f0a077a;

    public static int must_btm_tv = 0x7f0a077e;

    public static int must_but_start_ping_tv = 0x7f0a0782;

    public static int must_but_title_edit_any = 0x7f0a0783;

    public static int must_can_do_tv = 0x7f0a0785;

    public static int must_check_any = 0x7f0a0789;

    public static int must_city_sp_any = 0x7f0a078c;

    public static int must_city_tv = 0x7f0a078d;

    public static int must_click_any = 0x7f0a078f;

    public static int must_content2_tv = 0x7f0a0798;

    public static int must_content3_tv = 0x7f0a0799;

    public static int must_content_any = 0x7f0a079a;

    public static int must_content_tv = 0x7f0a079b;

    public static int must_current_wifi_name_tv = 0x7f0a07a8;

    public static int must_dialog_cancle_any = 0x7f0a07ca;

    public static int must_dialog_close_any = 0x7f0a07cb;

    public static int must_dialog_confirm_any = 0x7f0a07cc;

    public static int must_dialog_content1_tv = 0x7f0a07ce;

    public static int must_dialog_content2_tv = 0x7f0a07cf;

    public static int must_dialog_title_tv = 0x7f0a07d0;

    public static int must_dl_up_tv = 0x7f0a07d3;

    public static int must_download_speed_tv = 0x7f0a07d6;

    public static int must_edit_ping_url_any = 0x7f0a07da;

    public static int must_edit_ping_url_et = 0x7f0a07db;

    public static int must_function_any = 0x7f0a07ef;

    public static int must_game_sp_any = 0x7f0a07f1;

    public static int must_hot_any = 0x7f0a07fc;

    public static int must_icon_iv = 0x7f0a0801;

    public static int must_ip_tv = 0x7f0a0802;

    public static int must_item1_result_iv = 0x7f0a0803;

    public static int must_item1_result_tv = 0x7f0a0804;

    public static int must_item2_any = 0x7f0a0805;

    public static int must_item2_result10_iv = 0x7f0a0806;

    public static int must_item2_result10_tv = 0x7f0a0807;

    public static int must_item2_result11_iv = 0x7f0a0808;

    public static int must_item2_result11_tv = 0x7f0a0809;

    public static int must_item2_result1_tv = 0x7f0a080a;

    public static int must_item2_result2_tv = 0x7f0a080b;

    public static int must_item2_result3_tv = 0x7f0a080c;

    public static int must_item2_result4_tv = 0x7f0a080d;

    public static int must_item2_result5_tv = 0x7f0a080e;

    public static int must_item2_result6_tv = 0x7f0a080f;

    public static int must_item2_result7_tv = 0x7f0a0810;

    public static int must_item2_result8_iv = 0x7f0a0811;

    public static int must_item2_result8_tv = 0x7f0a0812;

    public static int must_item2_result9_iv = 0x7f0a0813;

    public static int must_item2_result9_tv = 0x7f0a0814;

    public static int must_iv1 = 0x7f0a0816;

    public static int must_live_sp_any = 0x7f0a0829;

    public static int must_lottie_animation_view = 0x7f0a082b;

    public static int must_main_rv = 0x7f0a0833;

    public static int must_mark_any = 0x7f0a0835;

    public static int must_msg_answer_1_any = 0x7f0a0842;

    public static int must_msg_answer_1_tv = 0x7f0a0843;

    public static int must_msg_answer_2_any = 0x7f0a0844;

    public static int must_msg_answer_2_tv = 0x7f0a0845;

    public static int must_msg_question_tv = 0x7f0a0846;

    public static int must_name_tip_tv = 0x7f0a0847;

    public static int must_name_tv = 0x7f0a0848;

    public static int must_nested_scroll_view = 0x7f0a0849;

    public static int must_net_state_any = 0x7f0a084a;

    public static int must_net_tv = 0x7f0a084b;

    public static int must_network_delay_tv = 0x7f0a084c;

    public static int must_num_tv = 0x7f0a0851;

    public static int must_other_et = 0x7f0a0857;

    public static int must_other_tv = 0x7f0a0858;

    public static int must_outer_any = 0x7f0a0859;

    public static int must_pb = 0x7f0a085b;

    public static int must_ping_chart_rv = 0x7f0a085c;

    public static int must_ping_dashboard = 0x7f0a085d;

    public static int must_ping_info_any = 0x7f0a085e;

    public static int must_ping_state_tv = 0x7f0a085f;

    public static int must_ping_tv = 0x7f0a0860;

    public static int must_ping_url_tv = 0x7f0a0861;

    public static int must_point_tv = 0x7f0a0862;

    public static int must_put_ping_any = 0x7f0a0868;

    public static int must_rate_tv = 0x7f0a086e;

    public static int must_rb = 0x7f0a086f;

    public static int must_rcv = 0x7f0a0870;

    public static int must_recycler_view = 0x7f0a0875;

    public static int must_red_ping_tv = 0x7f0a0876;

    public static int must_restart_any = 0x7f0a0879;

    public static int must_result2_any = 0x7f0a087a;

    public static int must_result3_any = 0x7f0a087b;

    public static int must_result_any = 0x7f0a087c;

    public static int must_result_tv = 0x7f0a087d;

    public static int must_right_any = 0x7f0a087e;

    public static int must_rotation2_any = 0x7f0a087f;

    public static int must_rotation3_any = 0x7f0a0880;

    public static int must_rotation_any = 0x7f0a0881;

    public static int must_router_ranking_any = 0x7f0a0882;

    public static int must_router_time_any = 0x7f0a0883;

    public static int must_secondary_rv = 0x7f0a0886;

    public static int must_sense1_any = 0x7f0a088a;

    public static int must_sense2_any = 0x7f0a088b;

    public static int must_sense3_any = 0x7f0a088c;

    public static int must_sense4_any = 0x7f0a088d;

    public static int must_sense_more_any = 0x7f0a088e;

    public static int must_shop_sp_any = 0x7f0a0893;

    public static int must_signal_tv = 0x7f0a0894;

    public static int must_size_tv = 0x7f0a0895;

    public static int must_speed_pb = 0x7f0a0899;

    public static int must_speed_tv = 0x7f0a089a;

    public static int must_ssid_tv = 0x7f0a089c;

    public static int must_start_any = 0x7f0a08a5;

    public static int must_start_tv = 0x7f0a08a8;

    public static int must_stop_any = 0x7f0a08aa;

    public static int must_test_name_tv = 0x7f0a08b6;

    public static int must_title_layout_any = 0x7f0a08ce;

    public static int must_title_tv = 0x7f0a08d0;

    public static int must_top_any = 0x7f0a08d3;

    public static int must_top_tv = 0x7f0a08d4;

    public static int must_tv1 = 0x7f0a08d6;

    public static int must_tv2 = 0x7f0a08d7;

    public static int must_tv3 = 0x7f0a08d8;

    public static int must_tv4 = 0x7f0a08d9;

    public static int must_type_tv = 0x7f0a08da;

    public static int must_upload_speed_tv = 0x7f0a08dc;

    public static int must_user_sp_any = 0x7f0a08de;

    public static int must_video_sp_any = 0x7f0a08e2;

    public static int must_wifi_name_tv = 0x7f0a08ef;

    public static int optional_top_any = 0x7f0a0944;

    public static int question_must_1 = 0x7f0a0995;

    public static int question_must_2 = 0x7f0a0996;

    public static int question_must_3 = 0x7f0a0997;

    public static int question_must_4 = 0x7f0a0998;

    public static int question_must_5 = 0x7f0a0999;

    public static int question_must_6 = 0x7f0a099a;

    public static int rl_must_top = 0x7f0a09da;

    public static int sl_bottom_must = 0x7f0a0a41;

    public static int sl_must_1 = 0x7f0a0a42;

    public static int sl_must_2 = 0x7f0a0a43;

    public static int sl_must_3 = 0x7f0a0a44;

    public static int sl_must_4 = 0x7f0a0a45;

    public static int sl_must_5 = 0x7f0a0a46;

    public static int sl_must_6 = 0x7f0a0a47;

    public static int sl_must_devices_safe = 0x7f0a0a48;

    public static int sl_must_wifi_safe = 0x7f0a0a49;

    public static int stateBar = 0x7f0a0a7e;

    public static int title_bar = 0x7f0a0acb;

    public static int tool_must_1 = 0x7f0a0ad6;

    public static int tool_must_2 = 0x7f0a0ad7;

    public static int tool_must_3 = 0x7f0a0ad8;

    public static int tool_must_4 = 0x7f0a0ad9;

    public static int tool_must_5 = 0x7f0a0ada;

    public static int tool_must_6 = 0x7f0a0adb;

    public static int top = 0x7f0a0add;

    public static int tv1 = 0x7f0a0b0a;

    public static int tv2 = 0x7f0a0b0e;

    public static int tv3 = 0x7f0a0b10;

    public static int tv4 = 0x7f0a0b12;

    public static int tv5 = 0x7f0a0b13;

    public static int tv6 = 0x7f0a0b14;

    public static int tv7 = 0x7f0a0b15;

    public static int tv8 = 0x7f0a0b16;

    public static int tv_bad = 0x7f0a0b5e;

    public static int tv_current = 0x7f0a0b85;

    public static int tv_current_speed = 0x7f0a0b89;

    public static int tv_delay = 0x7f0a0b94;

    public static int tv_delay_tips = 0x7f0a0b95;

    public static int tv_delays = 0x7f0a0b96;

    public static int tv_good = 0x7f0a0bd0;

    public static int tv_ip = 0x7f0a0bdd;

    public static int tv_ip_tips = 0x7f0a0bde;

    public static int tv_item_ping = 0x7f0a0be2;

    public static int tv_method = 0x7f0a0bfd;

    public static int tv_method_tips = 0x7f0a0bfe;

    public static int tv_must_bottom = 0x7f0a0c05;

    public static int tv_must_left = 0x7f0a0c06;

    public static int tv_must_right = 0x7f0a0c07;

    public static int tv_must_top = 0x7f0a0c08;

    public static int tv_must_top_tips = 0x7f0a0c09;

    public static int tv_name = 0x7f0a0c0d;

    public static int tv_name2 = 0x7f0a0c0e;

    public static int tv_name3 = 0x7f0a0c0f;

    public static int tv_net_line = 0x7f0a0c12;

    public static int tv_net_line_tips = 0x7f0a0c13;

    public static int tv_net_point = 0x7f0a0c14;

    public static int tv_permission_description = 0x7f0a0c37;

    public static int tv_point = 0x7f0a0c3b;

    public static int tv_speed_desc_stv = 0x7f0a0c83;

    public static int tv_table = 0x7f0a0c98;

    public static int tv_table_tips = 0x7f0a0c99;

    public static int tv_tips = 0x7f0a2da1;

    public static int tv_tips2 = 0x7f0a2da2;

    public static int tv_tips_2 = 0x7f0a2da3;

    public static int tv_title = 0x7f0a2da5;

    public static int tv_title_body = 0x7f0a2da7;

    public static int v_top_bg = 0x7f0a2df5;

    public static int vi_item_ping = 0x7f0a2dfb;

    public static int viewLine = 0x7f0a2e07;

    public static int view_top_must = 0x7f0a2e25;

    private id() {}
  }

  public static final class layout {
    public static int activity_devices_safe = 0x7f0d002e;

    public static int activity_found_city_sp = 0x7f0d0037;

    public static int activity_found_router = 0x7f0d0038;

    public static int activity_found_router_time = 0x7f0d0039;

    public static int activity_found_user_sp = 0x7f0d003a;

    public static int activity_internet_speed_knowledge = 0x7f0d0041;

    public static int activity_lib_ip = 0x7f0d0043;

    public static int activity_lib_ip_new = 0x7f0d0044;

    public static int activity_net_work_new = 0x7f0d004d;

    public static int activity_net_work_new_v2 = 0x7f0d004e;

    public static int activity_ping = 0x7f0d0055;

    public static int activity_ping_roundness = 0x7f0d0056;

    public static int activity_remove_obstacles = 0x7f0d0058;

    public static int activity_scanning_internet = 0x7f0d005d;

    public static int activity_scanning_internet_new = 0x7f0d005e;

    public static int activity_speed_result = 0x7f0d0063;

    public static int activity_speed_test = 0x7f0d0064;

    public static int activity_test_speed = 0x7f0d0067;

    public static int activity_test_speed_new = 0x7f0d0068;

    public static int activity_wifi_analysis = 0x7f0d007b;

    public static int activity_wifi_safe = 0x7f0d007c;

    public static int custom_view_arc_progress = 0x7f0d0095;

    public static int dialog_ask_play_reward_video = 0x7f0d00a9;

    public static int dialog_location_tips = 0x7f0d00c3;

    public static int dialog_test_speed_desc = 0x7f0d00df;

    public static int fragment_class = 0x7f0d2280;

    public static int fragment_found = 0x7f0d228b;

    public static int fragment_network_safe = 0x7f0d2297;

    public static int fragment_remove_obstacles = 0x7f0d229c;

    public static int item_found_city_sp = 0x7f0d22d0;

    public static int item_found_router = 0x7f0d22d1;

    public static int item_found_time_router = 0x7f0d22d2;

    public static int item_found_user_sp = 0x7f0d22d3;

    public static int item_ping = 0x7f0d22e3;

    public static int item_ping_roundness = 0x7f0d22e4;

    public static int item_remove_obstacles_main = 0x7f0d22e6;

    public static int item_remove_obstacles_secondary = 0x7f0d22e7;

    public static int item_remove_obstacles_test_speed = 0x7f0d22e8;

    public static int item_scanning_internet = 0x7f0d22ea;

    public static int item_scanning_internet_new = 0x7f0d22eb;

    public static int item_test_speed = 0x7f0d22f9;

    public static int item_test_speed_new = 0x7f0d22fa;

    public static int item_wifi_analysis_history = 0x7f0d2306;

    public static int layout_remove_obstacles_check = 0x7f0d23c2;

    public static int popupwindow_net = 0x7f0d2426;

    private layout() {}
  }

  public static final class mipmap {
    public static int bg_clean_page = 0x7f0f0000;

    public static int bg_top_class = 0x7f0f000f;

    public static int bg_top_class_text = 0x7f0f0010;

    public static int class_51 = 0x7f0f0015;

    public static int class_bcm = 0x7f0f0016;

    public static int class_gt = 0x7f0f0017;

    public static int class_tx = 0x7f0f0018;

    public static int class_vip = 0x7f0f0019;

    public static int class_xdf = 0x7f0f001a;

    public static int class_xes = 0x7f0f001b;

    public static int class_yc = 0x7f0f001c;

    public static int class_yd = 0x7f0f001d;

    public static int class_yfd = 0x7f0f001e;

    public static int class_zm = 0x7f0f001f;

    public static int classify_class = 0x7f0f0020;

    public static int classify_location = 0x7f0f0021;

    public static int classify_news = 0x7f0f0022;

    public static int classify_ping = 0x7f0f0023;

    public static int classify_search = 0x7f0f0024;

    public static int classify_ticket = 0x7f0f0025;

    public static int game_bird = 0x7f0f0092;

    public static int game_cat = 0x7f0f0093;

    public static int game_cf = 0x7f0f0094;

    public static int game_dream = 0x7f0f0095;

    public static int game_gun = 0x7f0f0096;

    public static int game_human = 0x7f0f0097;

    public static int game_king = 0x7f0f0098;

    public static int game_ninja = 0x7f0f0099;

    public static int game_running = 0x7f0f009a;

    public static int game_san = 0x7f0f009b;

    public static int game_shark = 0x7f0f009c;

    public static int game_te = 0x7f0f009d;

    public static int game_terraria = 0x7f0f009e;

    public static int hk = 0x7f0f009f;

    public static int ic_bad = 0x7f0f00a1;

    public static int ic_delay_botton = 0x7f0f00a2;

    public static int ic_delay_top = 0x7f0f00a3;

    public static int ic_good = 0x7f0f00a5;

    public static int ic_left_title_back = 0x7f0f00a9;

    public static int ic_net_point = 0x7f0f00ab;

    public static int ic_nomarl_internet = 0x7f0f00ad;

    public static int ic_nomarl_route = 0x7f0f00ae;

    public static int ic_nomarl_speed = 0x7f0f00af;

    public static int ic_nomarl_speedup = 0x7f0f00b0;

    public static int ic_nomarl_test_speed = 0x7f0f00b1;

    public static int ic_nomarl_wifi = 0x7f0f00b2;

    public static int ic_speed_both = 0x7f0f00b8;

    public static int ic_speed_bottom = 0x7f0f00b9;

    public static int ic_speed_bottom_left = 0x7f0f00ba;

    public static int ic_speed_bottom_right = 0x7f0f00bb;

    public static int ic_speed_download = 0x7f0f00bc;

    public static int ic_speed_ip = 0x7f0f00bd;

    public static int ic_speed_left = 0x7f0f00be;

    public static int ic_speed_location = 0x7f0f00bf;

    public static int ic_speed_phone = 0x7f0f00c0;

    public static int ic_speed_point = 0x7f0f00c1;

    public static int ic_speed_right = 0x7f0f00c2;

    public static int ic_speed_top = 0x7f0f00c3;

    public static int ic_speed_upload = 0x7f0f00c4;

    public static int ic_speed_user = 0x7f0f00c5;

    public static int ic_tips = 0x7f0f00c6;

    public static int news_bd = 0x7f0f0122;

    public static int news_bj = 0x7f0f0123;

    public static int news_db = 0x7f0f0124;

    public static int news_fh = 0x7f0f0125;

    public static int news_fm = 0x7f0f0126;

    public static int news_htt = 0x7f0f0127;

    public static int news_kkd = 0x7f0f0128;

    public static int news_nd = 0x7f0f0129;

    public static int news_pp = 0x7f0f012a;

    public static int news_qc = 0x7f0f012b;

    public static int news_qtt = 0x7f0f012c;

    public static int news_rm = 0x7f0f012d;

    public static int news_sh = 0x7f0f012e;

    public static int news_sina = 0x7f0f012f;

    public static int news_tencent = 0x7f0f0130;

    public static int news_tt = 0x7f0f0131;

    public static int news_uc = 0x7f0f0132;

    public static int news_wy = 0x7f0f0133;

    public static int news_xh = 0x7f0f0134;

    public static int news_xj = 0x7f0f0135;

    public static int news_yd = 0x7f0f0136;

    public static int news_ys = 0x7f0f0137;

    public static int news_zh = 0x7f0f0138;

    public static int scanning_myself = 0x7f0f0139;

    public static int scanning_other = 0x7f0f013a;

    public static int search_360 = 0x7f0f013b;

    public static int search_baidu = 0x7f0f013c;

    public static int search_biying = 0x7f0f013d;

    public static int search_sougou = 0x7f0f013e;

    public static int search_what = 0x7f0f013f;

    public static int search_youdao = 0x7f0f0140;

    public static int second_news_36 = 0x7f0f0141;

    public static int second_news_bj = 0x7f0f0142;

    public static int second_news_df = 0x7f0f0143;

    public static int second_news_fh = 0x7f0f0144;

    public static int second_news_hx = 0x7f0f0145;

    public static int second_news_it = 0x7f0f0146;

    public static int second_news_js = 0x7f0f0147;

    public static int second_news_pp = 0x7f0f0148;

    public static int second_news_qc = 0x7f0f0149;

    public static int second_news_rm = 0x7f0f014a;

    public static int second_news_sh = 0x7f0f014b;

    public static int second_news_tt = 0x7f0f014c;

    public static int second_news_tx = 0x7f0f014d;

    public static int second_news_uc = 0x7f0f014e;

    public static int second_news_wy = 0x7f0f014f;

    public static int second_news_xh = 0x7f0f0150;

    public static int second_news_xj = 0x7f0f0151;

    public static int second_news_xl = 0x7f0f0152;

    public static int second_news_yd = 0x7f0f0153;

    public static int second_news_ys = 0x7f0f0154;

    public static int second_news_zaker = 0x7f0f0155;

    public static int second_news_zgc = 0x7f0f0156;

    public static int second_news_zh = 0x7f0f0157;

    public static int sp_1688 = 0x7f0f015a;

    public static int sp_bd = 0x7f0f015b;

    public static int sp_dd = 0x7f0f015c;

    public static int sp_dp = 0x7f0f015d;

    public static int sp_dw = 0x7f0f015e;

    public static int sp_elm = 0x7f0f015f;

    public static int sp_fl = 0x7f0f0160;

    public static int sp_hlj = 0x7f0f0161;

    public static int sp_hm = 0x7f0f0162;

    public static int sp_hn = 0x7f0f0163;

    public static int sp_ht = 0x7f0f0164;

    public static int sp_jd = 0x7f0f0165;

    public static int sp_jddj = 0x7f0f0166;

    public static int sp_kl = 0x7f0f0167;

    public static int sp_klg = 0x7f0f0168;

    public static int sp_mt = 0x7f0f0169;

    public static int sp_my = 0x7f0f016a;

    public static int sp_pdd = 0x7f0f016b;

    public static int sp_sam = 0x7f0f016c;

    public static int sp_sn = 0x7f0f016d;

    public static int sp_sq = 0x7f0f016e;

    public static int sp_tb = 0x7f0f016f;

    public static int sp_tm = 0x7f0f0170;

    public static int sp_tt = 0x7f0f0171;

    public static int sp_wph = 0x7f0f0172;

    public static int sp_ws = 0x7f0f0173;

    public static int sp_xy = 0x7f0f0174;

    public static int sp_yj = 0x7f0f0175;

    public static int sp_yjjj = 0x7f0f0176;

    public static int sp_ymt = 0x7f0f0177;

    public static int sp_ymx = 0x7f0f0178;

    public static int sp_yt = 0x7f0f0179;

    public static int sp_zlj = 0x7f0f017a;

    public static int sp_zz = 0x7f0f017b;

    public static int stream_dy = 0x7f0f017c;

    public static int stream_hj = 0x7f0f017d;

    public static int stream_ks = 0x7f0f017e;

    public static int stream_miaop = 0x7f0f017f;

    public static int stream_mp = 0x7f0f0180;

    public static int stream_now = 0x7f0f0181;

    public static int stream_pop = 0x7f0f0182;

    public static int stream_ppx = 0x7f0f0183;

    public static int stream_up = 0x7f0f0184;

    public static int stream_ws = 0x7f0f0185;

    public static int stream_xhs = 0x7f0f0186;

    public static int stream_yk = 0x7f0f0187;

    public static int stream_yy = 0x7f0f0188;

    public static int ticket_12306 = 0x7f0f0189;

    public static int ticket_auto = 0x7f0f018a;

    public static int ticket_city = 0x7f0f018b;

    public static int ticket_cow = 0x7f0f018c;

    public static int ticket_dragon = 0x7f0f018d;

    public static int ticket_flyping = 0x7f0f018e;

    public static int ticket_hand = 0x7f0f018f;

    public static int ticket_meituan = 0x7f0f0190;

    public static int ticket_smart = 0x7f0f0191;

    public static int ticket_xiecheng = 0x7f0f0192;

    public static int video_aqy = 0x7f0f0195;

    public static int video_bbbs = 0x7f0f0196;

    public static int video_blbl = 0x7f0f0197;

    public static int video_bs = 0x7f0f0198;

    public static int video_cb = 0x7f0f0199;

    public static int video_damai = 0x7f0f019a;

    public static int video_dd = 0x7f0f019b;

    public static int video_dy = 0x7f0f019c;

    public static int video_huya = 0x7f0f019d;

    public static int video_ls = 0x7f0f019e;

    public static int video_mango = 0x7f0f019f;

    public static int video_mdd = 0x7f0f01a0;

    public static int video_migu = 0x7f0f01a1;

    public static int video_pp = 0x7f0f01a2;

    public static int video_renren = 0x7f0f01a3;

    public static int video_td = 0x7f0f01a4;

    public static int video_tencent = 0x7f0f01a5;

    public static int video_watermelon = 0x7f0f01a6;

    public static int video_xl = 0x7f0f01a7;

    public static int video_youku = 0x7f0f01a8;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f120022;

    public static int ping_1 = 0x7f1203a3;

    public static int ping_3 = 0x7f1203a4;

    public static int ping_4 = 0x7f1203a5;

    public static int ping_5 = 0x7f1203a6;

    public static int string_dialog_location = 0x7f120426;

    private string() {}
  }

  public static final class style {
    public static int RatingBar = 0x7f1301c3;

    private style() {}
  }

  public static final class styleable {
    public static int[] ArcProgressView;

    public static int ArcProgressView_background_bg = 0x00000000;

    public static int ArcProgressView_desc = 0x00000001;

    public static int ArcProgressView_desc_font_size = 0x00000002;

    public static int ArcProgressView_indicator_bg = 0x00000003;

    public static int ArcProgressView_percent_font_size = 0x00000004;

    public static int ArcProgressView_startAngle = 0x00000005;

    static {
      ArcProgressView = new int[] {
        0x7f040066, 0x7f04024c, 0x7f04024d, 0x7f040348, 0x7f04053a, 0x7f0406f0
      };
    }

    private styleable() {}
  }
}
