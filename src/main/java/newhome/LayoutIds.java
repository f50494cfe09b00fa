/*
 * Holds a fixed table of 455 named integer values as public static int fields on one class, with
 * no methods and no logic. Callers read a value by writing LayoutIds, a dot and the field name;
 * nothing here computes, checks or looks up anything. All values are assigned once when the class
 * is initialized, in declaration order, and any later reader sees the same shared copy. Names run
 * in character-code order and their values rise strictly with them, so no two names share a
 * number. Because the fields are public and not final, any code can reassign one, and every later
 * read then sees the new value.
 */
package newhome;

/**
 * Declared abstract with no abstract members, so it cannot be created with new. It still gets an
 * implicit public no-argument constructor that a subclass can call. A subclass can name these
 * fields through its own name, but there is still one copy, stored on this class, so the value
 * read is the same either way.
 */
public abstract class LayoutIds {

  /**
   * The field is static but not final, so it is not a compile-time constant. javac reads it at run
   * time rather than copying 2131492865 into calling classes, and it cannot be a case label in a
   * switch; an if-else chain comparing against the field works instead. Editing the number here
   * reaches every caller without recompiling them.
   */
  public static int abc_action_bar_title_item = 2131492865;

  /**
   * From the first entry onward, values climb by exactly one per field: 2131492865, then
   * 2131492866, and so on through abc_tooltip at 2131492892. That is a run of 28 names with no
   * skipped integer.
   */
  public static int abc_action_bar_up_container = 2131492866;

  public static int abc_action_menu_item_layout = 2131492867;

  /**
   * Ascending values and alphabetical names are kept in step. A new name whose alphabetical place
   * falls between two entries whose values differ by one, such as 2131492867 and 2131492868 here,
   * cannot get a value between them, so the two orders can then no longer both hold.
   */
  public static int abc_action_menu_layout = 2131492868;

  public static int abc_action_mode_bar = 2131492869;

  public static int abc_action_mode_close_item_material = 2131492870;

  public static int abc_activity_chooser_view = 2131492871;

  public static int abc_activity_chooser_view_list_item = 2131492872;

  public static int abc_alert_dialog_button_bar_material = 2131492873;

  public static int abc_alert_dialog_material = 2131492874;

  public static int abc_alert_dialog_title_material = 2131492875;

  public static int abc_cascading_menu_item_layout = 2131492876;

  /**
   * Names are ordinary Java identifiers compared character by character, so the order holds across
   * mixed word lengths. For example, abc_dialog_title_material at 2131492877 comes before
   * abc_expanded_menu_layout at 2131492878 because d precedes e.
   */
  public static int abc_dialog_title_material = 2131492877;

  public static int abc_expanded_menu_layout = 2131492878;

  public static int abc_list_menu_item_checkbox = 2131492879;

  public static int abc_list_menu_item_icon = 2131492880;

  public static int abc_list_menu_item_layout = 2131492881;

  public static int abc_list_menu_item_radio = 2131492882;

  public static int abc_popup_menu_header_item_layout = 2131492883;

  public static int abc_popup_menu_item_layout = 2131492884;

  public static int abc_screen_content_include = 2131492885;

  public static int abc_screen_simple = 2131492886;

  public static int abc_screen_simple_overlay_action_mode = 2131492887;

  public static int abc_screen_toolbar = 2131492888;

  public static int abc_search_dropdown_item_icons_2line = 2131492889;

  public static int abc_search_view = 2131492890;

  public static int abc_select_dialog_material = 2131492891;

  public static int abc_tooltip = 2131492892;

  /**
   * Here the sequence skips. abc_tooltip is 2131492892 and this field is 2131492896, a step of 4,
   * so 2131492893 through 2131492895 do not occur in this class. Code that walks the values must
   * not assume each integer in the range belongs to a name.
   */
  public static int amount_area_base_quota_view = 2131492896;

  public static int amount_area_high_value_quota_view = 2131492897;

  public static int amount_area_total_increase_quota_view = 2131492898;

  public static int amount_area_view = 2131492899;

  /**
   * Another step of 2: amount_area_view is 2131492899 and base_card_layout is 2131492901, so
   * 2131492900 does not appear.
   */
  public static int base_card_layout = 2131492901;

  public static int button_guide_area_view = 2131492902;

  public static int button_smart_selection_area_view = 2131492903;

  public static int button_smart_selection_item_view = 2131492904;

  public static int common_inifinite_component2 = 2131492905;

  public static int common_inifinite_item_extension2 = 2131492906;

  public static int common_universal_layout = 2131492907;

  public static int credit_card_loan_line = 2131492909;

  public static int credit_card_loan_line_item = 2131492910;

  public static int credit_market_dialog_layout_3 = 2131492911;

