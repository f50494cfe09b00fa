/*
 * Serves as a namespace for named int identifiers held in public static fields, which other code
 * reads directly; the class has no methods or instance state. The fields are not final, so any
 * code can reassign one and every later reader then sees the new number. They are also not
 * compile-time constants, so they cannot serve as switch case labels. Their values rise in the
 * same order as the field names sort character by character, and no two are equal.
 */
package newhome;

public abstract class DrawableIds {
  /**
   * This is the smallest value, 2131230915. The next field is 50 higher and the one after that 37
   * higher, so neighbouring names need not differ by one.
   */
  public static int bkp_ic_safeguard = 2131230915;

  public static int dxm_btn_all_corner_radius22_line397be6 = 2131230965;

  public static int dxm_right_arrow = 2131231002;

  /**
   * This starts a run in which each field is exactly one above the last: 119 fields, from
   * 2131231011 here to 2131231129 at dxm_wallet_cashdesk_rating_gray. Nothing in the class checks
   * that values stay distinct or ordered.
   */
  public static int dxm_wallet_base_actionbar_back_arrow = 2131231011;

  public static int dxm_wallet_base_actionbar_back_arrow_press = 2131231012;

  public static int dxm_wallet_base_actionbar_back_selector = 2131231013;

  public static int dxm_wallet_base_actionbar_back_selector_white = 2131231014;

  public static int dxm_wallet_base_actionbar_close_selector = 2131231015;

  public static int dxm_wallet_base_actionbar_close_selector_white = 2131231016;

  /**
   * The four more variants take consecutive values, 2131231017 to 2131231020. A name extended by a
   * suffix sorts after its shorter form, so it also gets the larger number.
   */
  public static int dxm_wallet_base_actionbar_more = 2131231017;

  public static int dxm_wallet_base_actionbar_more_press = 2131231018;

  public static int dxm_wallet_base_actionbar_more_selector = 2131231019;

  public static int dxm_wallet_base_actionbar_more_selector_white = 2131231020;

  public static int dxm_wallet_base_actionbar_white_back_arrow = 2131231021;

  public static int dxm_wallet_base_actionbar_white_back_arrow_press = 2131231022;

  public static int dxm_wallet_base_actionbar_white_more = 2131231023;

  public static int dxm_wallet_base_actionbar_white_more_press = 2131231024;

  /**
   * This name sorts after every actionbar name because ati follows act, which is why its value,
   * 2131231025, comes right after the white_more_press field.
   */
  public static int dxm_wallet_base_ation_bar_icon_safe = 2131231025;

  public static int dxm_wallet_base_bg_clear_selector = 2131231026;

  public static int dxm_wallet_base_bindcard_box = 2131231027;

  /**
   * The 3961d5 names come before the 397be6 names because the digit 6 sorts before 7, which gives
   * them 2131231028 to 2131231031.
   */
  public static int dxm_wallet_base_blue_3961d5_btn = 2131231028;

  public static int dxm_wallet_base_blue_3961d5_corner_oval_bg = 2131231029;

  public static int dxm_wallet_base_blue_3961d5_corner_radius_50_btn_bg = 2131231030;

  public static int dxm_wallet_base_blue_3961d5_corner_radius_50_rectangle_btn_bg = 2131231031;

  public static int dxm_wallet_base_blue_397be6_btn = 2131231032;

  public static int dxm_wallet_base_blue_397be6_corner_radius_50_btn_bg = 2131231033;

  public static int dxm_wallet_base_blue_397be6_corner_radius_50_btn_disable = 2131231034;

  public static int dxm_wallet_base_blue_397be6_corner_radius_50_btn_pressed = 2131231035;

  public static int dxm_wallet_base_blue_eaefff_corner_oval_bg = 2131231036;

  public static int dxm_wallet_base_blue_ffffff_corner_radius_50_rectangle_btn_bg = 2131231037;

  public static int dxm_wallet_base_blue_line_3961d5_btn_bg = 2131231038;

  public static int dxm_wallet_base_btn = 2131231039;

  public static int dxm_wallet_base_btn_blue = 2131231040;

