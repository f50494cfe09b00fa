/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * logic. The names run in ASCII order, so uppercase letters sort before lowercase and digits
 * before letters, and the values grow down the file in that same order, so no two names share an
 * int. Callers read a value by name through the class; nothing in the class computes, checks or
 * changes any of them. When adding a name, keep both the name order and the value order, since the
 * table relies on the two matching.
 */
package newhome;

/**
 * Declared abstract, so it cannot be instantiated with new; every member is static and is reached
 * through the class name. The fields are not final, so Java does not treat them as constant
 * expressions. They cannot appear in switch case labels or annotation values, and each read
 * fetches the field's current value at run time rather than a copy inlined into the caller.
 */
public abstract class WalletColors {
  /**
   * The abc_ run is the first block and holds the smallest values, 2131099648 up to 2131099672,
   * rising by exactly one per field. That makes 25 fields, as 2131099672 − 2131099648 + 1 = 25.
   */
  public static int abc_background_cache_hint_selector_material_dark =
      2131099648;

  public static int abc_background_cache_hint_selector_material_light =
      2131099649;

  public static int abc_btn_colored_borderless_text_material = 2131099650;

  public static int abc_btn_colored_text_material = 2131099651;

  public static int abc_color_highlight_material = 2131099652;

  public static int abc_decor_view_status_guard = 2131099653;

  public static int abc_decor_view_status_guard_light = 2131099654;

  /**
   * Names ending in _dark and _light come in adjacent pairs with the dark one first, because
   * "dark" sorts before "light". For example, abc_hint_foreground_material_dark is 2131099655 and
   * its light partner is 2131099656.
   */
  public static int abc_hint_foreground_material_dark = 2131099655;

  public static int abc_hint_foreground_material_light = 2131099656;

  public static int abc_primary_text_disable_only_material_dark =
      2131099657;

  public static int abc_primary_text_disable_only_material_light =
      2131099658;

  public static int abc_primary_text_material_dark = 2131099659;

  public static int abc_primary_text_material_light = 2131099660;

  /**
   * The four abc_search_url_text names take 2131099661 to 2131099664. The bare name sorts ahead of
   * its suffixed forms _normal, _pressed and _selected.
   */
  public static int abc_search_url_text = 2131099661;

  public static int abc_search_url_text_normal = 2131099662;

  public static int abc_search_url_text_pressed = 2131099663;

  public static int abc_search_url_text_selected = 2131099664;

  public static int abc_secondary_text_material_dark = 2131099665;

  public static int abc_secondary_text_material_light = 2131099666;

  /**
   * The abc_tint_ names close the abc_ block with 2131099667 to 2131099672, one apart each.
   */
  public static int abc_tint_btn_checkable = 2131099667;

  public static int abc_tint_default = 2131099668;

  public static int abc_tint_edittext = 2131099669;

  public static int abc_tint_seek_thumb = 2131099670;

  public static int abc_tint_spinner = 2131099671;

  public static int abc_tint_switch_track = 2131099672;

  /**
   * The accent_material pair follows the dark-before-light pattern: 2131099673, then 2131099674.
   */
  public static int accent_material_dark = 2131099673;

  public static int accent_material_light = 2131099674;

  /**
   * A single entry with 2131099675, placed between the accent_ and androidx_ names by spelling.
   */
  public static int account_color_yellow = 2131099675;

  /**
   * The two androidx_core_ names take 2131099676 and 2131099677.
   */
  public static int androidx_core_ripple_material_light = 2131099676;

  public static int androidx_core_secondary_text_default_material_light =
      2131099677;

  /**
   * Two dark/light pairs, background_floating_material and background_material, fill 2131099678 to
   * 2131099681. The floating pair sorts first because "f" precedes "m".
   */
  public static int background_floating_material_dark = 2131099678;

  public static int background_floating_material_light = 2131099679;

  public static int background_material_dark = 2131099680;

  public static int background_material_light = 2131099681;

  /**
   * The bcd_ names take 2131099685 to 2131099691. bcd_gray1 to bcd_gray4 follow their digit order,
   * 2131099688 to 2131099691.
   */
  public static int bcd_color_f_underline = 2131099685;

  public static int bcd_color_n_underline = 2131099686;

  public static int bcd_disable_text = 2131099687;

  public static int bcd_gray1 = 2131099688;

  public static int bcd_gray2 = 2131099689;

  public static int bcd_gray3 = 2131099690;

  public static int bcd_gray4 = 2131099691;

  /**
   * The bd_extend_ names take 2131099692 to 2131099694, ahead of bd_wallet_ because "e" sorts
   * before "w".
   */
  public static int bd_extend_bankcardlist_bg1 = 2131099692;

  public static int bd_extend_bankcardlist_bg2 = 2131099693;

  public static int bd_extend_wallet_text_gray4 = 2131099694;

  /**
   * The bd_wallet_ block is the largest early run, from 2131099695 to bd_wallet_white at
   * 2131099800. Names inside it follow the same ASCII ordering as the file as a whole.
   */
  public static int bd_wallet_alpha50_white = 2131099695;

  public static int bd_wallet_bank_card_999999 = 2131099696;

  public static int bd_wallet_bank_card_bg = 2131099697;

  public static int bd_wallet_bank_card_cbcbcb = 2131099698;

  public static int bd_wallet_bank_card_e6e6e6 = 2131099699;

  public static int bd_wallet_bank_card_f8f8f8 = 2131099700;

  public static int bd_wallet_base_f4b2b1 = 2131099701;

  public static int bd_wallet_bg_color_gray = 2131099702;

  public static int bd_wallet_bg_color_gray2 = 2131099703;

  /**
   * bd_wallet_black through bd_wallet_black4 are four separate fields, 2131099704 to 2131099707.
   * They share nothing with the top-level black field below (2131099801) beyond the spelling.
   */
  public static int bd_wallet_black = 2131099704;

  public static int bd_wallet_black2 = 2131099705;

  public static int bd_wallet_black3 = 2131099706;

  public static int bd_wallet_black4 = 2131099707;

  public static int bd_wallet_blue = 2131099708;

  public static int bd_wallet_circle_blue = 2131099709;

  public static int bd_wallet_circle_gray = 2131099710;

  public static int bd_wallet_color_f0695a = 2131099711;

  /**
   * The bd_wallet_dialog_ names span 2131099712 to 2131099727. Within them,
   * bd_wallet_dialog_titletext (2131099725) sorts ahead of its _111111 and _222222 variants.
   */
  public static int bd_wallet_dialog_bg = 2131099712;

  public static int bd_wallet_dialog_btn_highlight_color = 2131099713;

  public static int bd_wallet_dialog_btn_normal_color = 2131099714;

  public static int bd_wallet_dialog_btndisable = 2131099715;

  public static int bd_wallet_dialog_btnpress_bg = 2131099716;

  public static int bd_wallet_dialog_contenttext = 2131099717;

  public static int bd_wallet_dialog_lineblue = 2131099718;

  public static int bd_wallet_dialog_linegray = 2131099719;

  public static int bd_wallet_dialog_linegray_d9d9d9 = 2131099720;

  public static int bd_wallet_dialog_text_121c32 = 2131099721;

  public static int bd_wallet_dialog_text_868e9e = 2131099722;

  public static int bd_wallet_dialog_text_999999 = 2131099723;

  public static int bd_wallet_dialog_text_e94643 = 2131099724;

  public static int bd_wallet_dialog_titletext = 2131099725;

  public static int bd_wallet_dialog_titletext_111111 = 2131099726;

  public static int bd_wallet_dialog_titletext_222222 = 2131099727;

  public static int bd_wallet_discount_normal = 2131099728;

  public static int bd_wallet_discount_selected = 2131099729;

  public static int bd_wallet_divide_line_gray = 2131099730;

  public static int bd_wallet_edittextdialog_textcolor_gray = 2131099731;

  public static int bd_wallet_edittextdialog_textcolor_normal = 2131099732;

  /**
   * The bd_wallet_fp_ names run from 2131099733 to 2131099744, one apart, with the _history and
   * _history_pressed names kept adjacent.
   */
  public static int bd_wallet_fp_boader = 2131099733;

  public static int bd_wallet_fp_disable = 2131099734;

  public static int bd_wallet_fp_fix_character = 2131099735;

  public static int bd_wallet_fp_fix_tip = 2131099736;

  public static int bd_wallet_fp_history = 2131099737;

  public static int bd_wallet_fp_history_pressed = 2131099738;

  public static int bd_wallet_fp_select = 2131099739;

  public static int bd_wallet_fp_text_error = 2131099740;

  public static int bd_wallet_fp_text_white = 2131099741;

  public static int bd_wallet_fp_txt_default = 2131099742;

  public static int bd_wallet_fp_txt_disable = 2131099743;