  public static int custom_dialog = 2131492912;

  public static int design_bottom_navigation_item = 2131492913;

  public static int design_bottom_sheet_dialog = 2131492914;

  public static int design_layout_snackbar = 2131492915;

  public static int design_layout_snackbar_include = 2131492916;

  public static int design_layout_tab_icon = 2131492917;

  public static int design_layout_tab_text = 2131492918;

  public static int design_menu_item_action_area = 2131492919;

  public static int design_navigation_item = 2131492920;

  public static int design_navigation_item_header = 2131492921;

  public static int design_navigation_item_separator = 2131492922;

  public static int design_navigation_item_subheader = 2131492923;

  public static int design_navigation_menu = 2131492924;

  public static int design_navigation_menu_item = 2131492925;

  public static int design_text_input_end_icon = 2131492926;

  public static int design_text_input_start_icon = 2131492927;

  /**
   * The dialog_ names sort as plain strings: dialog_explain at 2131492928 comes before
   * dialog_layout_lender_pop at 2131492929 because e precedes l. The numbers follow that order.
   */
  public static int dialog_explain = 2131492928;

  public static int dialog_layout_lender_pop = 2131492929;

  public static int dialog_layout_market_4 = 2131492930;

  public static int dialog_layout_market_4_itemt1 = 2131492931;

  public static int dialog_layout_market_4_itemt2 = 2131492932;

  public static int dialog_layout_protocol = 2131492933;

  public static int dialog_layout_user_guide = 2131492934;

  public static int dialog_personal_message = 2131492935;

  public static int dialog_protocol_tab_view = 2131492936;

  /**
   * The dxm_ entries run from 2131492937 here to 2131492988 at dxm_wallet_wheel_picker_linkage
   * with no gap. That is 52 consecutive integers, since 2131492988 minus 2131492937 is 51.
   */
  public static int dxm_activity_entry_exception_reslut = 2131492937;

  public static int dxm_activity_lite_liveness_guide = 2131492938;

  public static int dxm_activity_lite_liveness_identify = 2131492939;

  public static int dxm_activity_lite_liveness_video_identify = 2131492940;

  public static int dxm_activity_lite_new_exception_reslut = 2131492941;

  public static int dxm_activity_lite_new_guide_or_reslut = 2131492942;

  public static int dxm_activity_mer_permission = 2131492943;

  public static int dxm_camera_dialog_layout_premission = 2131492944;

  public static int dxm_dialog_layout_premission = 2131492945;

  public static int dxm_dialog_new_layout_detain = 2131492946;

  public static int dxm_dialog_vertical_two_action = 2131492947;

  public static int dxm_face_entry_inclue_btn = 2131492948;

  public static int dxm_include_lite_compliance = 2131492949;

  public static int dxm_include_new_video_record_reslut = 2131492950;

  public static int dxm_inclue_new_btn = 2131492951;

  public static int dxm_layout_new_constrast_loading = 2131492952;

  public static int dxm_new_standard_dialog = 2131492953;

  public static int dxm_url_interception_layout = 2131492954;

  public static int dxm_wallet_base_action_bar = 2131492955;

  public static int dxm_wallet_base_bkp_safekeyboard_popupwindow = 2131492956;

  public static int dxm_wallet_base_dialog_logout = 2131492957;

  public static int dxm_wallet_base_empty_layout = 2131492958;

  public static int dxm_wallet_base_layout_common_dialog = 2131492959;

  public static int dxm_wallet_base_layout_common_dialog_btn = 2131492960;

  public static int dxm_wallet_base_layout_common_dialog_multibtn = 2131492961;

  public static int dxm_wallet_base_layout_common_dialog_multibtn_new_style = 2131492962;

  public static int dxm_wallet_base_layout_common_dialog_singlebtn = 2131492963;

  public static int dxm_wallet_base_layout_content_dialog = 2131492964;

  public static int dxm_wallet_base_layout_dialog = 2131492965;

  public static int dxm_wallet_base_layout_image_dialog = 2131492966;

  public static int dxm_wallet_base_layout_loading = 2131492967;

  public static int dxm_wallet_base_layout_multibtn_dialog = 2131492968;

  public static int dxm_wallet_base_layout_multibtn_dialog_new_style = 2131492969;

  public static int dxm_wallet_base_layout_no_title_content_dialog = 2131492970;

  public static int dxm_wallet_base_layout_tip_dialog = 2131492971;

  public static int dxm_wallet_base_new_pay_loading = 2131492972;

  public static int dxm_wallet_base_new_view_six_pwd = 2131492973;

  public static int dxm_wallet_base_new_view_sms = 2131492974;