  public static int dxm_wallet_base_btn_blue_pressed = 2131231041;

  public static int dxm_wallet_base_btn_default_off = 2131231042;

  public static int dxm_wallet_base_btn_gray = 2131231043;

  public static int dxm_wallet_base_btn_pressed_on = 2131231044;

  public static int dxm_wallet_base_btn_switch = 2131231045;

  /**
   * The camera group spans twelve consecutive values, 2131231046 through 2131231057.
   */
  public static int dxm_wallet_base_camera_back_btn = 2131231046;

  public static int dxm_wallet_base_camera_flashlight_close_n = 2131231047;

  public static int dxm_wallet_base_camera_flashlight_close_p = 2131231048;

  public static int dxm_wallet_base_camera_flashlight_off_btn = 2131231049;

  public static int dxm_wallet_base_camera_flashlight_on_btn = 2131231050;

  public static int dxm_wallet_base_camera_flashlight_open_n = 2131231051;

  public static int dxm_wallet_base_camera_flashlight_open_p = 2131231052;

  public static int dxm_wallet_base_camera_picture_back_n = 2131231053;

  public static int dxm_wallet_base_camera_picture_back_p = 2131231054;

  public static int dxm_wallet_base_camera_scan_btn_normal = 2131231055;

  public static int dxm_wallet_base_camera_scan_btn_press = 2131231056;

  public static int dxm_wallet_base_camera_scan_btn_selector = 2131231057;

  public static int dxm_wallet_base_clear_normal = 2131231058;

  public static int dxm_wallet_base_clear_pressed = 2131231059;

  public static int dxm_wallet_base_clear_white_normal = 2131231060;

  public static int dxm_wallet_base_clear_white_pressed = 2131231061;

  public static int dxm_wallet_base_delete = 2131231062;

  public static int dxm_wallet_base_delete_normal = 2131231063;

  public static int dxm_wallet_base_delete_pressed = 2131231064;

  /**
   * The dialog group spans ten values, 2131231065 through 2131231074. Names such as
   * dialog_left_btn_bg sort before dialog_leftbtn_selector because the underscore comes before
   * lowercase letters.
   */
  public static int dxm_wallet_base_dialog_bg = 2131231065;

  public static int dxm_wallet_base_dialog_btn_selector = 2131231066;

  public static int dxm_wallet_base_dialog_left_btn_bg = 2131231067;

  public static int dxm_wallet_base_dialog_left_btn_pressed_bg = 2131231068;

  public static int dxm_wallet_base_dialog_leftbtn_selector = 2131231069;

  public static int dxm_wallet_base_dialog_right_btn_bg = 2131231070;

  public static int dxm_wallet_base_dialog_right_btn_pressed_bg = 2131231071;

  public static int dxm_wallet_base_dialog_rightbtn_selector = 2131231072;

  public static int dxm_wallet_base_dialog_single_btn_bg = 2131231073;

  public static int dxm_wallet_base_dialog_single_btn_pressed_bg = 2131231074;

  public static int dxm_wallet_base_emptyview_progress_rotate = 2131231075;

  public static int dxm_wallet_base_first_item_pressed_bg = 2131231076;

  public static int dxm_wallet_base_halfscreen_bg = 2131231077;

  public static int dxm_wallet_base_indicator_arrow = 2131231078;

  public static int dxm_wallet_base_menu_bg = 2131231079;

  public static int dxm_wallet_base_menu_bg_selector = 2131231080;

  public static int dxm_wallet_base_menu_bg_white_corner = 2131231081;

  public static int dxm_wallet_base_menu_first_item_bg = 2131231082;

  public static int dxm_wallet_base_menu_first_item_normal_bg = 2131231083;

  public static int dxm_wallet_base_menu_last_item_bg = 2131231084;

  public static int dxm_wallet_base_menu_last_item_normal_bg = 2131231085;

  public static int dxm_wallet_base_menu_last_item_pressed_bg = 2131231086;

  public static int dxm_wallet_base_more_menu_txt_color = 2131231087;

  public static int dxm_wallet_base_mybankcar_icon = 2131231088;

  public static int dxm_wallet_base_new_dialog_bg = 2131231089;