  public static int bd_wallet_fp_txt_select = 2131099744;

  public static int bd_wallet_gray = 2131099745;

  /**
   * The bd_wallet_home_ names run from 2131099746 to 2131099762. Suffixes such as _pressed_bg and
   * _pressed_bg2 stay next to each other, at 2131099751 and 2131099752.
   */
  public static int bd_wallet_home_bg = 2131099746;

  public static int bd_wallet_home_cashback_text_color = 2131099747;

  public static int bd_wallet_home_fiancee_item_pressed_bg = 2131099748;

  public static int bd_wallet_home_inner_separator = 2131099749;

  public static int bd_wallet_home_item_normal_bg = 2131099750;

  public static int bd_wallet_home_item_pressed_bg = 2131099751;

  public static int bd_wallet_home_item_pressed_bg2 = 2131099752;

  public static int bd_wallet_home_o2o_text_0 = 2131099753;

  public static int bd_wallet_home_o2o_text_1 = 2131099754;

  public static int bd_wallet_home_outer_separator = 2131099755;

  public static int bd_wallet_home_text_black = 2131099756;

  public static int bd_wallet_home_text_black_2 = 2131099757;

  public static int bd_wallet_home_text_gray = 2131099758;

  public static int bd_wallet_home_text_highlight_dark = 2131099759;

  public static int bd_wallet_home_user_level_text_yellow = 2131099760;

  public static int bd_wallet_home_user_name_text_yellow = 2131099761;

  public static int bd_wallet_home_user_title_text_yellow = 2131099762;

  public static int bd_wallet_item_bg_blue = 2131099763;

  public static int bd_wallet_item_bg_blue_hover = 2131099764;

  public static int bd_wallet_lightapp_title_background_color = 2131099765;

  public static int bd_wallet_lightapp_title_btntext_sel = 2131099766;

  public static int bd_wallet_listitem_bg_grey2 = 2131099767;

  public static int bd_wallet_listitem_bg_pressed = 2131099768;

  public static int bd_wallet_mytransrecords_queqiao_111111 = 2131099769;

  public static int bd_wallet_mytransrecords_queqiao_aaaaaa = 2131099770;

  /**
   * The bd_wallet_pwdfree_ and bd_wallet_pwdpay_ names share 2131099771 to 2131099780. The pwdfree
   * names come first, because "f" sorts before "p".
   */
  public static int bd_wallet_pwdfree_faces_default_color = 2131099771;

  public static int bd_wallet_pwdfree_faces_selected_color = 2131099772;

  public static int bd_wallet_pwdfree_gray = 2131099773;

  public static int bd_wallet_pwdfree_gray2 = 2131099774;

  public static int bd_wallet_pwdfree_protocol_text = 2131099775;

  public static int bd_wallet_pwdpay_light_gray = 2131099776;

  public static int bd_wallet_pwdpay_nopwd_protocol_text = 2131099777;

  public static int bd_wallet_pwdpay_text_before_channel = 2131099778;

  public static int bd_wallet_pwdpay_text_blue = 2131099779;

  public static int bd_wallet_pwdpay_title_bg = 2131099780;

  public static int bd_wallet_red = 2131099781;

  public static int bd_wallet_red_fa5050 = 2131099782;

  /**
   * The four bd_wallet_safekeyboard_ names take 2131099783 to 2131099786.
   */
  public static int bd_wallet_safekeyboard_keynum_textcolor = 2131099783;

  public static int bd_wallet_safekeyboard_linegray = 2131099784;

  public static int bd_wallet_safekeyboard_title_bg = 2131099785;

  public static int bd_wallet_safekeyboard_title_textcolor = 2131099786;

  public static int bd_wallet_selectbindcard_queqiao_ededed = 2131099787;

  /**
   * The bd_wallet_text_ names span 2131099788 to 2131099798. Digit-led suffixes such as _999999
   * sort ahead of the letter-led ones.
   */
  public static int bd_wallet_text_999999 = 2131099788;

  public static int bd_wallet_text_banner_bg_color = 2131099789;

  public static int bd_wallet_text_banner_color = 2131099790;

  public static int bd_wallet_text_banner_divider_color = 2131099791;

  public static int bd_wallet_text_e4e4e4 = 2131099792;

  public static int bd_wallet_text_gray = 2131099793;

  public static int bd_wallet_text_gray2 = 2131099794;

  public static int bd_wallet_text_gray3 = 2131099795;

  public static int bd_wallet_text_gray4 = 2131099796;

  public static int bd_wallet_text_gray_color = 2131099797;

  public static int bd_wallet_text_press_bg_color = 2131099798;

  public static int bd_wallet_traffic_txt_default = 2131099799;

  public static int bd_wallet_white = 2131099800;

  /**
   * The black group shows string order, not numeric order. black_30 (2131099802) comes before
   * black_4 (2131099803), which comes before black_70 (2131099804), because the names are compared
   * character by character.
   */
  public static int black = 2131099801;

  public static int black_30 = 2131099802;

  public static int black_4 = 2131099803;

  public static int black_70 = 2131099804;

  /**
   * Three dark/light pairs for bright_foreground take 2131099805 to 2131099810. Within them,
   * _disabled sorts before _inverse, and _inverse before _material.
   */
  public static int bright_foreground_disabled_material_dark = 2131099805;

  public static int bright_foreground_disabled_material_light = 2131099806;

  public static int bright_foreground_inverse_material_dark = 2131099807;

  public static int bright_foreground_inverse_material_light = 2131099808;

  public static int bright_foreground_material_dark = 2131099809;

  public static int bright_foreground_material_light = 2131099810;

  /**
   * The button_material pair holds 2131099811 for dark and 2131099812 for light.
   */
  public static int button_material_dark = 2131099811;

  public static int button_material_light = 2131099812;

  /**
   * camera_bottom_black (2131099815) and dxm_camera_bottom_black (2131099920) are distinct fields
   * with distinct values. Editing one never alters the other.
   */
  public static int camera_bottom_black = 2131099815;

  public static int camera_mask = 2131099816;

  /**
   * The four cardview_ names take 2131099817 to 2131099820. Here dark and light sit mid-name, yet
   * they still order dark first.
   */
  public static int cardview_dark_background = 2131099817;

  public static int cardview_light_background = 2131099818;

  public static int cardview_shadow_end_color = 2131099819;

  public static int cardview_shadow_start_color = 2131099820;

  /**
   * clause_pressed_color and clause_text_color are 2131099821 and 2131099822. The sme_clause_ pair
   * further down holds its own values, 2131099287 and 2131099288 in that block's numbering.
   */
  public static int clause_pressed_color = 2131099821;

  public static int clause_text_color = 2131099822;

  /**
   * The color_ block holds 23 fields with consecutive values, 2131099823 to 2131099845. Digit-led
   * names come first, then those whose next character is an uppercase letter. color_222222_50 sits
   * directly after color_222222, at 2131099825.
   */
  public static int color_1E56EE = 2131099823;

  public static int color_222222 = 2131099824;

  public static int color_222222_50 = 2131099825;

  public static int color_2D57D2 = 2131099826;

  public static int color_30435F = 2131099827;

  public static int color_3961D5 = 2131099828;

  public static int color_3F424BE5 = 2131099829;

  public static int color_485BAF = 2131099830;

  public static int color_4E4F54 = 2131099831;

  public static int color_5D6578 = 2131099832;

  public static int color_5D6578_50 = 2131099833;

  public static int color_666666 = 2131099834;

  public static int color_8B3200 = 2131099835;

  public static int color_9B602A = 2131099836;

  public static int color_A1A5B3 = 2131099837;

  public static int color_B3222222 = 2131099838;

  public static int color_BACAEB_32 = 2131099839;

  public static int color_CACFD9 = 2131099840;

  public static int color_DAE0EA = 2131099841;

  public static int color_E3E8F1 = 2131099842;

  public static int color_E6E6E6 = 2131099843;

  public static int color_EFF1FD = 2131099844;

  public static int color_F6F6F6 = 2131099845;

  /**
   * A single field, default_bg, holding 2131099876.
   */
  public static int default_bg = 2131099876;

  /**
   * The design_ block spans 2131099877 to 2131099914, from design_bottom_navigation_shadow_color
   * to design_snackbar_background_color.
   */
  public static int design_bottom_navigation_shadow_color = 2131099877;

  public static int design_box_stroke_color = 2131099878;

  /**
   * The 13 design_dark_default_color_ names (2131099879 to 2131099891) mirror the 13
   * design_default_color_ names (2131099892 to 2131099904) in the same suffix order. Each dark
   * entry is exactly 13 below its partner: for example, background is 2131099879 against
   * 2131099892, and surface is 2131099891 against 2131099904.
   */
  public static int design_dark_default_color_background = 2131099879;

  public static int design_dark_default_color_error = 2131099880;