  /**
   * dxm_wallet_base_new_view_sms_item is 2131492975, one above dxm_wallet_base_new_view_sms at
   * 2131492974. A name that extends another with a suffix sorts directly after it, so its value is
   * the next number.
   */
  public static int dxm_wallet_base_new_view_sms_item = 2131492975;

  public static int dxm_wallet_base_no_net_error_layout = 2131492976;

  public static int dxm_wallet_base_red_fa5050_button = 2131492977;

  public static int dxm_wallet_base_safekeyboard_popupwindow = 2131492978;

  public static int dxm_wallet_base_safekeyboard_popupwindow_mini = 2131492979;

  public static int dxm_wallet_base_safekeyboard_popupwindow_new = 2131492980;

  public static int dxm_wallet_base_safekeyboard_popupwindow_new_mini = 2131492981;

  public static int dxm_wallet_base_toast = 2131492982;

  public static int dxm_wallet_base_webview_layout = 2131492983;

  public static int dxm_wallet_bind_card_f3f7fe_button = 2131492984;

  public static int dxm_wallet_camera_detection = 2131492985;

  public static int dxm_wallet_unbind_card_view = 2131492986;

  public static int dxm_wallet_wheel_picker_date = 2131492987;

  public static int dxm_wallet_wheel_picker_linkage = 2131492988;

  public static int finance_switch_insurance_tab_card = 2131492989;

  public static int float_window_layout = 2131492990;

  public static int fragment_item_banner = 2131492991;

  public static int fragment_item_linear = 2131492992;

  public static int fragment_item_recyclerview = 2131492993;

  public static int fragment_life_service = 2131492994;

  public static int group_notice_item_view = 2131492995;

  public static int home_tab_view = 2131492996;

  public static int home_tabhost_item = 2131492997;

  public static int hot_active_card_view_layout = 2131492998;

  public static int hot_active_layout = 2131492999;

  /**
   * The decimal tail rolls over from 2131492999 at hot_active_layout to 2131493003 here. That is a
   * step of 4, so 2131493000 through 2131493002 do not occur.
   */
  public static int index_bottom_login_layout = 2131493003;

  public static int item_loan_platform_banner = 2131493004;

  public static int item_rate_pop_new_bottom_layout = 2131493005;

  public static int item_rate_pop_new_dialog = 2131493006;

  public static int item_rate_pop_new_dialog_styleb = 2131493007;

  public static int item_resource_location_view = 2131493008;

  /**
   * Skips one value: item_resource_location_view is 2131493008 and this field is 2131493010.
   */
  public static int layout_activity_ocr_id_card = 2131493010;

  /**
   * Skips one value again: 2131493010 is followed by 2131493012, so 2131493011 does not occur.
   */
  public static int layout_coupon_user_guide_hint_view = 2131493012;

  public static int layout_finance_hint_dialog = 2131493013;

  public static int layout_list_lender_item = 2131493014;

  public static int layout_list_tab_item = 2131493015;

  /**
   * A step of 3 from layout_list_tab_item at 2131493015 to 2131493018, leaving 2131493016 and
   * 2131493017 out.
   */
  public static int layout_market_user_guide_hint_view = 2131493018;

  public static int layout_pass_liveness_alert_dialog = 2131493019;

  /**
   * layout_pass_liveness_alert_dialog at 2131493019 and layout_pass_liveness_dialog_alert at
   * 2131493020 use the same words in a different order. They are separate entries with distinct
   * numbers, so swapping one for the other yields a different value.
   */
  public static int layout_pass_liveness_dialog_alert = 2131493020;

  /**
   * Skips 2131493021: the previous field is 2131493020 and this one is 2131493022.
   */
  public static int layout_pass_liveness_protocol = 2131493022;

  public static int layout_pass_liveness_recognize_new = 2131493023;

  public static int layout_pass_liveness_recognize_new_land = 2131493024;

  public static int layout_rate_pop_new_dialog = 2131493025;

  public static int layout_rate_pop_new_dialog_styleb = 2131493026;

  public static int layout_rate_pop_new_many_price = 2131493027;

  public static int layout_rate_pop_new_single_price = 2131493028;

  public static int layout_rate_pop_styleb_many_price = 2131493029;

  public static int layout_rate_pop_styleb_single_price = 2131493030;

  /**
   * A step of 4 from 2131493030 to 2131493034. From here through layout_sapi_dialog_sms_pager,
   * values are consecutive again: 13 names covering 2131493034 to 2131493046.
   */
  public static int layout_sapi_bottom_back_bar = 2131493034;

  public static int layout_sapi_bottom_back_bar_single_btn = 2131493035;

  public static int layout_sapi_dialog_login_pager = 2131493036;

  public static int layout_sapi_dialog_quick_login = 2131493037;

  public static int layout_sapi_dialog_quick_login_agreement = 2131493038;