  public static int dxm_wallet_base_new_dialog_close = 2131231090;

  public static int dxm_wallet_base_new_six_number_pwd_view_circle = 2131231091;

  public static int dxm_wallet_base_no_net = 2131231092;

  public static int dxm_wallet_base_one_menu_item_bg = 2131231093;

  public static int dxm_wallet_base_one_menu_item_pressed_bg = 2131231094;

  public static int dxm_wallet_base_orderconfirm_bgtop = 2131231095;

  /**
   * For the same reason, pay_type_free_amount_border comes before the paytype names: the
   * underscore sorts before t.
   */
  public static int dxm_wallet_base_pay_type_free_amount_border = 2131231096;

  public static int dxm_wallet_base_paytype_balance = 2131231097;

  public static int dxm_wallet_base_paytype_credit = 2131231098;

  public static int dxm_wallet_base_paytype_item_right_arrow = 2131231099;

  public static int dxm_wallet_base_red_fa5050_btn = 2131231100;

  public static int dxm_wallet_base_red_fa5050_corner_radius_50_btn_bg = 2131231101;

  public static int dxm_wallet_base_red_fa5050_corner_radius_50_btn_disable = 2131231102;

  public static int dxm_wallet_base_red_fa5050_corner_radius_50_btn_pressed = 2131231103;

  public static int dxm_wallet_base_refresh_loading_img = 2131231104;

  public static int dxm_wallet_base_result_paying = 2131231105;

  /**
   * The safekeyboard group covers eight values, 2131231106 through 2131231113.
   */
  public static int dxm_wallet_base_safekeyboard_confirm_color_selector = 2131231106;

  public static int dxm_wallet_base_safekeyboard_delete_icon = 2131231107;

  public static int dxm_wallet_base_safekeyboard_delete_icon_mini = 2131231108;

  public static int dxm_wallet_base_safekeyboard_delkey_selector = 2131231109;

  public static int dxm_wallet_base_safekeyboard_hide = 2131231110;

  public static int dxm_wallet_base_safekeyboard_hide_mini = 2131231111;

  public static int dxm_wallet_base_safekeyboard_numkey_selector = 2131231112;

  public static int dxm_wallet_base_safekeyboard_six_number_circle_black = 2131231113;

  public static int dxm_wallet_base_service_squared_item_bg = 2131231114;

  public static int dxm_wallet_base_shape_scrollbar = 2131231115;

  public static int dxm_wallet_base_textview_bg_selector = 2131231116;

  public static int dxm_wallet_base_tip_bg = 2131231117;

  public static int dxm_wallet_base_tip_icon = 2131231118;

  public static int dxm_wallet_base_toast_background = 2131231119;

  public static int dxm_wallet_base_white_item_selector = 2131231120;

  /**
   * Names under dxm_wallet_cashdesk sort after every dxm_wallet_base name, so their nine values,
   * 2131231121 through 2131231129, follow 2131231120.
   */
  public static int dxm_wallet_cashdesk_base_new_pay_loading = 2131231121;

  public static int dxm_wallet_cashdesk_coupon_icon = 2131231122;

  public static int dxm_wallet_cashdesk_fp_succ = 2131231123;

  public static int dxm_wallet_cashdesk_item_coupon_bg = 2131231124;

  public static int dxm_wallet_cashdesk_new_pay_loading1 = 2131231125;

  public static int dxm_wallet_cashdesk_new_pay_loading2 = 2131231126;

  public static int dxm_wallet_cashdesk_new_pay_loading3 = 2131231127;

  public static int dxm_wallet_cashdesk_rating_gold = 2131231128;

  public static int dxm_wallet_cashdesk_rating_gray = 2131231129;

  /**
   * The step-by-one run ends here: this value is two above the previous field.
   */
  public static int dxm_wallet_new_bind_card_camera_icon = 2131231131;

  /**
   * These are the two largest values, 2131232311 and 2131232312, starting 1180 above the previous
   * field, because wallet sorts after dxm.
   */
  public static int wallet_new_home_ch_eye_close = 2131232311;

  public static int wallet_new_home_ch_eye_open = 2131232312;
}