  public static int design_dark_default_color_on_background = 2131099881;

  public static int design_dark_default_color_on_error = 2131099882;

  public static int design_dark_default_color_on_primary = 2131099883;

  public static int design_dark_default_color_on_secondary = 2131099884;

  public static int design_dark_default_color_on_surface = 2131099885;

  public static int design_dark_default_color_primary = 2131099886;

  public static int design_dark_default_color_primary_dark = 2131099887;

  public static int design_dark_default_color_primary_variant = 2131099888;

  public static int design_dark_default_color_secondary = 2131099889;

  public static int design_dark_default_color_secondary_variant =
      2131099890;

  public static int design_dark_default_color_surface = 2131099891;

  public static int design_default_color_background = 2131099892;

  public static int design_default_color_error = 2131099893;

  public static int design_default_color_on_background = 2131099894;

  public static int design_default_color_on_error = 2131099895;

  public static int design_default_color_on_primary = 2131099896;

  public static int design_default_color_on_secondary = 2131099897;

  public static int design_default_color_on_surface = 2131099898;

  public static int design_default_color_primary = 2131099899;

  public static int design_default_color_primary_dark = 2131099900;

  public static int design_default_color_primary_variant = 2131099901;

  public static int design_default_color_secondary = 2131099902;

  public static int design_default_color_secondary_variant = 2131099903;

  public static int design_default_color_surface = 2131099904;

  public static int design_error = 2131099905;

  /**
   * The seven design_fab_ names take 2131099906 to 2131099912. The shadow names come before the
   * stroke names.
   */
  public static int design_fab_shadow_end_color = 2131099906;

  public static int design_fab_shadow_mid_color = 2131099907;

  public static int design_fab_shadow_start_color = 2131099908;

  public static int design_fab_stroke_end_inner_color = 2131099909;

  public static int design_fab_stroke_end_outer_color = 2131099910;

  public static int design_fab_stroke_top_inner_color = 2131099911;

  public static int design_fab_stroke_top_outer_color = 2131099912;

  public static int design_icon_tint = 2131099913;

  public static int design_snackbar_background_color = 2131099914;

  /**
   * A single field, dialog_protocol_tab_view_textcolor, holding 2131099915.
   */
  public static int dialog_protocol_tab_view_textcolor = 2131099915;

  /**
   * Two dark/light pairs for dim_foreground fill 2131099916 to 2131099919.
   */
  public static int dim_foreground_disabled_material_dark = 2131099916;

  public static int dim_foreground_disabled_material_light = 2131099917;

  public static int dim_foreground_material_dark = 2131099918;

  public static int dim_foreground_material_light = 2131099919;

  /**
   * The dxm_ block runs from 2131099920 to dxm_wallet_white at 2131100022. Many of its names
   * repeat a shorter name found elsewhere in the file, and each such pair holds two different
   * values.
   */
  public static int dxm_camera_bottom_black = 2131099920;

  public static int dxm_camera_mask = 2131099921;

  /**
   * The dxm_ebpay_ names take 2131099922 to 2131099937. They are separate from the same-suffixed
   * ebpay_ fields: dxm_ebpay_black is 2131099922, while ebpay_black is 2131100027.
   */
  public static int dxm_ebpay_black = 2131099922;

  public static int dxm_ebpay_black_transparent = 2131099923;

  public static int dxm_ebpay_blue_3c76ff = 2131099924;

  public static int dxm_ebpay_gray = 2131099925;

  public static int dxm_ebpay_gray_999999 = 2131099926;

  public static int dxm_ebpay_item_divider_d9d9d9 = 2131099927;

  public static int dxm_ebpay_new_six_number_pwd_line_54576a = 2131099928;

  public static int dxm_ebpay_new_six_number_pwd_line_d0d3d9 = 2131099929;

  public static int dxm_ebpay_scroll_bar = 2131099930;

  public static int dxm_ebpay_text_111111 = 2131099931;

  public static int dxm_ebpay_text_121c32 = 2131099932;

  public static int dxm_ebpay_text_666666 = 2131099933;

  public static int dxm_ebpay_text_normal = 2131099934;

  public static int dxm_ebpay_transparent = 2131099935;

  public static int dxm_ebpay_white = 2131099936;

  public static int dxm_ebpay_white_7f = 2131099937;

  public static int dxm_extend_wallet_text_gray4 = 2131099938;

  /**
   * The dxm_facepay_, dxm_lite_liveness_ and dxm_liveness_ names occupy 2131099939 to 2131099945.
   */
  public static int dxm_facepay_white = 2131099939;

  public static int dxm_lite_liveness_E6397BE6 = 2131099940;

  public static int dxm_liveness_base_text_333333 = 2131099941;

  public static int dxm_liveness_base_text_666666 = 2131099942;

  public static int dxm_liveness_base_white = 2131099943;

  public static int dxm_liveness_guide_bg_color = 2131099944;

  public static int dxm_liveness_recog_loading_color = 2131099945;

  /**
   * The dxm_wallet_base_ block spans 2131099946 to 2131099990. It parallels the wallet_base_
   * names: for example, dxm_wallet_base_6c is 2131099946, while wallet_base_6c is 2131101305.
   */
  public static int dxm_wallet_base_6c = 2131099946;

  public static int dxm_wallet_base_background1_color = 2131099947;

  public static int dxm_wallet_base_blue = 2131099948;

  public static int dxm_wallet_base_btntext_color_selector = 2131099949;

  public static int dxm_wallet_base_click_text1_color_selector =
      2131099950;

  public static int dxm_wallet_base_click_text2color_selector = 2131099951;

  /**
   * dxm_wallet_base_color_1E56EE (2131099952) and the top-level color_1E56EE (2131099823) share a
   * suffix but are separate fields.
   */
  public static int dxm_wallet_base_color_1E56EE = 2131099952;

  public static int dxm_wallet_base_color_333440 = 2131099953;

  public static int dxm_wallet_base_color_3961d5 = 2131099954;

  public static int dxm_wallet_base_color_5D657C = 2131099955;

  public static int dxm_wallet_base_color_5D667A = 2131099956;

  public static int dxm_wallet_base_color_99FFFFFF = 2131099957;

  public static int dxm_wallet_base_color_F53131 = 2131099958;

  public static int dxm_wallet_base_color_FF9EA7B6 = 2131099959;

  public static int dxm_wallet_base_color_FFD6D6E8 = 2131099960;

  public static int dxm_wallet_base_color_FFE1E4EB = 2131099961;

  public static int dxm_wallet_base_color_FFE5E8F6 = 2131099962;

  public static int dxm_wallet_base_color_FFFA6400 = 2131099963;

  public static int dxm_wallet_base_color_FFFFFFFF = 2131099964;

  public static int dxm_wallet_base_color_clickable = 2131099965;

  public static int dxm_wallet_base_color_eaefff = 2131099966;

  /**
   * The dxm_wallet_base_font_ names span 2131099967 to 2131099976. text1Color_50 follows
   * text1Color at 2131099970.
   */
  public static int dxm_wallet_base_font_121c32 = 2131099967;

  public static int dxm_wallet_base_font_b2b7c2 = 2131099968;

  public static int dxm_wallet_base_font_text1Color = 2131099969;

  public static int dxm_wallet_base_font_text1Color_50 = 2131099970;

  public static int dxm_wallet_base_font_text2Color = 2131099971;

  public static int dxm_wallet_base_font_text3Color = 2131099972;

  public static int dxm_wallet_base_font_text4Color = 2131099973;

  public static int dxm_wallet_base_font_text6Color = 2131099974;

  public static int dxm_wallet_base_font_text8Color = 2131099975;

  public static int dxm_wallet_base_font_text9Color = 2131099976;

  public static int dxm_wallet_base_mainColor = 2131099977;

  public static int dxm_wallet_base_mainColor1 = 2131099978;

  public static int dxm_wallet_base_menu_item_pressed_color = 2131099979;

  public static int dxm_wallet_base_menu_item_separateColor = 2131099980;

  public static int dxm_wallet_base_pay_type_free_amount = 2131099981;

  public static int dxm_wallet_base_safekeyboard_confirm_text_color_selector = 2131099982;

  public static int dxm_wallet_base_separate2Color = 2131099983;

  public static int dxm_wallet_base_separate2Color1 = 2131099984;

  public static int dxm_wallet_base_separateColor = 2131099985;

  public static int dxm_wallet_base_text_selector = 2131099986;

  public static int dxm_wallet_base_textcolor_e85352 = 2131099987;

  public static int dxm_wallet_base_transparent = 2131099988;

  public static int dxm_wallet_base_whiteColor = 2131099989;

  public static int dxm_wallet_base_window_bg = 2131099990;