  public static int layout_sapi_dialog_quick_login_history = 2131493039;

  public static int layout_sapi_dialog_quick_login_loadingview = 2131493040;

  public static int layout_sapi_dialog_quick_login_onekey = 2131493041;

  public static int layout_sapi_dialog_quick_login_send_sms = 2131493042;

  public static int layout_sapi_dialog_quick_login_share = 2131493043;

  public static int layout_sapi_dialog_quick_login_threepatry = 2131493044;

  public static int layout_sapi_dialog_quick_login_title = 2131493045;

  public static int layout_sapi_dialog_sms_pager = 2131493046;

  /**
   * A step of 15 from 2131493046 to 2131493061, so the 14 integers 2131493047 through 2131493060
   * do not occur in this class.
   */
  public static int layout_sapi_sdk_activity_load_qr_url_page = 2131493061;

  /**
   * A step of 14 from 2131493061 to 2131493075; 2131493062 through 2131493074 do not appear.
   */
  public static int layout_sapi_sdk_common_night_toast = 2131493075;

  /**
   * A step of 2: 2131493075 to 2131493077, leaving 2131493076 out.
   */
  public static int layout_sapi_sdk_common_toast = 2131493077;

  /**
   * A step of 7 from 2131493077 to 2131493084. The next three names then fill 2131493085 to
   * 2131493087 without a gap.
   */
  public static int layout_sapi_sdk_fingerprint_dialog = 2131493084;

  public static int layout_sapi_sdk_horizontal_screen_webview_with_title_bar = 2131493085;

  public static int layout_sapi_sdk_image_clip = 2131493086;

  public static int layout_sapi_sdk_image_clip_land = 2131493087;

  /**
   * A step of 6 from 2131493087 to 2131493093, leaving 2131493088 through 2131493092 out.
   */
  public static int layout_sapi_sdk_loading_dialog = 2131493093;

  public static int layout_sapi_sdk_loading_timeout = 2131493094;

  /**
   * A step of 2 from 2131493094, so 2131493095 is skipped.
   */
  public static int layout_sapi_sdk_night_mode_mask = 2131493096;

  public static int layout_sapi_sdk_normal_webview_with_title_bar = 2131493097;

  public static int layout_sapi_sdk_sms_login_view = 2131493098;

  /**
   * A step of 2 from 2131493098 to 2131493100, leaving 2131493099 out.
   */
  public static int layout_sapi_sdk_sweep_light_loading_view = 2131493100;

  public static int layout_sapi_sdk_title_bar = 2131493101;

  public static int layout_sapi_sdk_webview_with_title_bar = 2131493102;

  public static int layout_sapi_sdk_youth_style_login_activity = 2131493103;

  public static int layout_tab_item = 2131493104;

  public static int layout_user_guide_button_view = 2131493105;

  public static int layout_user_guide_hint_view = 2131493106;

  /**
   * A step of 4 from 2131493106 to 2131493110. From here to loan_small_main_view, 55 names take
   * the consecutive values 2131493110 to 2131493164, since the difference is 54.
   */
  public static int life_brand_history_achievement_item = 2131493110;

  public static int life_brand_history_achievement_more = 2131493111;

  public static int life_card_authorization = 2131493112;

  public static int life_card_loan = 2131493113;

  public static int life_card_loan_line_item = 2131493114;

  public static int life_card_loan_line_new_item = 2131493115;

  public static int life_card_loan_promotional_area_view = 2131493116;

  public static int life_card_loan_promotional_coupon_view = 2131493117;

  public static int life_card_loan_sme = 2131493118;

  public static int life_card_notice = 2131493119;

  public static int life_card_notice_item = 2131493120;

  public static int life_card_safe = 2131493121;

  public static int life_card_title_layout = 2131493122;

  public static int life_credit_or_finance_item = 2131493123;

  public static int life_debt_mediation_card = 2131493124;

  public static int life_finance_recommend_card = 2131493125;

  public static int life_finance_recommend_item = 2131493126;

  public static int life_finance_recommend_label = 2131493127;

  public static int life_finance_recommend_single_item = 2131493128;

  public static int life_insurance_products_card = 2131493129;

  public static int life_item_common_coupon_left = 2131493130;

  public static int life_item_common_coupon_more = 2131493131;

  public static int life_item_loan_encourage = 2131493132;

  public static int life_item_loan_node = 2131493133;

  public static int life_item_loan_overdue = 2131493134;

  public static int life_item_loan_promotion = 2131493135;

  public static int life_item_loan_repay = 2131493136;

  public static int life_item_loan_user_edu = 2131493137;

  public static int life_item_user_edu = 2131493138;

  /**
   * life_loan_card_promotional_rate_coupon_view at 2131493139 comes before
   * life_loan_card_promotional_rate_view at 2131493140 because c precedes v after the shared
   * prefix.
   */
  public static int life_loan_card_promotional_rate_coupon_view = 2131493139;

  public static int life_loan_card_promotional_rate_view = 2131493140;

  public static int life_loan_company = 2131493141;

  public static int life_loan_market_overdue_card_itemview_layout = 2131493142;

  public static int life_loan_market_overdue_card_layout = 2131493143;

  public static int life_loan_platform_small_card_layout = 2131493144;

  public static int life_loan_simple_card_layout = 2131493145;

  public static int life_loan_small_card_layout = 2131493146;

  public static int life_loan_sme_coupon = 2131493147;

  public static int life_loan_sme_encourage = 2131493148;

  public static int life_loan_sme_increase_limit = 2131493149;

  public static int life_loan_sme_loan_normal_button = 2131493150;

  public static int life_loan_sme_overdue = 2131493151;

  public static int life_loan_sme_to_loan = 2131493152;

  public static int life_loan_sme_to_repay = 2131493153;

  public static int life_title_layout = 2131493154;

  public static int life_title_vip_layout = 2131493155;

  public static int load_view = 2131493156;

  public static int loan_market_main_view = 2131493157;

  public static int loan_market_overdue_view = 2131493158;

  public static int loan_market_pop_view = 2131493159;

  public static int loan_market_repay_view = 2131493160;

  public static int loan_node_area_view = 2131493161;

  public static int loan_platform_banner = 2131493162;

  public static int loan_platform_small_main_view = 2131493163;

  public static int loan_small_main_view = 2131493164;

  /**
   * A step of 6 from 2131493164 to 2131493170, so 2131493165 through 2131493169 do not occur.
   */
  public static int management_item_view = 2131493170;

  /**
   * Class.getDeclaredFields gives no guaranteed order. A reverse lookup from a number to a name
   * through reflection should therefore sort the fields by value first, rather than rely on the
   * order in which they appear here.
   */
  public static int material_chip_input_combo = 2131493171;

  public static int material_clock_display = 2131493172;

  public static int material_clock_display_divider = 2131493173;

  public static int material_clock_period_toggle = 2131493174;

  public static int material_clock_period_toggle_land = 2131493175;

  public static int material_clockface_textview = 2131493176;

  public static int material_clockface_view = 2131493177;

  public static int material_radial_view_group = 2131493178;

  public static int material_textinput_timepicker = 2131493179;

  public static int material_time_chip = 2131493180;

  public static int material_time_input = 2131493181;

  public static int material_timepicker = 2131493182;

  public static int material_timepicker_dialog = 2131493183;

  public static int material_timepicker_textinput_display = 2131493184;

  public static int mtrl_alert_dialog = 2131493185;

  public static int mtrl_alert_dialog_actions = 2131493186;

  public static int mtrl_alert_dialog_title = 2131493187;

  public static int mtrl_alert_select_dialog_item = 2131493188;

  public static int mtrl_alert_select_dialog_multichoice = 2131493189;

  public static int mtrl_alert_select_dialog_singlechoice = 2131493190;

  /**
   * A step of 2 from 2131493190 to 2131493192, leaving 2131493191 out.
   */
  public static int mtrl_calendar_day = 2131493192;

  public static int mtrl_calendar_day_of_week = 2131493193;

  /**
   * mtrl_calendar_day_of_week at 2131493193 sorts before mtrl_calendar_days_of_week at 2131493194
   * because the underscore character has a lower code than lowercase s. The values keep that
   * order.
   */
  public static int mtrl_calendar_days_of_week = 2131493194;

  public static int mtrl_calendar_horizontal = 2131493195;

  public static int mtrl_calendar_month = 2131493196;

  public static int mtrl_calendar_month_labeled = 2131493197;

  public static int mtrl_calendar_month_navigation = 2131493198;

  public static int mtrl_calendar_months = 2131493199;

  public static int mtrl_calendar_vertical = 2131493200;

  public static int mtrl_calendar_year = 2131493201;

  public static int mtrl_layout_snackbar = 2131493202;

  public static int mtrl_layout_snackbar_include = 2131493203;

  public static int mtrl_navigation_rail_item = 2131493204;

  public static int mtrl_picker_actions = 2131493205;

  public static int mtrl_picker_dialog = 2131493206;

  public static int mtrl_picker_fullscreen = 2131493207;

  public static int mtrl_picker_header_dialog = 2131493208;

  public static int mtrl_picker_header_fullscreen = 2131493209;

  public static int mtrl_picker_header_selection_text = 2131493210;

  public static int mtrl_picker_header_title_text = 2131493211;

  public static int mtrl_picker_header_toggle = 2131493212;