  /**
   * The remaining dxm_wallet_ names run from dxm_wallet_black (2131099991) up to dxm_wallet_white
   * (2131100022).
   */
  public static int dxm_wallet_black = 2131099991;

  public static int dxm_wallet_black2 = 2131099992;

  public static int dxm_wallet_black3 = 2131099993;

  public static int dxm_wallet_black4 = 2131099994;

  public static int dxm_wallet_blue = 2131099995;

  public static int dxm_wallet_color_base_dialog_bg = 2131099996;

  public static int dxm_wallet_dialog_btn_highlight_color = 2131099997;

  public static int dxm_wallet_dialog_btn_normal_color = 2131099998;

  public static int dxm_wallet_dialog_linegray = 2131099999;

  public static int dxm_wallet_dialog_linegray_d9d9d9 = 2131100000;

  public static int dxm_wallet_dialog_text_121c32 = 2131100001;

  public static int dxm_wallet_dialog_text_868e9e = 2131100002;

  public static int dxm_wallet_dialog_titletext_111111 = 2131100003;

  public static int dxm_wallet_dialog_titletext_222222 = 2131100004;

  /**
   * The four dxm_wallet_extend_ names take 2131100005 to 2131100008.
   */
  public static int dxm_wallet_extend_base_background1_color =
      2131100005;

  public static int dxm_wallet_extend_base_whiteColor = 2131100006;

  public static int dxm_wallet_extend_color_actionbar_bg = 2131100007;

  public static int dxm_wallet_extend_home_nh_separate_bright =
      2131100008;

  public static int dxm_wallet_fp_promtion_text = 2131100009;

  public static int dxm_wallet_fp_record_tip_color_error = 2131100010;

  public static int dxm_wallet_gray = 2131100011;

  public static int dxm_wallet_listitem_bg_grey2 = 2131100012;

  public static int dxm_wallet_listitem_bg_pressed = 2131100013;

  public static int dxm_wallet_pwdpay_light_gray = 2131100014;

  public static int dxm_wallet_red = 2131100015;

  public static int dxm_wallet_safekeyboard_keynum_textcolor = 2131100016;

  public static int dxm_wallet_safekeyboard_linegray = 2131100017;

  public static int dxm_wallet_text_999999 = 2131100018;

  public static int dxm_wallet_text_e4e4e4 = 2131100019;

  public static int dxm_wallet_text_gray = 2131100020;

  public static int dxm_wallet_text_gray2 = 2131100021;

  public static int dxm_wallet_white = 2131100022;

  /**
   * The ebpay_ block spans 2131100023 to 2131100099. Uppercase-led suffixes such as ebpay_F9644E
   * (2131100024) sort before the lowercase ones.
   */
  public static int ebpay_33_fffff = 2131100023;

  public static int ebpay_F9644E = 2131100024;

  public static int ebpay_action_bar_line_ccccccc = 2131100025;

  public static int ebpay_bg_fafafafa = 2131100026;

  public static int ebpay_black = 2131100027;

  public static int ebpay_black_20 = 2131100028;

  public static int ebpay_black_transparent = 2131100029;

  public static int ebpay_blue = 2131100030;

  public static int ebpay_blue_3c76ff = 2131100031;

  public static int ebpay_blue_fafdff = 2131100032;

  public static int ebpay_button_disable_ec6d6b = 2131100033;

  public static int ebpay_button_red = 2131100034;

  public static int ebpay_color_dddddd = 2131100035;

  public static int ebpay_color_f7f8fa = 2131100036;

  public static int ebpay_color_f8f8f8 = 2131100037;

  public static int ebpay_color_gray_494949 = 2131100038;

  public static int ebpay_dash_rect_line_normal = 2131100039;

  public static int ebpay_dash_rect_line_press = 2131100040;

  public static int ebpay_f7f8fa = 2131100041;

  public static int ebpay_gray = 2131100042;

  public static int ebpay_gray2 = 2131100043;

  public static int ebpay_gray3 = 2131100044;

  public static int ebpay_gray_999999 = 2131100045;

  public static int ebpay_gray_disable = 2131100046;

  public static int ebpay_gray_pressed = 2131100047;

  public static int ebpay_item_divider_d9d9d9 = 2131100048;

  public static int ebpay_item_divider_e5e5e5 = 2131100049;

  public static int ebpay_list_ffe09f = 2131100050;

  /**
   * The three *_six_number_pwd_line_ names take 2131100051 to 2131100053, with the _err_ variant
   * first. The two ebpay_six_number_pwd_ names hold 2131100057 and 2131100058.
   */
  public static int ebpay_new_err_six_number_pwd_line_fb5555 = 2131100051;

  public static int ebpay_new_six_number_pwd_line_54576a = 2131100052;

  public static int ebpay_new_six_number_pwd_line_d0d3d9 = 2131100053;

  public static int ebpay_red = 2131100054;

  public static int ebpay_red_dark = 2131100055;

  public static int ebpay_scroll_bar = 2131100056;

  public static int ebpay_six_number_pwd_9f9f9f = 2131100057;

  public static int ebpay_six_number_pwd_cccccc = 2131100058;

  public static int ebpay_sub_text_color = 2131100059;

  /**
   * The ebpay_text_ names run from 2131100060 to 2131100092. ebpay_text_333 (2131100064) and
   * ebpay_text_333333 (2131100065) are separate fields.
   */
  public static int ebpay_text_111111 = 2131100060;

  public static int ebpay_text_121c32 = 2131100061;

  public static int ebpay_text_1a1a1a = 2131100062;

  public static int ebpay_text_222222 = 2131100063;

  public static int ebpay_text_333 = 2131100064;

  public static int ebpay_text_333333 = 2131100065;

  public static int ebpay_text_3883d6 = 2131100066;

  public static int ebpay_text_666666 = 2131100067;

  public static int ebpay_text_868e9e = 2131100068;

  public static int ebpay_text_999999 = 2131100069;

  public static int ebpay_text_adadad = 2131100070;

  public static int ebpay_text_blue = 2131100071;

  public static int ebpay_text_blue2 = 2131100072;

  public static int ebpay_text_blue3 = 2131100073;

  public static int ebpay_text_blue_withdraw = 2131100074;

  public static int ebpay_text_btn_disable = 2131100075;

  public static int ebpay_text_btn_enable = 2131100076;

  public static int ebpay_text_cashback_red = 2131100077;

  public static int ebpay_text_copyright = 2131100078;

  public static int ebpay_text_e85352 = 2131100079;

  public static int ebpay_text_e8e8f8 = 2131100080;

  public static int ebpay_text_gray = 2131100081;

  public static int ebpay_text_hint = 2131100082;

  public static int ebpay_text_link_hover = 2131100083;

  public static int ebpay_text_link_nomal = 2131100084;

  public static int ebpay_text_negative = 2131100085;

  public static int ebpay_text_normal = 2131100086;

  public static int ebpay_text_orange = 2131100087;

  public static int ebpay_text_orange1 = 2131100088;

  public static int ebpay_text_re3 = 2131100089;

  public static int ebpay_text_red = 2131100090;

  public static int ebpay_text_red2 = 2131100091;

  public static int ebpay_text_red_queqiao = 2131100092;

  public static int ebpay_textcolor_scancode_logo_text = 2131100093;

  public static int ebpay_title_bg = 2131100094;

  public static int ebpay_toast_bg = 2131100095;

  public static int ebpay_translucence_color = 2131100096;

  public static int ebpay_transparent = 2131100097;

  public static int ebpay_white = 2131100098;

  public static int ebpay_white_7f = 2131100099;

  /**
   * The error_color_material pair holds 2131100103 for dark and 2131100104 for light.
   */
  public static int error_color_material_dark = 2131100103;

  public static int error_color_material_light = 2131100104;

  /**
   * The foreground_material pair holds 2131100105 and 2131100106, dark first.
   */
  public static int foreground_material_dark = 2131100105;

  public static int foreground_material_light = 2131100106;

  /**
   * A single field, half_wallet_bg_color, holding 2131100107.
   */
  public static int half_wallet_bg_color = 2131100107;

  /**
   * The highlighted_text_material pair holds 2131100108 and 2131100109.
   */
  public static int highlighted_text_material_dark = 2131100108;

  public static int highlighted_text_material_light = 2131100109;

  /**
   * Two home_ selector names hold 2131100110 and 2131100111; home_special sorts ahead of home_tab.
   */
  public static int home_special_tab_text_color_selector = 2131100110;

  public static int home_tab_text_color_selector = 2131100111;

  /**
   * The two index_bottom_login_btn_ names hold 2131100112 and 2131100113, with the bare name
   * first.
   */
  public static int index_bottom_login_btn_color = 2131100112;

  public static int index_bottom_login_btn_color1 = 2131100113;