  public static int mtrl_picker_text_input_date = 2131493213;

  public static int mtrl_picker_text_input_date_range = 2131493214;

  /**
   * A step of 4 from 2131493214 to 2131493218, so 2131493215 through 2131493217 are skipped.
   */
  public static int nh_common_model_extension = 2131493218;

  public static int nh_life_finance_asset_card = 2131493219;

  public static int nh_life_insurance_asset_card = 2131493220;

  public static int nh_life_universal_item = 2131493221;

  public static int notice_area_view = 2131493222;

  public static int notification_action = 2131493223;

  public static int notification_action_tombstone = 2131493224;

  public static int notification_template_custom_big = 2131493225;

  public static int notification_template_icon_group = 2131493226;

  public static int notification_template_part_chronometer = 2131493227;

  public static int notification_template_part_time = 2131493228;

  public static int one_tab_resource_location_view = 2131493229;

  /**
   * one_tab_resource_location_view at 2131493229 precedes this name at 2131493230 because
   * underscore sorts before lowercase t. The two are unrelated entries despite their similar
   * spelling.
   */
  public static int onetab_new_banner_card_layout = 2131493230;

  public static int pass_bio_toast_tips = 2131493231;

  public static int pass_sdk_base_ui_common_dialog = 2131493232;

  public static int permission_description_popup = 2131493233;

  public static int product_item_side = 2131493234;

  public static int products_on_sale = 2131493235;

  public static int products_on_sale_card = 2131493236;

  /**
   * A step of 9 from 2131493236 to 2131493245, leaving eight integers out.
   */
  public static int rate_area_view = 2131493245;

  public static int refresh_text_circle = 2131493246;

  public static int refresh_two_level_header_layout = 2131493247;

  /**
   * This is the largest step before the wallet_ entries: from 2131493247 to 2131493299, so the 51
   * integers 2131493248 through 2131493298 do not occur. A binary search over the values in
   * ascending order still works across such gaps, because it relies only on the strict increase.
   */
  public static int select_dialog_item_material = 2131493299;

  public static int select_dialog_multichoice_material = 2131493300;

  public static int select_dialog_singlechoice_material = 2131493301;

  public static int srl_common_header = 2131493302;

  public static int support_simple_spinner_dropdown_item = 2131493303;

  public static int text_banner_item_view = 2131493304;

  public static int top_app_bar_home = 2131493305;

  public static int top_load_view = 2131493306;

  public static int view_common_banner = 2131493307;

  public static int view_common_banner_new = 2131493308;

  public static int view_dxm_count_down = 2131493309;

  public static int view_explain = 2131493310;

  /**
   * A step of 2 from 2131493310 to 2131493312, skipping 2131493311.
   */
  public static int wallet_bankcard_detection_activity = 2131493312;

  public static int wallet_bankcard_detection_result = 2131493313;

  public static int wallet_base_action_bar = 2131493314;

  public static int wallet_base_banner_vip = 2131493315;

  public static int wallet_base_dialog_logout = 2131493316;

  public static int wallet_base_dialog_notitle = 2131493317;

  public static int wallet_base_empty_layout = 2131493318;

  public static int wallet_base_fix_item = 2131493319;

  /**
   * A step of 2 from 2131493319 to 2131493321, so 2131493320 is not used here.
   */
  public static int wallet_base_half_action_bar = 2131493321;

  public static int wallet_base_half_sign_guide_activity = 2131493322;

  public static int wallet_base_history_item = 2131493323;

  /**
   * A step of 4 from 2131493323 to 2131493327, leaving 2131493324 through 2131493326 out.
   */
  public static int wallet_base_layout_common_dialog = 2131493327;

  public static int wallet_base_layout_common_dialog_btn = 2131493328;

  public static int wallet_base_layout_common_dialog_multibtn = 2131493329;

  public static int wallet_base_layout_common_dialog_singlebtn = 2131493330;

  public static int wallet_base_layout_content_dialog = 2131493331;

  public static int wallet_base_layout_dialog = 2131493332;

  public static int wallet_base_layout_dialog_base = 2131493333;

  public static int wallet_base_layout_edit_dialog = 2131493334;

  public static int wallet_base_layout_image_dialog = 2131493335;

  public static int wallet_base_layout_loading = 2131493336;

  public static int wallet_base_layout_multibtn_dialog = 2131493337;

  public static int wallet_base_layout_no_title_content_dialog = 2131493338;

  public static int wallet_base_layout_tip_dialog = 2131493339;

  /**
   * A step of 2 from 2131493339 to 2131493341. From here to wallet_cashdesk_sign_channel_page, 86
   * names take the consecutive values 2131493341 to 2131493426, the longest unbroken run in the
   * class.
   */
  public static int wallet_base_load_more = 2131493341;

  public static int wallet_base_loading_dialog_for_light_app = 2131493342;

  public static int wallet_base_logo_layout = 2131493343;

  public static int wallet_base_menu_cert_item_view = 2131493344;

  public static int wallet_base_menu_item_view = 2131493345;

  public static int wallet_base_menu_item_web_view = 2131493346;

  public static int wallet_base_mobile_phone_history_fix = 2131493347;

  public static int wallet_base_new_certificate_type_dialog = 2131493348;

  public static int wallet_base_new_certificate_type_item = 2131493349;

  public static int wallet_base_new_quick_support_bank_card_item = 2131493350;

  public static int wallet_base_new_view_six_pwd = 2131493351;

  public static int wallet_base_orderconfirmation = 2131493352;

  public static int wallet_base_orientation_toast = 2131493353;

  public static int wallet_base_outer_horizontal_seperator = 2131493354;

  public static int wallet_base_promotion_layout = 2131493355;

  public static int wallet_base_promotion_view = 2131493356;

  public static int wallet_base_safekeyboard_popupwindow = 2131493357;

  public static int wallet_base_safekeyboard_popupwindow_mini = 2131493358;

  public static int wallet_base_safekeyboard_popupwindow_new = 2131493359;

  public static int wallet_base_safekeyboard_popupwindow_new_mini = 2131493360;

  public static int wallet_base_sms = 2131493361;

  public static int wallet_base_title_activity = 2131493362;

  /**
   * wallet_base_toast is 2131493363, while dxm_wallet_base_toast is 2131492982. Names that differ
   * only by a leading prefix are independent entries with unrelated numbers.
   */
  public static int wallet_base_toast = 2131493363;

  public static int wallet_base_view_six_pwd = 2131493364;

  public static int wallet_base_webview_layout = 2131493365;

  public static int wallet_base_widget_button_with_image = 2131493366;

  public static int wallet_base_withhold_pay_layout = 2131493367;

  /**
   * wallet_basepickerview_layout at 2131493368 follows wallet_base_withhold_pay_layout at
   * 2131493367 because underscore sorts before p. Names that share a longer visible prefix can
   * still land apart in the order.
   */
  public static int wallet_basepickerview_layout = 2131493368;

  public static int wallet_camera_detection = 2131493369;

  /**
   * wallet_cashdesh_bind_card_protocol_activity at 2131493370 precedes every wallet_cashdesk_ name
   * because h sorts before k. Readers searching by prefix will find it outside that group.
   */
  public static int wallet_cashdesh_bind_card_protocol_activity = 2131493370;

  public static int wallet_cashdesk_activity_for_remote_splash = 2131493371;

  public static int wallet_cashdesk_authorize_info_view = 2131493372;

  public static int wallet_cashdesk_authorize_sign_activity = 2131493373;

  public static int wallet_cashdesk_bind_base_activity = 2131493374;

  public static int wallet_cashdesk_bind_base_half_screen = 2131493375;

  public static int wallet_cashdesk_bind_card_bankinfo_view = 2131493376;

  public static int wallet_cashdesk_bind_card_head_view = 2131493377;

  public static int wallet_cashdesk_bind_card_item = 2131493378;

  public static int wallet_cashdesk_bind_card_protocol_list_item_view = 2131493379;

  public static int wallet_cashdesk_bind_card_userinfo_view = 2131493380;

  public static int wallet_cashdesk_bind_card_view = 2131493381;

  public static int wallet_cashdesk_bind_card_view_half_screen = 2131493382;

  public static int wallet_cashdesk_bind_cardinfo_view = 2131493383;

  public static int wallet_cashdesk_bind_creditinfo_view = 2131493384;

  public static int wallet_cashdesk_bindcard_errormsg_view = 2131493385;

  public static int wallet_cashdesk_bindcard_half_screen_title_area = 2131493386;

  public static int wallet_cashdesk_bindcard_subtitle_area = 2131493387;

  public static int wallet_cashdesk_bond_card_activity = 2131493388;

  public static int wallet_cashdesk_card_info_check_layout = 2131493389;

  public static int wallet_cashdesk_compliance_wheel_layout = 2131493390;

  public static int wallet_cashdesk_coupon_item_view = 2131493391;

  public static int wallet_cashdesk_coupon_list = 2131493392;

  public static int wallet_cashdesk_detail_address_layout = 2131493393;

  public static int wallet_cashdesk_discount_info_group = 2131493394;

  public static int wallet_cashdesk_feedback_dialog = 2131493395;

  public static int wallet_cashdesk_fingerprint_dialog = 2131493396;

  public static int wallet_cashdesk_half_protocol_scrren_activity = 2131493397;