  /**
   * The lbspay_ names take 2131100118 to 2131100130, consecutive, from
   * lbspay_bg_item_devider_color to lbspay_white.
   */
  public static int lbspay_bg_item_devider_color = 2131100118;

  public static int lbspay_color_111111 = 2131100119;

  public static int lbspay_color_121C32 = 2131100120;

  public static int lbspay_color_222222 = 2131100121;

  public static int lbspay_color_666666 = 2131100122;

  public static int lbspay_color_868e9e = 2131100123;

  public static int lbspay_color_aaaaaa = 2131100124;

  public static int lbspay_color_e85352 = 2131100125;

  public static int lbspay_color_e94643 = 2131100126;

  public static int lbspay_color_f6f6f6 = 2131100127;

  public static int lbspay_color_fafafa = 2131100128;

  public static int lbspay_text_caption_color = 2131100129;

  public static int lbspay_white = 2131100130;

  /**
   * The life_coupon_ names form five sets of seven, for the prefixes button, desc, text, title and
   * value, each indexed 0 to 6. The sets start at bases 2131100131, 2131100138, 2131100145,
   * 2131100152 and 2131100159. A value is its set's base plus the index: life_coupon_title_3 =
   * 2131100152 + 3 = 2131100155.
   */
  public static int life_coupon_button_0 = 2131100131;

  public static int life_coupon_button_1 = 2131100132;

  public static int life_coupon_button_2 = 2131100133;

  public static int life_coupon_button_3 = 2131100134;

  public static int life_coupon_button_4 = 2131100135;

  public static int life_coupon_button_5 = 2131100136;

  public static int life_coupon_button_6 = 2131100137;

  public static int life_coupon_desc_0 = 2131100138;

  public static int life_coupon_desc_1 = 2131100139;

  public static int life_coupon_desc_2 = 2131100140;

  public static int life_coupon_desc_3 = 2131100141;

  public static int life_coupon_desc_4 = 2131100142;

  public static int life_coupon_desc_5 = 2131100143;

  public static int life_coupon_desc_6 = 2131100144;

  public static int life_coupon_text_0 = 2131100145;

  public static int life_coupon_text_1 = 2131100146;

  public static int life_coupon_text_2 = 2131100147;

  public static int life_coupon_text_3 = 2131100148;

  public static int life_coupon_text_4 = 2131100149;

  public static int life_coupon_text_5 = 2131100150;

  public static int life_coupon_text_6 = 2131100151;

  public static int life_coupon_title_0 = 2131100152;

  public static int life_coupon_title_1 = 2131100153;

  public static int life_coupon_title_2 = 2131100154;

  public static int life_coupon_title_3 = 2131100155;

  public static int life_coupon_title_4 = 2131100156;

  public static int life_coupon_title_5 = 2131100157;

  public static int life_coupon_title_6 = 2131100158;

  public static int life_coupon_value_0 = 2131100159;

  public static int life_coupon_value_1 = 2131100160;

  public static int life_coupon_value_2 = 2131100161;

  public static int life_coupon_value_3 = 2131100162;

  public static int life_coupon_value_4 = 2131100163;

  public static int life_coupon_value_5 = 2131100164;

  public static int life_coupon_value_6 = 2131100165;

  /**
   * The six life_enc_ names take 2131100166 to 2131100171.
   */
  public static int life_enc_background_loan = 2131100166;

  public static int life_enc_line_loan = 2131100167;

  public static int life_enc_progress_loan = 2131100168;

  public static int life_enc_progress_reach_loan = 2131100169;

  public static int life_enc_progress_unreach_loan = 2131100170;

  public static int life_enc_title_honor = 2131100171;

  /**
   * A single field, life_item_new, holding 2131100172.
   */
  public static int life_item_new = 2131100172;

  /**
   * The life_loan_ names span 2131100173 to 2131100189. The merge-related names sit together,
   * between life_loan_enc and life_loan_title.
   */
  public static int life_loan_company = 2131100173;

  public static int life_loan_company_des_color = 2131100174;

  public static int life_loan_company_title_color = 2131100175;

  public static int life_loan_desc = 2131100176;

  public static int life_loan_enc = 2131100177;

  public static int life_loan_enc_desc_alpha_merge = 2131100178;

  public static int life_loan_enc_desc_merge = 2131100179;

  public static int life_loan_enc_progress_background_merge = 2131100180;

  public static int life_loan_enc_progress_merge = 2131100181;

  public static int life_loan_enc_title_merge = 2131100182;

  public static int life_loan_merge_desc = 2131100183;

  public static int life_loan_merge_desc_30 = 2131100184;

  public static int life_loan_merge_title = 2131100185;

  public static int life_loan_merge_value = 2131100186;

  public static int life_loan_title = 2131100187;

  public static int life_loan_user_edu_text_color = 2131100188;

  public static int life_loan_value = 2131100189;

  /**
   * The life_overdue_ pair holds 2131100190 and 2131100191. The life_service_extreme_blue pair
   * that follows holds 2131100192 and 2131100193.
   */
  public static int life_overdue_sub_loan = 2131100190;

  public static int life_overdue_title_loan = 2131100191;

  public static int life_service_extreme_blue = 2131100192;

  public static int life_service_extreme_blue_70 = 2131100193;

  /**
   * A single field, liveness_protocol_font_868e9e, holding 2131100194.
   */
  public static int liveness_protocol_font_868e9e = 2131100194;

  /**
   * The material_ block starts at 2131100608 with the blue_grey names, followed by
   * material_cursor_color and the deep_teal pair up to 2131100613.
   */
  public static int material_blue_grey_800 = 2131100608;

  public static int material_blue_grey_900 = 2131100609;

  public static int material_blue_grey_950 = 2131100610;

  public static int material_cursor_color = 2131100611;

  public static int material_deep_teal_200 = 2131100612;

  public static int material_deep_teal_500 = 2131100613;

  /**
   * The material_grey_ names follow string order. material_grey_50 (2131100682) comes after
   * material_grey_300 (2131100681), because "5" sorts after "3".
   */
  public static int material_grey_100 = 2131100680;

  public static int material_grey_300 = 2131100681;

  public static int material_grey_50 = 2131100682;

  public static int material_grey_600 = 2131100683;

  public static int material_grey_800 = 2131100684;

  public static int material_grey_850 = 2131100685;

  public static int material_grey_900 = 2131100686;

  /**
   * The material_on_ names run from 2131100691 to 2131100700, grouped by background, primary and
   * surface.
   */
  public static int material_on_background_disabled = 2131100691;

  public static int material_on_background_emphasis_high_type =
      2131100692;

  public static int material_on_background_emphasis_medium = 2131100693;

  public static int material_on_primary_disabled = 2131100694;

  public static int material_on_primary_emphasis_high_type = 2131100695;

  public static int material_on_primary_emphasis_medium = 2131100696;

  public static int material_on_surface_disabled = 2131100697;

  public static int material_on_surface_emphasis_high_type = 2131100698;

  public static int material_on_surface_emphasis_medium = 2131100699;

  public static int material_on_surface_stroke = 2131100700;

  /**
   * The six material_slider_ names take 2131100753 to 2131100758. The five material_timepicker_
   * names that follow take 2131100759 to 2131100763.
   */
  public static int material_slider_active_tick_marks_color = 2131100753;

  public static int material_slider_active_track_color = 2131100754;

  public static int material_slider_halo_color = 2131100755;

  public static int material_slider_inactive_tick_marks_color = 2131100756;

  public static int material_slider_inactive_track_color = 2131100757;

  public static int material_slider_thumb_color = 2131100758;

  public static int material_timepicker_button_background = 2131100759;

  public static int material_timepicker_button_stroke = 2131100760;

  public static int material_timepicker_clock_text_color = 2131100761;

  public static int material_timepicker_clockface = 2131100762;

  public static int material_timepicker_modebutton_tint = 2131100763;

  /**
   * The mtrl_ block runs from mtrl_btn_bg_color_selector (2131100764) to
   * mtrl_textinput_hovered_box_stroke_color (2131100818).
   */
  public static int mtrl_btn_bg_color_selector = 2131100764;

  public static int mtrl_btn_ripple_color = 2131100765;

  public static int mtrl_btn_stroke_color_selector = 2131100766;

  public static int mtrl_btn_text_btn_bg_color_selector = 2131100767;

  public static int mtrl_btn_text_btn_ripple_color = 2131100768;

  public static int mtrl_btn_text_color_disabled = 2131100769;

  public static int mtrl_btn_text_color_selector = 2131100770;

  public static int mtrl_btn_transparent_bg_color = 2131100771;

  public static int mtrl_calendar_item_stroke_color = 2131100772;

  public static int mtrl_calendar_selected_range = 2131100773;

  public static int mtrl_card_view_foreground = 2131100774;

  public static int mtrl_card_view_ripple = 2131100775;

  public static int mtrl_chip_background_color = 2131100776;

  public static int mtrl_chip_close_icon_tint = 2131100777;

  public static int mtrl_chip_surface_color = 2131100778;

  public static int mtrl_chip_text_color = 2131100779;

  public static int mtrl_choice_chip_background_color = 2131100780;

  public static int mtrl_choice_chip_ripple_color = 2131100781;

  public static int mtrl_choice_chip_text_color = 2131100782;

  public static int mtrl_error = 2131100783;

  public static int mtrl_fab_bg_color_selector = 2131100784;

  public static int mtrl_fab_icon_text_color_selector = 2131100785;

  public static int mtrl_fab_ripple_color = 2131100786;

  public static int mtrl_filled_background_color = 2131100787;

  public static int mtrl_filled_icon_tint = 2131100788;

  public static int mtrl_filled_stroke_color = 2131100789;

  public static int mtrl_indicator_text_color = 2131100790;

  /**
   * The seven mtrl_navigation_ names take 2131100791 to 2131100797. The bar names come before the
   * item names.
   */
  public static int mtrl_navigation_bar_colored_item_tint = 2131100791;

  public static int mtrl_navigation_bar_colored_ripple_color =
      2131100792;

  public static int mtrl_navigation_bar_item_tint = 2131100793;

  public static int mtrl_navigation_bar_ripple_color = 2131100794;

  public static int mtrl_navigation_item_background_color = 2131100795;

  public static int mtrl_navigation_item_icon_tint = 2131100796;

  public static int mtrl_navigation_item_text_color = 2131100797;

  public static int mtrl_on_primary_text_btn_text_color_selector =
      2131100798;

  public static int mtrl_on_surface_ripple_color = 2131100799;

  public static int mtrl_outlined_icon_tint = 2131100800;

  public static int mtrl_outlined_stroke_color = 2131100801;

  public static int mtrl_popupmenu_overlay_color = 2131100802;

  public static int mtrl_scrim_color = 2131100803;

  /**
   * The six mtrl_tabs_ names hold 2131100808 to 2131100813. mtrl_tabs_icon_color_selector_colored
   * sits right after its shorter form, at 2131100810.
   */
  public static int mtrl_tabs_colored_ripple_color = 2131100808;

  public static int mtrl_tabs_icon_color_selector = 2131100809;

  public static int mtrl_tabs_icon_color_selector_colored = 2131100810;

  public static int mtrl_tabs_legacy_text_color_selector = 2131100811;

  public static int mtrl_tabs_ripple_color = 2131100812;

  public static int mtrl_text_btn_text_color_selector = 2131100813;

  /**
   * The five mtrl_textinput_ names take 2131100814 to 2131100818.
   */
  public static int mtrl_textinput_default_box_stroke_color = 2131100814;

  public static int mtrl_textinput_disabled_color = 2131100815;

  public static int mtrl_textinput_filled_box_default_background_color =
      2131100816;

  public static int mtrl_textinput_focused_box_stroke_color = 2131100817;

  public static int mtrl_textinput_hovered_box_stroke_color = 2131100818;

  /**
   * The two notification_ names hold 2131100819 and 2131100820.
   */
  public static int notification_action_color_filter = 2131100819;

  public static int notification_icon_bg_color = 2131100820;

  /**
   * The pass_base_ui_dialog_ names pair each light name with a _dark form one higher: for example,
   * bg_color is 2131100821 and bg_dark_color is 2131100822. The block runs to 2131100832.
   */
  public static int pass_base_ui_dialog_bg_color = 2131100821;

  public static int pass_base_ui_dialog_bg_dark_color = 2131100822;

  public static int pass_base_ui_dialog_content_text_color = 2131100823;

  public static int pass_base_ui_dialog_content_text_dark_color =
      2131100824;

  public static int pass_base_ui_dialog_negative_btn_text_color =
      2131100825;

  public static int pass_base_ui_dialog_negative_btn_text_dark_color =
      2131100826;

  public static int pass_base_ui_dialog_positive_btn_text_color =
      2131100827;

  public static int pass_base_ui_dialog_positive_btn_text_dark_color =
      2131100828;

  public static int pass_base_ui_dialog_split_line_color = 2131100829;

  public static int pass_base_ui_dialog_split_line_dark_color = 2131100830;

  /**
   * Here the pair order flips. title_dark_text_color (2131100831) sorts before title_text_color
   * (2131100832), because "dark" is compared against "text" rather than against a suffix.
   */
  public static int pass_base_ui_dialog_title_dark_text_color = 2131100831;

  public static int pass_base_ui_dialog_title_text_color = 2131100832;

  /**
   * The pass_bio_dialog_ names pair each name with a _night form one higher. For example,
   * content_text_color is 2131100833 and content_text_color_night is 2131100834.
   */
  public static int pass_bio_dialog_content_text_color = 2131100833;

  public static int pass_bio_dialog_content_text_color_night = 2131100834;

  public static int pass_bio_dialog_negative_btn_bg_color = 2131100835;

  public static int pass_bio_dialog_negative_btn_bg_color_night =
      2131100836;

  public static int pass_bio_dialog_negative_btn_text_color = 2131100837;

  public static int pass_bio_dialog_negative_btn_text_color_night =
      2131100838;

  public static int pass_bio_dialog_positive_btn_bg_color = 2131100839;

  public static int pass_bio_dialog_positive_btn_bg_color_night =
      2131100840;

  public static int pass_bio_dialog_positive_btn_text_color = 2131100841;

  public static int pass_bio_dialog_positive_btn_text_color_night =
      2131100842;

  public static int pass_bio_dialog_time_out_msg_color = 2131100843;

  public static int pass_bio_dialog_time_out_msg_color_night = 2131100844;

  public static int pass_bio_dialog_title_text_color = 2131100845;

  public static int pass_bio_dialog_title_text_color_night = 2131100846;

  /**
   * The pass_bio_liveness_ names take 2131100847 to 2131100852, starting with a bg/night pair.
   */
  public static int pass_bio_liveness_dialog_bg_color = 2131100847;

  public static int pass_bio_liveness_dialog_bg_color_night = 2131100848;

  public static int pass_bio_liveness_face_loading_mask_layer =
      2131100849;

  public static int pass_bio_liveness_recog_bg = 2131100850;

  public static int pass_bio_liveness_recog_line = 2131100851;

  public static int pass_bio_liveness_recog_tip_text = 2131100852;

  /**
   * The pass_bio_yy_ names close the pass_ block: agree_btn_bg_color is 2131100853, then the two
   * tips names hold 2131100855 and 2131100856.
   */
  public static int pass_bio_yy_agree_btn_bg_color = 2131100853;

  public static int pass_bio_yy_tips_btn_tv_center_color = 2131100855;

  public static int pass_bio_yy_tips_btn_tv_color = 2131100856;

  /**
   * Four dark/light pairs for primary_ take 2131100857 to 2131100864. primary_dark_material_dark
   * and primary_dark_material_light are one such pair.
   */
  public static int primary_dark_material_dark = 2131100857;

  public static int primary_dark_material_light = 2131100858;

  public static int primary_material_dark = 2131100859;

  public static int primary_material_light = 2131100860;

  public static int primary_text_default_material_dark = 2131100861;

  public static int primary_text_default_material_light = 2131100862;

  public static int primary_text_disabled_material_dark = 2131100863;

  public static int primary_text_disabled_material_light = 2131100864;

  /**
   * The ripple_material pair holds 2131101011 and 2131101012.
   */
  public static int ripple_material_dark = 2131101011;

  public static int ripple_material_light = 2131101012;

  /**
   * The sapi_sdk_ block runs from 2131101025 to 2131101276. Its day names are followed by a
   * _darkmode, _night_mode, _night or _dark form, usually one higher.
   */
  public static int sapi_sdk_account_center_titlebar_bg = 2131101025;

  public static int sapi_sdk_account_center_titlebar_bg_darkmode =
      2131101026;

  public static int sapi_sdk_account_center_titlebar_text = 2131101027;

  public static int sapi_sdk_account_center_titlebar_text_darkmode =
      2131101028;

  public static int sapi_sdk_background_color = 2131101156;

  public static int sapi_sdk_background_neting_color = 2131101157;

  public static int sapi_sdk_color_white = 2131101160;

  /**
   * The night toast names (2131101167 and 2131101168) sort ahead of the plain toast names
   * (2131101179 to 2131101181), because "night" precedes "toast".
   */
  public static int sapi_sdk_common_night_toast_bg_border_color =
      2131101167;

  public static int sapi_sdk_common_night_toast_bg_color = 2131101168;

  public static int sapi_sdk_common_toast_bg_border_color = 2131101179;

  public static int sapi_sdk_common_toast_bg_color = 2131101180;

  public static int sapi_sdk_common_toast_text_color = 2131101181;