  public static int wallet_cashdesk_half_scrren_actionbar = 2131493398;

  public static int wallet_cashdesk_half_scrren_activity = 2131493399;

  public static int wallet_cashdesk_half_scrren_new_bind_card_actionbar = 2131493400;

  public static int wallet_cashdesk_imageview = 2131493401;

  public static int wallet_cashdesk_licai_balance_pay_loading1 = 2131493402;

  public static int wallet_cashdesk_licai_balance_pay_loading2 = 2131493403;

  public static int wallet_cashdesk_new_bind_card_enter_activity = 2131493404;

  public static int wallet_cashdesk_new_bind_card_main_activity = 2131493405;

  public static int wallet_cashdesk_new_bind_un_bind_card_activity = 2131493406;

  public static int wallet_cashdesk_new_check_fingerprint_activity = 2131493407;

  public static int wallet_cashdesk_new_check_phone_activity = 2131493408;

  public static int wallet_cashdesk_new_check_pwd_activity = 2131493409;

  public static int wallet_cashdesk_new_check_sms_activity = 2131493410;

  public static int wallet_cashdesk_new_set_pwd_activity = 2131493411;

  public static int wallet_cashdesk_order_confirm_layout = 2131493412;

  public static int wallet_cashdesk_pay_bind_card_job_address_view = 2131493413;

  public static int wallet_cashdesk_pay_result_common_activity = 2131493414;

  public static int wallet_cashdesk_pay_way_list = 2131493415;

  public static int wallet_cashdesk_paytyep_item_section = 2131493416;

  public static int wallet_cashdesk_paytype_item_view = 2131493417;

  public static int wallet_cashdesk_pwd_pay_layout = 2131493418;

  public static int wallet_cashdesk_quota_content_dialog = 2131493419;

  public static int wallet_cashdesk_select_bindcard_list_item_view = 2131493420;

  public static int wallet_cashdesk_set_half_screen_pwd_activity = 2131493421;

  public static int wallet_cashdesk_set_pwd_activity = 2131493422;

  public static int wallet_cashdesk_setandconfirm_pwd_activity = 2131493423;

  public static int wallet_cashdesk_sign_bank_info = 2131493424;

  public static int wallet_cashdesk_sign_channel_list_activity = 2131493425;

  public static int wallet_cashdesk_sign_channel_page = 2131493426;

  /**
   * A step of 2 from 2131493426 to 2131493428, leaving 2131493427 out.
   */
  public static int wallet_coupon_useless_layout1 = 2131493428;

  public static int wallet_discount_coupon_card = 2131493429;

  public static int wallet_discount_coupon_item = 2131493430;

  public static int wallet_fingerprint_open_guide = 2131493431;

  /**
   * A step of 10 from 2131493431 to 2131493441, so nine integers are skipped.
   */
  public static int wallet_head_banner = 2131493441;

  public static int wallet_head_card = 2131493442;

  public static int wallet_head_tool_card = 2131493443;

  public static int wallet_head_tool_item = 2131493444;

  /**
   * The largest step in the class: from 2131493444 to 2131493514. The 69 integers 2131493445
   * through 2131493513 do not occur.
   */
  public static int wallet_juhe_banner = 2131493514;

  public static int wallet_juhe_channel_foot = 2131493515;

  public static int wallet_juhe_channel_more = 2131493516;

  public static int wallet_juhe_channel_showall = 2131493517;

  public static int wallet_juhe_customview_channel = 2131493518;

  public static int wallet_juhe_customview_channel_list = 2131493519;

  public static int wallet_juhe_customview_official_channel = 2131493520;

  public static int wallet_juhe_layout_cashier = 2131493521;

  public static int wallet_juhe_layout_titlebar = 2131493522;

  public static int wallet_juhe_layout_wappay = 2131493523;

  public static int wallet_juhe_trans_layout = 2131493524;

  /**
   * A step of 8 from 2131493524 to 2131493532.
   */
  public static int wallet_langbridge_sub_menu_bubble = 2131493532;

  /**
   * A step of 4 from 2131493532 to 2131493536.
   */
  public static int wallet_login_sapi_exception = 2131493536;

  public static int wallet_login_sapi_exception_layout = 2131493537;

  public static int wallet_new_home_nh_head = 2131493538;

  public static int wallet_new_home_nh_head_item = 2131493539;

  /**
   * A step of 14 from 2131493539 to 2131493553.
   */
  public static int wallet_title_left = 2131493553;

  public static int wallet_ui_refresh_bar = 2131493554;

  /**
   * The last and highest value. From 2131492865 to 2131493556 the span is 691, so the range holds
   * 692 integers. Only 455 of them are assigned a name, and the other 237 do not occur in this
   * class.
   */
  public static int we_com_card_view = 2131493556;
}