  /**
   * The five sapi_sdk_dark_mode_ names take 2131101182 to 2131101186.
   */
  public static int sapi_sdk_dark_mode_color = 2131101182;

  public static int sapi_sdk_dark_mode_edit_text_color = 2131101183;

  public static int sapi_sdk_dark_mode_na_activity_color = 2131101184;

  public static int sapi_sdk_dark_mode_no_network_tv_color = 2131101185;

  public static int sapi_sdk_dark_mode_title_color = 2131101186;

  public static int sapi_sdk_edit_neting_color = 2131101217;

  public static int sapi_sdk_edit_text_color = 2131101218;

  public static int sapi_sdk_explain_camera_detail_color = 2131101219;

  /**
   * The sapi_sdk_fingerprint_dialog_ names span 2131101220 to 2131101230. Each _daynight form sits
   * directly after its base name: for example, negative_btn_bg_color is 2131101223 and its
   * _daynight form is 2131101224.
   */
  public static int sapi_sdk_fingerprint_dialog_bg = 2131101220;

  public static int sapi_sdk_fingerprint_dialog_bg_color = 2131101221;

  public static int sapi_sdk_fingerprint_dialog_hint_color = 2131101222;

  public static int sapi_sdk_fingerprint_dialog_negative_btn_bg_color =
      2131101223;

  public static int sapi_sdk_fingerprint_dialog_negative_btn_bg_color_daynight =
      2131101224;

  public static int sapi_sdk_fingerprint_dialog_negative_btn_text_color =
      2131101225;

  public static int sapi_sdk_fingerprint_dialog_positive_btn_bg_color =
      2131101226;

  public static int sapi_sdk_fingerprint_dialog_positive_btn_bg_color_daynight =
      2131101227;

  public static int sapi_sdk_fingerprint_dialog_positive_btn_text_color =
      2131101228;

  public static int sapi_sdk_fingerprint_dialog_sub_tv_color = 2131101229;

  public static int sapi_sdk_fingerprint_dialog_title_text_color =
      2131101230;

  public static int sapi_sdk_night_mode_color = 2131101250;

  public static int sapi_sdk_separate_line_color = 2131101253;

  public static int sapi_sdk_separate_line_color_night_mode = 2131101254;

  /**
   * The sapi_sdk_sms_ names run from 2131101255 to 2131101270, in light/night pairs.
   * edit_check_code_hint_text_color (2131101257) is followed by its _night_mode form (2131101258).
   */
  public static int sapi_sdk_sms_bg_light_mode = 2131101255;

  public static int sapi_sdk_sms_bg_night_mode = 2131101256;

  public static int sapi_sdk_sms_edit_check_code_hint_text_color =
      2131101257;

  public static int sapi_sdk_sms_edit_check_code_hint_text_color_night_mode =
      2131101258;

  public static int sapi_sdk_sms_edit_check_code_text_color = 2131101259;

  public static int sapi_sdk_sms_edit_check_code_text_color_night_mode =
      2131101260;

  public static int sapi_sdk_sms_edit_hint_color = 2131101261;

  public static int sapi_sdk_sms_edit_hint_color_night_mode = 2131101262;

  public static int sapi_sdk_sms_edit_phone_text_color = 2131101263;

  public static int sapi_sdk_sms_edit_phone_text_color_night_mode =
      2131101264;

  public static int sapi_sdk_sms_get_code_disable_color = 2131101265;

  public static int sapi_sdk_sms_get_code_disable_color_night_mode =
      2131101266;

  public static int sapi_sdk_sms_get_code_text_color = 2131101267;

  public static int sapi_sdk_sms_get_code_text_color_night_mode =
      2131101268;

  public static int sapi_sdk_sms_prompt_phone_number_error_color =
      2131101269;

  public static int sapi_sdk_sms_prompt_phone_number_error_color_night_mode =
      2131101270;

  /**
   * The sweep_loading pair holds 2131101271 for the base name and 2131101272 for _dark.
   */
  public static int sapi_sdk_sweep_loading_bg = 2131101271;

  public static int sapi_sdk_sweep_loading_bg_dark = 2131101272;

  public static int sapi_sdk_text_white = 2131101273;

  public static int sapi_sdk_title_division_line_color = 2131101276;

  /**
   * A single field, sdk_market_dialog_color_cba14e, holding 2131101282.
   */
  public static int sdk_market_dialog_color_cba14e = 2131101282;

  /**
   * Two dark/light pairs for secondary_text take 2131101283 to 2131101286.
   */
  public static int secondary_text_default_material_dark = 2131101283;

  public static int secondary_text_default_material_light = 2131101284;

  public static int secondary_text_disabled_material_dark = 2131101285;

  public static int secondary_text_disabled_material_light = 2131101286;

  /**
   * The sme_clause_ pair holds 2131101287 and 2131101288, apart from the clause_ pair further up.
   */
  public static int sme_clause_pressed_color = 2131101287;

  public static int sme_clause_text_color = 2131101288;

  /**
   * Three dark/light pairs for switch_thumb take 2131101289 to 2131101294.
   */
  public static int switch_thumb_disabled_material_dark = 2131101289;

  public static int switch_thumb_disabled_material_light = 2131101290;

  public static int switch_thumb_material_dark = 2131101291;

  public static int switch_thumb_material_light = 2131101292;

  public static int switch_thumb_normal_material_dark = 2131101293;

  public static int switch_thumb_normal_material_light = 2131101294;

  /**
   * A single field, theme_red, holding 2131101295.
   */
  public static int theme_red = 2131101295;

  /**
   * The tooltip_background pair holds 2131101296 for dark and 2131101297 for light.
   */
  public static int tooltip_background_dark = 2131101296;

  public static int tooltip_background_light = 2131101297;

  /**
   * transparent (2131101298) is a distinct field from the prefixed *_transparent names, such as
   * ebpay_transparent at 2131100097.
   */
  public static int transparent = 2131101298;

  /**
   * A single field, viewfinder_laser, holding 2131101302.
   */
  public static int viewfinder_laser = 2131101302;

  /**
   * walet_ sorts ahead of every wallet_ name, because "walet" differs from "wallet" at its fifth
   * character.
   */
  public static int walet_base_cashdesk_order_btn_text_color_selector =
      2131101303;

  /**
   * A single field, wallet_bankcard_textcolorhint_cccccc, holding 2131101304.
   */
  public static int wallet_bankcard_textcolorhint_cccccc = 2131101304;

  /**
   * The wallet_base_ block spans 2131101305 to 2131101375, from wallet_base_6c to
   * wallet_base_window_bg2.
   */
  public static int wallet_base_6c = 2131101305;

  public static int wallet_base_actionbar_color = 2131101306;

  public static int wallet_base_background1_color = 2131101307;

  public static int wallet_base_background1_color_7f = 2131101308;

  public static int wallet_base_bank_card_cert_code_color_selector =
      2131101309;

  public static int wallet_base_blue = 2131101310;

  public static int wallet_base_border_btn_color_selector = 2131101311;

  public static int wallet_base_bottom_btns_color = 2131101312;

  public static int wallet_base_btn_send_sms_normal = 2131101313;

  public static int wallet_base_btn_sendsms_color_selector = 2131101314;

  public static int wallet_base_btntext_color_selector = 2131101315;

  public static int wallet_base_click_text1_color_selector = 2131101316;

  public static int wallet_base_click_text2color_selector = 2131101317;

  public static int wallet_base_color_333440 = 2131101318;

  /**
   * wallet_base_color_5591FA (2131101320) and wallet_base_color_5591fa (2131101321) differ only in
   * letter case. Java treats them as two fields.
   */
  public static int wallet_base_color_3E9BF2 = 2131101319;

  public static int wallet_base_color_5591FA = 2131101320;

  public static int wallet_base_color_5591fa = 2131101321;

  public static int wallet_base_color_7fdb5353 = 2131101322;

  public static int wallet_base_color_D8D8D8 = 2131101323;

  public static int wallet_base_color_clickable = 2131101324;

  public static int wallet_base_color_db5353 = 2131101325;

  public static int wallet_base_color_e85352 = 2131101326;

  public static int wallet_base_color_eef6fc = 2131101327;

  public static int wallet_base_color_f4586a = 2131101328;

  public static int wallet_base_color_f4c73c = 2131101329;

  public static int wallet_base_color_fc985d = 2131101330;

  public static int wallet_base_font_121c32 = 2131101331;

  public static int wallet_base_font_868e9e = 2131101332;

  public static int wallet_base_font_9198a7 = 2131101333;

  public static int wallet_base_font_b2b7c2 = 2131101334;

  public static int wallet_base_font_error_msg = 2131101335;

  public static int wallet_base_font_fa5050 = 2131101336;

  /**
   * wallet_base_font_text10Color (2131101337) precedes wallet_base_font_text1Color (2131101338),
   * because "0" sorts before "C".
   */
  public static int wallet_base_font_text10Color = 2131101337;

  public static int wallet_base_font_text1Color = 2131101338;

  public static int wallet_base_font_text1Color_111c32 = 2131101339;

  public static int wallet_base_font_text1Color_50 = 2131101340;

  public static int wallet_base_font_text2Color = 2131101341;

  public static int wallet_base_font_text3Color = 2131101342;

  public static int wallet_base_font_text4Color = 2131101343;

  public static int wallet_base_font_text5Color = 2131101344;

  public static int wallet_base_font_text6Color = 2131101345;

  public static int wallet_base_font_text6Color_7f = 2131101346;

  public static int wallet_base_font_text6Color_half = 2131101347;

  public static int wallet_base_font_text7Color = 2131101348;

  public static int wallet_base_font_text8Color = 2131101349;

  public static int wallet_base_font_text9Color = 2131101350;

  public static int wallet_base_mainColor = 2131101351;

  public static int wallet_base_mainColor1 = 2131101352;

  public static int wallet_base_menu_item_pressed_color = 2131101353;

  public static int wallet_base_menu_item_separateColor = 2131101354;

  public static int wallet_base_pay_type_free_amount = 2131101355;

  public static int wallet_base_pressedColor = 2131101356;

  public static int wallet_base_primary_color = 2131101357;

  public static int wallet_base_promotion_bg = 2131101358;

  public static int wallet_base_safekeyboard_confirm_text_color_selector = 2131101359;

  public static int wallet_base_secondary_color = 2131101360;

  public static int wallet_base_separate2Color = 2131101361;

  public static int wallet_base_separate2Color1 = 2131101362;

  public static int wallet_base_separateColor = 2131101363;

  public static int wallet_base_separator_color = 2131101364;

  public static int wallet_base_separator_color_focus = 2131101365;

  public static int wallet_base_text_blue = 2131101366;

  public static int wallet_base_text_red = 2131101367;

  public static int wallet_base_text_selector = 2131101368;

  public static int wallet_base_textcolor_adadad = 2131101369;

  public static int wallet_base_textcolor_e85352 = 2131101370;

  public static int wallet_base_transparent = 2131101371;

  public static int wallet_base_whiteColor = 2131101372;

  public static int wallet_base_whiteColor_7f = 2131101373;

  public static int wallet_base_window_bg = 2131101374;

  public static int wallet_base_window_bg2 = 2131101375;

  public static int wallet_bindcard_ffe5e5 = 2131101376;

  /**
   * The wallet_cashdesk_ names span 2131101377 to 2131101397. Hex-like suffixes come first, then
   * the new_bind_card names.
   */
  public static int wallet_cashdesk_121B33 = 2131101377;

  public static int wallet_cashdesk_1E1F24 = 2131101378;

  public static int wallet_cashdesk_1F1F1F = 2131101379;

  public static int wallet_cashdesk_4DE1E4EB = 2131101380;

  public static int wallet_cashdesk_4E6EF2 = 2131101381;

  public static int wallet_cashdesk_79818F = 2131101382;

  public static int wallet_cashdesk_858585 = 2131101383;

  public static int wallet_cashdesk_979797 = 2131101384;

  public static int wallet_cashdesk_DCDFE6 = 2131101385;

  public static int wallet_cashdesk_FFEDE1 = 2131101386;

  public static int wallet_cashdesk_FFEE5F00 = 2131101387;

  public static int wallet_cashdesk_FFF2EA = 2131101388;

  /**
   * The nine wallet_cashdesk_new_bind_card_ names take 2131101389 to 2131101397, ending with
   * _err_tip_color.
   */
  public static int wallet_cashdesk_new_bind_card_2222 = 2131101389;

  public static int wallet_cashdesk_new_bind_card_5050 = 2131101390;

  public static int wallet_cashdesk_new_bind_card_667A = 2131101391;

  public static int wallet_cashdesk_new_bind_card_7BE6 = 2131101392;

  public static int wallet_cashdesk_new_bind_card_8E9E = 2131101393;

  public static int wallet_cashdesk_new_bind_card_B5C6 = 2131101394;

  public static int wallet_cashdesk_new_bind_card_E0EA = 2131101395;

  public static int wallet_cashdesk_new_bind_card_F6FC = 2131101396;

  public static int wallet_cashdesk_new_bind_card_err_tip_color =
      2131101397;

  /**
   * The wallet_color_ names take 2131101398 to 2131101401: three base_ names, then
   * link_text_normal.
   */
  public static int wallet_color_base_dialog_bg = 2131101398;

  public static int wallet_color_base_title_hint = 2131101399;

  public static int wallet_color_base_title_left = 2131101400;

  public static int wallet_color_link_text_normal = 2131101401;

  /**
   * The wallet_coupon_ names span 2131101402 to 2131101414, with the detail_ names kept together.
   */
  public static int wallet_coupon_00439f = 2131101402;

  public static int wallet_coupon_3883d6 = 2131101403;

  public static int wallet_coupon_blue = 2131101404;

  public static int wallet_coupon_btn_txt_blue = 2131101405;

  public static int wallet_coupon_date_message_expire = 2131101406;

  public static int wallet_coupon_detail_blue = 2131101407;

  public static int wallet_coupon_detail_btn_unuseable = 2131101408;

  public static int wallet_coupon_detail_btn_useable = 2131101409;

  public static int wallet_coupon_detail_red = 2131101410;

  public static int wallet_coupon_red = 2131101411;

  public static int wallet_coupon_txt_222222 = 2131101412;

  public static int wallet_coupon_txt_999999 = 2131101413;

  public static int wallet_coupon_txt_disable = 2131101414;

  /**
   * The four wallet_extend_ names take 2131101415 to 2131101418. The three wallet_fastpay_ names
   * that follow take 2131101419 to 2131101421.
   */
  public static int wallet_extend_base_background1_color = 2131101415;

  public static int wallet_extend_base_whiteColor = 2131101416;

  public static int wallet_extend_color_actionbar_bg = 2131101417;

  public static int wallet_extend_home_nh_separate_bright = 2131101418;

  public static int wallet_fastpay_color_text = 2131101419;

  public static int wallet_fastpay_color_ubable_line = 2131101420;

  public static int wallet_fastpay_color_unable = 2131101421;

  /**
   * The wallet_fp_ names run from 2131101436 to 2131101447. wallet_fp_translucent and
   * wallet_fp_translucent1 hold the top two values.
   */
  public static int wallet_fp_main_327de7 = 2131101436;

  public static int wallet_fp_main_color = 2131101437;

  public static int wallet_fp_promotion_bg = 2131101438;

  public static int wallet_fp_promtion_text = 2131101439;

  public static int wallet_fp_promtion_text_new = 2131101440;

  public static int wallet_fp_record_tip_coloe_397BE6 = 2131101441;

  public static int wallet_fp_record_tip_color_error = 2131101442;

  public static int wallet_fp_red_color = 2131101443;

  public static int wallet_fp_translucent = 2131101446;

  public static int wallet_fp_translucent1 = 2131101447;

  /**
   * The three wallet_hce_ names take 2131101449 to 2131101451.
   */
  public static int wallet_hce_gray = 2131101449;

  public static int wallet_hce_no_connect_qian = 2131101450;

  public static int wallet_hce_pay_text_color = 2131101451;

  /**
   * The seven wallet_home_4_0_ names take 2131101452 to 2131101458, ordered by their suffixes.
   */
  public static int wallet_home_4_0_80ffffff = 2131101452;

  public static int wallet_home_4_0_a55553 = 2131101453;

  public static int wallet_home_4_0_e85352 = 2131101454;

  public static int wallet_home_4_0_e94643 = 2131101455;

  public static int wallet_home_4_0_eaeaea = 2131101456;

  public static int wallet_home_4_0_ebebeb = 2131101457;

  public static int wallet_home_4_0_efeff4 = 2131101458;

  /**
   * The two wallet_invalid_coupon_detail_ names hold 2131101508 and 2131101509.
   */
  public static int wallet_invalid_coupon_detail_000000 = 2131101508;

  public static int wallet_invalid_coupon_detail_D7D7D7 = 2131101509;

  /**
   * wallet_lightapp_bcbcbc holds 2131101510 and wallet_pwdfree_faces_text_color holds 2131101513.
   */
  public static int wallet_lightapp_bcbcbc = 2131101510;

  public static int wallet_pwdfree_faces_text_color = 2131101513;

  /**
   * The white group ends the table, with the largest values: white is 2131101515, white_70 is
   * 2131101516 and white_80 is 2131101517.
   */
  public static int white = 2131101515;

  public static int white_70 = 2131101516;

  public static int white_80 = 2131101517;
}
