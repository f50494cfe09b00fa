/*
 * Holds 1029 public static int fields inside an abstract class that declares no methods. Their
 * values run from 2131230761 to 2131232394 and rise strictly down the list, so each value belongs
 * to only one field; 605 values inside that span are held by no field. The fields are not final.
 * They are assigned in textual order when the class initializes on first use, and any code can
 * overwrite them later. Because they are not constant variables, readers get the current runtime
 * value, and no field can serve as a switch case label.
 */
package newhome;

/**
 * Declared abstract yet with no abstract members, so new DrawableRes3() will not compile, while a
 * subclass can still be built through the implicit public no-argument constructor. The static
 * fields belong to the class itself, not to an instance. A name written through a subclass, such
 * as Sub.abc_vector_test, reaches the same single variable declared here.
 */
public abstract class DrawableRes3 {
    /**
     * Opens the lowest run of values. From abc_ab_share_pack_mtrl_alpha at 2131230761 down to
     * avd_show_password at 2131230844 there are 84 fields and 2131230844 - 2131230761 + 1 = 84
     * values, so each field in that stretch is one more than the field above it. Within the run, a
     * field's value equals 2131230761 plus the number of fields declared before it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static int abc_action_bar_item_background_material = 2131230762;
    public static int abc_btn_borderless_material = 2131230763;
    public static int abc_btn_check_material = 2131230764;
    /**
     * abc_btn_check_material_anim (2131230765) comes right after abc_btn_check_material
     * (2131230764). A name that extends another by a suffix follows it here and takes the next
     * value; the radio pair repeats this at 2131230770 and 2131230771.
     */
    public static int abc_btn_check_material_anim = 2131230765;
    /**
     * The two abc_btn_check_to_on_mtrl fields differ only by their numeric suffix, yet their
     * values 2131230766 and 2131230767 differ by one, not by fifteen. Code must read each field by
     * name rather than add the suffix to a base value.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static int abc_btn_colored_material = 2131230768;
    public static int abc_btn_default_mtrl_shape = 2131230769;
    public static int abc_btn_radio_material = 2131230770;
    public static int abc_btn_radio_material_anim = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    /**
     * The switch pair shows the same thing: suffixes 00001 and 00012 map to 2131230774 and
     * 2131230775, which are one apart.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static int abc_cab_background_internal_bg = 2131230776;
    public static int abc_cab_background_top_material = 2131230777;
    public static int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static int abc_control_background_material = 2131230779;
    public static int abc_dialog_material_background = 2131230780;
    public static int abc_edit_text_material = 2131230781;
    /**
     * Since abc_ic_ab_back_material is not final, any class can assign to it, and every later read
     * through this class in the same class loader sees the new number. Nothing here keeps or
     * restores the initializer 2131230782. The field also cannot appear in an annotation element
     * value, which requires a constant.
     */
    public static int abc_ic_ab_back_material = 2131230782;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static int abc_ic_clear_material = 2131230784;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static int abc_ic_go_search_api_material = 2131230786;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static int abc_ic_menu_overflow_material = 2131230789;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static int abc_ic_search_api_material = 2131230793;
    public static int abc_ic_voice_search_api_material = 2131230794;
    public static int abc_item_background_holo_dark = 2131230795;
    public static int abc_item_background_holo_light = 2131230796;
    public static int abc_list_divider_material = 2131230797;
    public static int abc_list_divider_mtrl_alpha = 2131230798;
    public static int abc_list_focused_holo = 2131230799;
    public static int abc_list_longpressed_holo = 2131230800;
    public static int abc_list_pressed_holo_dark = 2131230801;
    public static int abc_list_pressed_holo_light = 2131230802;
    public static int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static int abc_list_selector_background_transition_holo_light = 2131230804;
    public static int abc_list_selector_disabled_holo_dark = 2131230805;
    /**
     * Writes to these plain static fields from one thread give no happens-before edge to reads in
     * another. Without outside synchronization, a reader may keep seeing 2131230806 for
     * abc_list_selector_disabled_holo_light after another thread stored a different number.
     */
    public static int abc_list_selector_disabled_holo_light = 2131230806;
    public static int abc_list_selector_holo_dark = 2131230807;
    public static int abc_list_selector_holo_light = 2131230808;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static int abc_popup_background_mtrl_mult = 2131230810;
    public static int abc_ratingbar_indicator_material = 2131230811;
    public static int abc_ratingbar_material = 2131230812;
    public static int abc_ratingbar_small_material = 2131230813;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static int abc_seekbar_thumb_material = 2131230819;
    public static int abc_seekbar_tick_mark_material = 2131230820;
    public static int abc_seekbar_track_material = 2131230821;
    public static int abc_spinner_mtrl_am_alpha = 2131230822;
    public static int abc_spinner_textfield_background_material = 2131230823;
    public static int abc_star_black_48dp = 2131230824;
    public static int abc_star_half_black_48dp = 2131230825;
    public static int abc_switch_thumb_material = 2131230826;
    public static int abc_switch_track_mtrl_alpha = 2131230827;
    public static int abc_tab_indicator_material = 2131230828;
    public static int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static int abc_text_cursor_material = 2131230830;
    public static int abc_text_select_handle_left_mtrl = 2131230831;
    public static int abc_text_select_handle_middle_mtrl = 2131230832;
    public static int abc_text_select_handle_right_mtrl = 2131230833;
    public static int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static int abc_textfield_default_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static int abc_textfield_search_material = 2131230838;
    public static int abc_vector_test = 2131230839;
    public static int account_dot_yellow = 2131230840;
    public static int account_message_dot_size7 = 2131230841;
    public static int amount_area_label_bg = 2131230842;
    /**
     * avd_hide_password (2131230843) and avd_show_password (2131230844) close the first run. The
     * next field starts at 2131230850, so no field in this class holds any of the five values
     * 2131230845 to 2131230849.
     */
    public static int avd_hide_password = 2131230843;
    public static int avd_show_password = 2131230844;
    /**
     * Starts the second unbroken run. bg_blue_corner at 2131230850 through
     * bkp_shape_all_corner_radius19_solidffffff at 2131230916 gives 67 fields over 2131230916 -
     * 2131230850 + 1 = 67 values.
     */
    public static int bg_blue_corner = 2131230850;
    public static int bg_blue_corner_2 = 2131230851;
    public static int bg_blue_rectangle = 2131230852;
    public static int bg_bottom_login_area = 2131230853;
    public static int bg_brand_history_achievement_indicator_default = 2131230854;
    public static int bg_brand_history_achievement_indicator_selected = 2131230855;
    public static int bg_card_loan_interest_line_gradient = 2131230856;
    public static int bg_card_loan_repay_view = 2131230857;
    public static int bg_discount_coupon_card = 2131230858;
    public static int bg_discount_coupon_item_label = 2131230859;
    public static int bg_finance_hint_dialog_btn = 2131230860;
    public static int bg_golden_gradient_corner = 2131230861;
    public static int bg_grey_corner = 2131230862;
    public static int bg_life_loan_card_gradient = 2131230863;
    public static int bg_light_blue_gradient_corner = 2131230864;
    public static int bg_line_gradient = 2131230865;
    public static int bg_loan_line_card_label = 2131230866;
    public static int bg_loan_market_btn_new = 2131230867;
    public static int bg_loan_market_hint_label = 2131230868;
    public static int bg_loan_market_pop_title = 2131230869;
    public static int bg_loan_market_repay_a = 2131230870;
    public static int bg_loan_market_repay_b = 2131230871;
    public static int bg_loan_old_customer_market_pop_title = 2131230872;
    public static int bg_loan_platform_banner = 2131230873;
    public static int bg_loan_platform_banner_indicator = 2131230874;
    public static int bg_loan_platform_value = 2131230875;
    public static int bg_new_loan_market_overdue = 2131230876;
    public static int bg_node_view = 2131230877;
    public static int bg_product_item = 2131230878;
    public static int bg_r18_1e56ee_btn = 2131230879;
    public static int bg_r18_eaf0ff_btn = 2131230880;
    public static int bg_r18_f75348_btn = 2131230881;
    public static int bg_r18_gry_btn = 2131230882;
    public static int bg_rate_pop_dialog = 2131230883;
    public static int bg_rate_pop_dialog_btn = 2131230884;
    /**
     * The gray and yellow title fields interleave by name. bg_rate_pop_new_title_left_gray_dialog
     * is 2131230888 and bg_rate_pop_new_title_right_gray_dialog is 2131230890, two apart with the
     * left yellow field between them, so pairing by name does not give adjacent values.
     */
    public static int bg_rate_pop_new_gray_dialog = 2131230885;
    public static int bg_rate_pop_new_time_left_gray_dialog = 2131230886;
    public static int bg_rate_pop_new_time_left_yellow_dialog = 2131230887;
    public static int bg_rate_pop_new_title_left_gray_dialog = 2131230888;
    public static int bg_rate_pop_new_title_left_yellow_dialog = 2131230889;
    public static int bg_rate_pop_new_title_right_gray_dialog = 2131230890;
    public static int bg_rate_pop_new_title_right_yellow_dialog = 2131230891;
    public static int bg_rate_pop_new_white_dialog = 2131230892;
    public static int bg_rate_pop_new_yellow_dialog = 2131230893;
    public static int bg_rate_pop_styleb_bottom_title_color_dialog = 2131230894;
    public static int bg_rate_pop_styleb_left_title_color_dialog = 2131230895;
    public static int bg_rate_pop_styleb_right_title_color_dialog = 2131230896;
    public static int bg_rate_pop_styleb_title_color_dialog = 2131230897;
    public static int bg_rate_pop_styleb_title_gray_dialog = 2131230898;
    public static int bg_rate_pop_styleb_title_yellow_dialog = 2131230899;
    public static int bg_red_rectangle = 2131230900;
    public static int bg_see_more = 2131230901;
    public static int bg_shadow_corner = 2131230902;
    public static int bg_shadow_rectangle = 2131230903;
    public static int bg_shape_transparent_2dp = 2131230904;
    public static int bg_top_bar_back = 2131230905;
    public static int bg_triangle_down_white = 2131230906;
    /**
     * bg_triangle_right_gry sits at 2131230908, between the left and right white fields. As a
     * result the four white triangle fields hold 2131230906, 2131230907, 2131230909 and 2131230910
     * rather than four consecutive values.
     */
    public static int bg_triangle_left_white = 2131230907;
    public static int bg_triangle_right_gry = 2131230908;
    public static int bg_triangle_right_white = 2131230909;
    public static int bg_triangle_up_white = 2131230910;
    public static int bg_universal_card = 2131230911;
    public static int bg_user_guide_know_bt_shape = 2131230912;
    public static int bg_white_corner = 2131230913;
    public static int bg_white_top_corner = 2131230914;
    public static int bkp_ic_safeguard = 2131230915;
    public static int bkp_shape_all_corner_radius19_solidffffff = 2131230916;
    /**
     * The value 2131230917 is skipped. btn_all_corner_radius22_line397be6 takes 2131230918, and
     * from there through btn_radio_on_to_off_mtrl_animation at 2131230929 the 12 fields cover 12
     * consecutive values.
     */
    public static int btn_all_corner_radius22_line397be6 = 2131230918;
    public static int btn_checkbox_checked_mtrl = 2131230919;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230920;
    public static int btn_checkbox_unchecked_mtrl = 2131230921;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230922;
    public static int btn_disable = 2131230923;
    public static int btn_honor = 2131230924;
    public static int btn_loan = 2131230925;
    public static int btn_radio_off_mtrl = 2131230926;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230927;
    public static int btn_radio_on_mtrl = 2131230928;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230929;
    /**
     * A single skipped value, 2131230930, comes before button_smart_selection_area_bg at
     * 2131230931. The run through checkbox_user_protocol_credit_grey at 2131230938 then holds 8
     * fields on 8 values.
     */
    public static int button_smart_selection_area_bg = 2131230931;
    public static int bwa_general_icon_me_focus = 2131230932;
    public static int bwa_general_icon_xiaofei_default = 2131230933;
    public static int bwa_general_icon_xiaofei_focus = 2131230934;
    public static int bwa_store_default_list_bg = 2131230935;
    public static int checkbox_selected_credit_grey = 2131230936;
    public static int checkbox_unselected_credit_grey = 2131230937;
    public static int checkbox_user_protocol_credit_grey = 2131230938;
    /**
     * Two values, 2131230939 and 2131230940, have no field. credit_card_loan_line_item_red_dot
     * starts at 2131230941 and credit_loan_line_item_background follows at 2131230942, after which
     * 2131230943 is skipped as well.
     */
    public static int credit_card_loan_line_item_red_dot = 2131230941;
    public static int credit_loan_line_item_background = 2131230942;
    /**
     * From debt_mediation_avatar_container_bg at 2131230944 to divider_protocol_tabs at
     * 2131230958, the 15 fields sit on 15 consecutive values.
     */
    public static int debt_mediation_avatar_container_bg = 2131230944;
    public static int debt_mediation_button_bg = 2131230945;
    public static int default_notice = 2131230946;
    public static int design_fab_background = 2131230947;
    public static int design_ic_visibility = 2131230948;
    public static int design_ic_visibility_off = 2131230949;
    public static int design_password_eye = 2131230950;
    public static int design_snackbar_background = 2131230951;
    public static int dialog_5_item_bg = 2131230952;
    public static int dialog_icon_close = 2131230953;
    public static int dialog_incent_bottom_1 = 2131230954;
    public static int dialog_incent_bottom_2 = 2131230955;
    public static int divider_discount_coupon = 2131230956;
    public static int divider_insurance_item = 2131230957;
    public static int divider_protocol_tabs = 2131230958;
    /**
     * Six values, 2131230959 through 2131230964, separate divider_protocol_tabs from this field at
     * 2131230965. This field starts the second longest unbroken run in the class: 168 fields down
     * to finance_switch_insurance_radius_rect at 2131231132, since 2131231132 - 2131230965 + 1 =
     * 168.
     */
    public static int dxm_btn_all_corner_radius22_line397be6 = 2131230965;
    public static int dxm_cashdesk_f3f7fe_btn_bg = 2131230966;
    public static int dxm_cashdesk_fef3f3_btn_bg = 2131230967;
    public static int dxm_cashdesk_transparent_btn_bg = 2131230968;
    public static int dxm_dialog_bg = 2131230969;
    public static int dxm_ic_close_normal = 2131230970;
    public static int dxm_ic_guide = 2131230971;
    public static int dxm_ic_guide_security = 2131230972;
    public static int dxm_ic_live_refuse_sub = 2131230973;
    public static int dxm_ic_protocol_guide = 2131230974;
    public static int dxm_ic_robot_verify_failure = 2131230975;
    public static int dxm_ic_robot_verify_plus = 2131230976;
    public static int dxm_ic_robot_verify_success = 2131230977;
    public static int dxm_ic_upload_ocu_default = 2131230978;
    public static int dxm_ic_warn = 2131230979;
    public static int dxm_layer_list_process_bar = 2131230980;
    public static int dxm_live_per_guide01 = 2131230981;
    public static int dxm_live_per_guide02 = 2131230982;
    public static int dxm_live_per_guide03 = 2131230983;
    public static int dxm_live_per_refuse01 = 2131230984;
    public static int dxm_live_per_refuse02 = 2131230985;
    public static int dxm_live_per_refuse03 = 2131230986;
    public static int dxm_liveness_loading_circle2 = 2131230987;
    public static int dxm_liveness_loading_logo = 2131230988;
    public static int dxm_liveness_protocol_cb_selected = 2131230989;
    public static int dxm_liveness_protocol_cb_unselected = 2131230990;
    /**
     * dxm_liveness_protocol_checkbox_selector (2131230991) sorts after the two cb fields, so it
     * follows dxm_liveness_protocol_cb_unselected (2131230990) instead of sitting between the
     * selected and unselected values.
     */
    public static int dxm_liveness_protocol_checkbox_selector = 2131230991;
    /**
     * The three count-down fields hold 2131230992, 2131230993 and 2131230994. Here suffix order
     * and value order agree because only the digits 1 to 3 are used; the licai loading frames
     * further down show a case where they do not.
     */
    public static int dxm_liveness_video_count_down_1 = 2131230992;
    public static int dxm_liveness_video_count_down_2 = 2131230993;
    public static int dxm_liveness_video_count_down_3 = 2131230994;
    public static int dxm_loading_dot01 = 2131230995;
    public static int dxm_loading_dot02 = 2131230996;
    public static int dxm_loading_dot03 = 2131230997;
    public static int dxm_loading_indicator = 2131230998;
    public static int dxm_loading_logo = 2131230999;
    public static int dxm_permission_guide_anim = 2131231000;
    public static int dxm_permission_refuse_anim = 2131231001;
    public static int dxm_right_arrow = 2131231002;
    public static int dxm_selector_button = 2131231003;
    public static int dxm_shape_rounded_circle_dot = 2131231004;
    public static int dxm_shape_rounded_rect_disable = 2131231005;
    public static int dxm_shape_rounded_rect_normal = 2131231006;
    public static int dxm_shape_rounded_rect_press = 2131231007;
    public static int dxm_shape_rounded_rect_tip = 2131231008;
    public static int dxm_shape_solid_circle_blue = 2131231009;
    public static int dxm_transparent_bg = 2131231010;
    /**
     * dxm_wallet_base_actionbar_back_arrow at 2131231011 is 46 fields below the start of this run,
     * and 2131230965 + 46 = 2131231011. No value was skipped in between.
     */
    public static int dxm_wallet_base_actionbar_back_arrow = 2131231011;
    public static int dxm_wallet_base_actionbar_back_arrow_press = 2131231012;
    public static int dxm_wallet_base_actionbar_back_selector = 2131231013;
    public static int dxm_wallet_base_actionbar_back_selector_white = 2131231014;
    public static int dxm_wallet_base_actionbar_close_selector = 2131231015;
    public static int dxm_wallet_base_actionbar_close_selector_white = 2131231016;
    public static int dxm_wallet_base_actionbar_more = 2131231017;
    public static int dxm_wallet_base_actionbar_more_press = 2131231018;
    public static int dxm_wallet_base_actionbar_more_selector = 2131231019;
    public static int dxm_wallet_base_actionbar_more_selector_white = 2131231020;
    public static int dxm_wallet_base_actionbar_white_back_arrow = 2131231021;
    public static int dxm_wallet_base_actionbar_white_back_arrow_press = 2131231022;
    public static int dxm_wallet_base_actionbar_white_more = 2131231023;
    public static int dxm_wallet_base_actionbar_white_more_press = 2131231024;
    public static int dxm_wallet_base_ation_bar_icon_safe = 2131231025;
    public static int dxm_wallet_base_bg_clear_selector = 2131231026;
    public static int dxm_wallet_base_bindcard_box = 2131231027;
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
     * dxm_wallet_base_dialog_bg (2131231065) and wallet_base_dialog_bg (2131231913) share a name
     * tail but are 848 apart. They are separate variables, so assigning to one leaves the other
     * unchanged.
     */
    public static int dxm_wallet_base_dialog_bg = 2131231065;
    public static int dxm_wallet_base_dialog_btn_selector = 2131231066;
    public static int dxm_wallet_base_dialog_left_btn_bg = 2131231067;
    public static int dxm_wallet_base_dialog_left_btn_pressed_bg = 2131231068;
    public static int dxm_wallet_base_dialog_leftbtn_selector = 2131231069;
    public static int dxm_wallet_base_dialog_right_btn_bg = 2131231070;
    public static int dxm_wallet_base_dialog_right_btn_pressed_bg = 2131231071;
    /**
     * dxm_wallet_base_dialog_rightbtn_selector at 2131231072 lies 107 fields past the run start,
     * and 2131230965 + 107 = 2131231072, so this part of the run is still unbroken.
     */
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
     * dxm_wallet_cashdesk_base_new_pay_loading at 2131231121 is 156 fields past the run start, and
     * 2131230965 + 156 = 2131231121. The three numbered new_pay_loading fields after it then take
     * 2131231125 to 2131231127.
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
    public static int dxm_wallet_fingerprint_icon_guide = 2131231130;
    public static int dxm_wallet_new_bind_card_camera_icon = 2131231131;
    /**
     * finance_switch_insurance_radius_rect ends the 168-field run at 2131231132. The four fields
     * after it continue to 2131231136 before the next skipped value.
     */
    public static int finance_switch_insurance_radius_rect = 2131231132;
    public static int float_icon_close = 2131231133;
    public static int float_icon_huodong = 2131231134;
    public static int float_window_bg = 2131231135;
    public static int float_window_button_bg = 2131231136;
    /**
     * The value 2131231137 belongs to no field, and green_hollow_bg is 2131231138. Next,
     * 2131231139 is skipped before home_service_item_selector at 2131231140 and
     * hot_active_card_view_bg at 2131231141.
     */
    public static int green_hollow_bg = 2131231138;
    public static int home_service_item_selector = 2131231140;
    public static int hot_active_card_view_bg = 2131231141;
    /**
     * Eight values, 2131231142 to 2131231149, are held by no field. ic_clock_black_24dp resumes at
     * 2131231150, with ic_keyboard_black_24dp right after it.
     */
    public static int ic_clock_black_24dp = 2131231150;
    public static int ic_keyboard_black_24dp = 2131231151;
    /**
     * Six more values, 2131231152 to 2131231157, go unused before the four ic_mtrl fields at
     * 2131231158 to 2131231161.
     */
    public static int ic_mtrl_checked_circle = 2131231158;
    public static int ic_mtrl_chip_checked_black = 2131231159;
    public static int ic_mtrl_chip_checked_circle = 2131231160;
    public static int ic_mtrl_chip_close_circle = 2131231161;
    /**
     * Three values, 2131231162 to 2131231164, are skipped. This group then runs from 2131231165 to
     * 2131231167, skips 2131231168, and continues with icon_card_eye_close_finance.
     */
    public static int icon_bottom_manual_record_dialog = 2131231165;
    public static int icon_brand_history_achievement_more_default = 2131231166;
    public static int icon_brand_history_achievement_news_default = 2131231167;
    public static int icon_card_eye_close_finance = 2131231169;
    public static int icon_card_eye_finance = 2131231170;
    /**
     * After the gap of 2131231171 to 2131231173, the fields from icon_face_back_alert at
     * 2131231174 to icon_rate_desc_hint_white at 2131231187 cover 14 consecutive values.
     */
    public static int icon_face_back_alert = 2131231174;
    public static int icon_finance_desc_hint_gray = 2131231175;
    public static int icon_golden_arrow = 2131231176;
    public static int icon_lender_pop_title_left = 2131231177;
    public static int icon_lender_pop_title_right = 2131231178;
    public static int icon_life_card_loan_sme_desc_gold = 2131231179;
    public static int icon_life_card_loan_sme_desc_white = 2131231180;
    public static int icon_new_arrow_golden = 2131231181;
    public static int icon_new_client_card_strategy_item_arrow = 2131231182;
    public static int icon_new_client_card_value_bg = 2131231183;
    public static int icon_protocol_down = 2131231184;
    public static int icon_protocol_switch_bg = 2131231185;
    public static int icon_protocol_up = 2131231186;
    public static int icon_rate_desc_hint_white = 2131231187;
    /**
     * Four values, 2131231188 to 2131231191, separate icon_rate_desc_hint_white from the two user
     * guide arrow fields at 2131231192 and 2131231193.
     */
    public static int icon_user_guide_hint_arrow_down = 2131231192;
    public static int icon_user_guide_hint_arrow_up = 2131231193;
    /**
     * After two skipped values, image_second_floor starts a 10-field run at 2131231196 that ends
     * with junk_user_guide_hit_left at 2131231205.
     */
    public static int image_second_floor = 2131231196;
    public static int index_bottom_close = 2131231197;
    public static int index_bottom_login_btnbg_corner1 = 2131231198;
    public static int index_bottom_logo = 2131231199;
    public static int junk_life_remind_bg_red = 2131231200;
    public static int junk_life_remind_bg_red_02 = 2131231201;
    public static int junk_life_remind_bg_red_03 = 2131231202;
    public static int junk_loan_market_repayment_bg = 2131231203;
    /**
     * junk_user_guide_hint_bg (2131231204) and user_guide_hint_bg (2131231835) are 631 apart.
     * Dropping the prefix when referring to a field reads a different value.
     */
    public static int junk_user_guide_hint_bg = 2131231204;
    public static int junk_user_guide_hit_left = 2131231205;
    /**
     * Three values, 2131231206 to 2131231208, are skipped. life_card_more_bg then opens a
     * 120-field run at 2131231209 that lasts to lower_rate_bg at 2131231328, because 2131231328 -
     * 2131231209 + 1 = 120.
     */
    public static int life_card_more_bg = 2131231209;
    public static int life_card_notice = 2131231210;
    public static int life_common_coupon_anim = 2131231211;
    public static int life_common_coupon_tag = 2131231212;
    public static int life_coupon_bg_multi = 2131231213;
    public static int life_coupon_bg_single = 2131231214;
    /**
     * Within life_coupon_btn_0 to life_coupon_btn_6, suffix k matches 2131231215 + k, so
     * life_coupon_btn_4 is 2131231219. This works only because seven single-digit suffixes sort in
     * numeric order and no other name falls between them.
     */
    public static int life_coupon_btn_0 = 2131231215;
    public static int life_coupon_btn_1 = 2131231216;
    public static int life_coupon_btn_2 = 2131231217;
    public static int life_coupon_btn_3 = 2131231218;
    public static int life_coupon_btn_4 = 2131231219;
    public static int life_coupon_btn_5 = 2131231220;
    public static int life_coupon_btn_6 = 2131231221;
    public static int life_coupon_icon_0 = 2131231222;
    /**
     * life_coupon_more (2131231223), life_coupon_more_ (2131231224) and life_coupon_more_pressed
     * (2131231225) are three separate fields. The trailing underscore makes a distinct name with
     * its own value, so leaving it off a reference would read 2131231223 instead.
     */
    public static int life_coupon_more = 2131231223;
    public static int life_coupon_more_ = 2131231224;
    public static int life_coupon_more_pressed = 2131231225;
    public static int life_default_circle_coupon = 2131231226;
    public static int life_finance_button_bg = 2131231227;
    public static int life_finance_item_detail = 2131231228;
    public static int life_finance_recommend_item_bg = 2131231229;
    public static int life_finance_recommend_plus = 2131231230;
    public static int life_icon_more_arrow = 2131231231;
    public static int life_icon_notice_bell = 2131231232;
    public static int life_icon_overdue_arrow = 2131231233;
    public static int life_icon_repay_time = 2131231234;
    public static int life_insurance_item_desc_logo = 2131231235;
    public static int life_item_new = 2131231236;
    public static int life_load_company_shape = 2131231237;
    public static int life_loan_arrow = 2131231238;
    public static int life_loan_arrow_blue = 2131231239;
    public static int life_loan_arrow_red = 2131231240;
    public static int life_loan_arrow_white = 2131231241;
    public static int life_loan_background = 2131231242;
    /**
     * The merge, merge_bottom and merge_top fields take 2131231243 to 2131231245 in name order.
     * life_loan_card_normal comes last at 2131231246 because its name sorts after all three.
     */
    public static int life_loan_card_merge = 2131231243;
    public static int life_loan_card_merge_bottom = 2131231244;
    public static int life_loan_card_merge_top = 2131231245;
    public static int life_loan_card_normal = 2131231246;
    public static int life_loan_company_down_arrow = 2131231247;
    public static int life_loan_coupon = 2131231248;
    public static int life_loan_enc_end_black = 2131231249;
    public static int life_loan_enc_finish_black = 2131231250;
    public static int life_loan_enc_finish_blue = 2131231251;
    public static int life_loan_enc_info = 2131231252;
    public static int life_loan_enc_ongoing_black = 2131231253;
    public static int life_loan_line_arrow_blue = 2131231254;
    public static int life_loan_line_arrow_gold = 2131231255;
    public static int life_loan_line_new_item_background = 2131231256;
    public static int life_loan_line_new_solo_item_background = 2131231257;
    public static int life_loan_line_title_left = 2131231258;
    public static int life_loan_line_title_right = 2131231259;
    public static int life_loan_overdue = 2131231260;
    public static int life_loan_overdue_icon = 2131231261;
    public static int life_loan_promotion_background = 2131231262;
    public static int life_loan_promotion_background_merge = 2131231263;
    /**
     * life_loan_promotion_tag at 2131231264 is 55 fields past life_card_more_bg, and 2131231209 +
     * 55 = 2131231264, so the 120-field run is still unbroken here.
     */
    public static int life_loan_promotion_tag = 2131231264;
    public static int life_loan_promotion_tag_merge = 2131231265;
    public static int life_loan_repay = 2131231266;
    public static int life_loan_repay_icon = 2131231267;
    public static int life_loan_simple_card_background = 2131231268;
    public static int life_loan_simple_card_bg = 2131231269;
    public static int life_loan_simple_card_button = 2131231270;
    public static int life_loan_simple_card_dian = 2131231271;
    public static int life_loan_simple_card_layout_notice_bg = 2131231272;
    public static int life_loan_simple_card_layout_notice_bg2 = 2131231273;
    public static int life_loan_simple_card_notice_tag_bg = 2131231274;
    public static int life_loan_simple_card_notice_tag_bg2 = 2131231275;
    public static int life_loan_sme_background_bottom = 2131231276;
    public static int life_loan_sme_background_normal = 2131231277;
    /**
     * The five background_top variants hold 2131231278 to 2131231282. In each colour the plain top
     * field comes before the top_half field of the same colour, two values later: blue at
     * 2131231279 and 2131231281, gold at 2131231280 and 2131231282.
     */
    public static int life_loan_sme_background_top = 2131231278;
    public static int life_loan_sme_background_top_blue = 2131231279;
    public static int life_loan_sme_background_top_gold = 2131231280;
    public static int life_loan_sme_background_top_half_blue = 2131231281;
    public static int life_loan_sme_background_top_half_gold = 2131231282;
    public static int life_loan_sme_btn_disable = 2131231283;
    public static int life_loan_sme_btn_increase_limit_left = 2131231284;
    public static int life_loan_sme_btn_increase_limit_right = 2131231285;
    public static int life_loan_sme_btn_increase_limit_unbutton = 2131231286;
    public static int life_loan_sme_btn_normal = 2131231287;
    public static int life_loan_sme_btn_old_customer_left_btn = 2131231288;
    public static int life_loan_sme_btn_overdue = 2131231289;
    public static int life_loan_sme_btn_to_repay = 2131231290;
    public static int life_loan_sme_card_background_bottom = 2131231291;
    public static int life_loan_sme_discount_tag = 2131231292;
    public static int life_loan_sme_enc_arrow = 2131231293;
    public static int life_loan_sme_enc_background = 2131231294;
    public static int life_loan_sme_enc_background_blue = 2131231295;
    public static int life_loan_sme_enc_icon = 2131231296;
    public static int life_loan_sme_enc_label_background = 2131231297;
    public static int life_loan_sme_enc_label_background_blue = 2131231298;
    public static int life_loan_sme_new_item_btn = 2131231299;
    public static int life_loan_sme_repay_background = 2131231300;
    public static int life_loan_sme_text_left = 2131231301;
    public static int life_loan_sme_virtual_card_background = 2131231302;
    public static int life_loan_tag = 2131231303;
    public static int life_loan_tag_merge = 2131231304;
    public static int life_loan_user_edu = 2131231305;
    public static int life_loan_user_edu_divider = 2131231306;
    public static int life_more_arrow = 2131231307;
    public static int life_notice_bg = 2131231308;
    public static int life_notice_item_label_bg = 2131231309;
    public static int life_promotion = 2131231310;
    public static int life_red_circle = 2131231311;
    public static int life_shadow_round_noborder = 2131231312;
    public static int life_title_tag = 2131231313;
    public static int life_umoney_dialog_yellow = 2131231314;
    public static int life_umoney_dialog_yellow_gradient = 2131231315;
    public static int life_umoney_enc_line_loan = 2131231316;
    public static int life_umoney_enc_line_loan_merge = 2131231317;
    public static int life_umoney_enc_progress_loan = 2131231318;
    public static int life_umoney_enc_progress_loan_merge = 2131231319;
    public static int life_umoney_loan_line_bg = 2131231320;
    public static int life_umoney_tip = 2131231321;
    public static int life_umoney_tip_background = 2131231322;
    public static int life_vip_layout_arrow = 2131231323;
    public static int loan_line_item_new_blue = 2131231324;
    public static int loan_line_item_new_red = 2131231325;
    public static int loan_market_overdue_icon = 2131231326;
    public static int loan_platform_banner_indicator_check = 2131231327;
    public static int lower_rate_bg = 2131231328;
    /**
     * Twelve values, 2131231329 to 2131231340, lie between lower_rate_bg and
     * material_cursor_drawable at 2131231341. That field starts a 10-field run ending at
     * 2131231350.
     */
    public static int material_cursor_drawable = 2131231341;
    public static int material_ic_calendar_black_24dp = 2131231342;
    public static int material_ic_clear_black_24dp = 2131231343;
    public static int material_ic_edit_black_24dp = 2131231344;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231345;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231346;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231347;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231348;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231349;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231350;
    /**
     * Eleven values, 2131231351 to 2131231361, are skipped. The mtrl fields from 2131231362 to
     * 2131231366 then run without a break.
     */
    public static int mtrl_dialog_background = 2131231362;
    public static int mtrl_dropdown_arrow = 2131231363;
    public static int mtrl_ic_arrow_drop_down = 2131231364;
    public static int mtrl_ic_arrow_drop_up = 2131231365;
    public static int mtrl_ic_cancel = 2131231366;
    /**
     * mtrl_ic_error at 2131231370 follows three skipped values, 2131231367 to 2131231369.
     * mtrl_navigation_bar_item_background at 2131231372 follows one more skipped value,
     * 2131231371.
     */
    public static int mtrl_ic_error = 2131231370;
    public static int mtrl_navigation_bar_item_background = 2131231372;
    public static int mtrl_popupmenu_background = 2131231373;
    /**
     * Thirteen values, 2131231374 to 2131231386, come between mtrl_popupmenu_background and
     * mtrl_tabs_default_indicator at 2131231387. Five more, 2131231388 to 2131231392, come before
     * navigation_empty_icon.
     */
    public static int mtrl_tabs_default_indicator = 2131231387;
    /**
     * navigation_empty_icon begins a 15-field run that goes from 2131231393 to
     * notification_icon_background at 2131231407.
     */
    public static int navigation_empty_icon = 2131231393;
    public static int new_lower_rate_bg = 2131231394;
    public static int new_rate_area_bg = 2131231395;
    public static int nh_life_finance_asset_item_divider = 2131231396;
    public static int nh_life_insurance_asset_item_divider = 2131231397;
    public static int node_bg = 2131231398;
    public static int notice_arrow_icon = 2131231399;
    public static int notification_action_background = 2131231400;
    public static int notification_bg = 2131231401;
    public static int notification_bg_low = 2131231402;
    public static int notification_bg_low_normal = 2131231403;
    public static int notification_bg_low_pressed = 2131231404;
    public static int notification_bg_normal = 2131231405;
    public static int notification_bg_normal_pressed = 2131231406;
    public static int notification_icon_background = 2131231407;
    /**
     * The value 2131231408 is skipped. notification_template_icon_bg at 2131231409 starts 11
     * fields that reach pass_bio_face_name_notice at 2131231419.
     */
    public static int notification_template_icon_bg = 2131231409;
    public static int notification_template_icon_low_bg = 2131231410;
    public static int notification_tile_bg = 2131231411;
    public static int notify_panel_notification_icon_bg = 2131231412;
    public static int one_tab_personal_amount_rate_bg = 2131231413;
    public static int one_tab_personal_amount_up_icon = 2131231414;
    public static int one_tab_personal_lower_rate_clock = 2131231415;
    public static int onetab_shadow_normal = 2131231416;
    public static int pass_base_ui_common_dialog_bg = 2131231417;
    public static int pass_base_ui_common_dialog_dark_bg = 2131231418;
    public static int pass_bio_face_name_notice = 2131231419;
    /**
     * Two values, 2131231420 and 2131231421, are skipped before pass_bio_toast_bg. The run then
     * lasts five fields to pass_liveness_agree_btn_bg at 2131231426.
     */
    public static int pass_bio_toast_bg = 2131231422;
    public static int pass_face_timeout_reason1 = 2131231423;
    public static int pass_face_timeout_reason2 = 2131231424;
    public static int pass_face_timeout_reason3 = 2131231425;
    public static int pass_liveness_agree_btn_bg = 2131231426;
    /**
     * After the skipped value 2131231427, eight fields run from 2131231428 to
     * pass_liveness_dialog_bg_night at 2131231435. Each of the three fields that has a _night
     * partner here sits one value below it.
     */
    public static int pass_liveness_bio_dialog_negative_btn_bg = 2131231428;
    public static int pass_liveness_bio_dialog_negative_btn_bg_night = 2131231429;
    public static int pass_liveness_bio_dialog_positive_btn_bg = 2131231430;
    public static int pass_liveness_bio_dialog_positive_btn_bg_night = 2131231431;
    public static int pass_liveness_bio_face_loading_mask_layer = 2131231432;
    public static int pass_liveness_bio_loading = 2131231433;
    public static int pass_liveness_dialog_bg = 2131231434;
    public static int pass_liveness_dialog_bg_night = 2131231435;
    /**
     * The values 2131231436 and 2131231437 are skipped. Five fields follow from 2131231438 to
     * 2131231442, then 2131231443 is skipped before pass_liveness_toast_bg.
     */
    public static int pass_liveness_face_icon_loading = 2131231438;
    public static int pass_liveness_face_recognizing_close = 2131231439;
    public static int pass_liveness_face_recognizing_waring = 2131231440;
    public static int pass_liveness_face_wireframe = 2131231441;
    public static int pass_liveness_face_yy_default = 2131231442;
    /**
     * pass_liveness_toast_bg at 2131231444 opens 12 consecutive fields through
     * place_holder_extension at 2131231455.
     */
    public static int pass_liveness_toast_bg = 2131231444;
    public static int pass_quick_login_dialog_bg = 2131231445;
    public static int pass_quick_login_dialog_bg_dark = 2131231446;
    public static int pass_quick_login_dialog_btn_bg = 2131231447;
    public static int pass_quick_login_dialog_btn_bg_click = 2131231448;
    public static int pass_quick_login_dialog_history_tip_bg = 2131231449;
    public static int pass_quick_login_dialog_portrait_border_bg = 2131231450;
    public static int pass_quick_login_dialog_share_bg = 2131231451;
    public static int pass_quick_login_dialog_share_bg_dark = 2131231452;
    public static int pass_quick_login_dialog_sms_input_bg = 2131231453;
    public static int pass_quick_login_dialog_sms_input_bg_dark = 2131231454;
    public static int place_holder_extension = 2131231455;
    /**
     * After 2131231456, twenty fields run unbroken from rate_area_icon_bg_red at 2131231457 to
     * refresh_two_level_exit at 2131231476, since 2131231476 - 2131231457 + 1 = 20.
     */
    public static int rate_area_icon_bg_red = 2131231457;
    public static int rate_area_icon_yellow = 2131231458;
    /**
     * The selector field sits between checked and uncheck in value (2131231459, 2131231460,
     * 2131231461) only because of name order. The schedule trio repeats this layout at 2131231467
     * to 2131231469.
     */
    public static int rate_pop_new_agile_checked = 2131231459;
    public static int rate_pop_new_agile_selector = 2131231460;
    public static int rate_pop_new_agile_uncheck = 2131231461;
    public static int rate_pop_new_blue_dot = 2131231462;
    public static int rate_pop_new_bottom_text_bg = 2131231463;
    public static int rate_pop_new_content_float = 2131231464;
    public static int rate_pop_new_dialog_b_icon = 2131231465;
    public static int rate_pop_new_left_bg = 2131231466;
    public static int rate_pop_new_schedule_checked = 2131231467;
    public static int rate_pop_new_schedule_selector = 2131231468;
    public static int rate_pop_new_schedule_uncheck = 2131231469;
    public static int rate_pop_new_title_float = 2131231470;
    public static int rate_pop_new_title_left_line = 2131231471;
    public static int rate_pop_new_title_right_line = 2131231472;
    public static int rate_pop_title_icon = 2131231473;
    public static int refresh_arrow = 2131231474;
    public static int refresh_logo = 2131231475;
    public static int refresh_two_level_exit = 2131231476;
    /**
     * A gap of 61 values, 2131231477 to 2131231537, separates refresh_two_level_exit from
     * rounded_blue_border. Only three fields, up to safe_activity_bg at 2131231540, follow before
     * a wider gap.
     */
    public static int rounded_blue_border = 2131231538;
    public static int rounded_red_border = 2131231539;
    public static int safe_activity_bg = 2131231540;
    /**
     * This is the widest gap in the class: 88 values, 2131231541 to 2131231628, come before
     * sapi_sdk_bottom_back at 2131231629, and 2131231630 is skipped right after it.
     */
    public static int sapi_sdk_bottom_back = 2131231629;
    public static int sapi_sdk_btn_back = 2131231631;
    public static int sapi_sdk_btn_back_dark_mode = 2131231632;
    public static int sapi_sdk_btn_blue = 2131231633;
    public static int sapi_sdk_btn_gray = 2131231634;
    public static int sapi_sdk_btn_sms_login_countdown = 2131231635;
    /**
     * Nine values, 2131231636 to 2131231644, are skipped before the light toast field, and two
     * more, 2131231646 and 2131231647, before the night one. These two similar names therefore sit
     * three apart, at 2131231645 and 2131231648.
     */
    public static int sapi_sdk_common_light_toast_bg = 2131231645;
    public static int sapi_sdk_common_night_toast_bg = 2131231648;
    /**
     * Eighteen values, 2131231649 to 2131231666, come before sapi_sdk_dialog_loading. The value
     * 2131231669 is then skipped between the loading image and the rounded corner field.
     */
    public static int sapi_sdk_dialog_loading = 2131231667;
    public static int sapi_sdk_dialog_loading_img = 2131231668;
    public static int sapi_sdk_dialog_rounded_corner = 2131231670;
    /**
     * After nine skipped values, 2131231671 to 2131231679, the fingerprint fields start a 15-field
     * run at 2131231680 that ends at 2131231694. Each _dark_mode or _daynight name here takes the
     * value right after its plain partner.
     */
    public static int sapi_sdk_fingerprint = 2131231680;
    public static int sapi_sdk_fingerprint_dark_mode = 2131231681;
    public static int sapi_sdk_fingerprint_dialog = 2131231682;
    public static int sapi_sdk_fingerprint_dialog_dark_mode = 2131231683;
    public static int sapi_sdk_fingerprint_dialog_negative_btn_bg = 2131231684;
    public static int sapi_sdk_fingerprint_dialog_negative_btn_bg_daynight = 2131231685;
    public static int sapi_sdk_fingerprint_dialog_positive_btn_bg = 2131231686;
    public static int sapi_sdk_fingerprint_dialog_positive_btn_bg_daynight = 2131231687;
    public static int sapi_sdk_icon_button_bar_back_dark = 2131231688;
    public static int sapi_sdk_icon_button_bar_back_light = 2131231689;
    public static int sapi_sdk_icon_connection_failed = 2131231690;
    public static int sapi_sdk_icon_connection_failed_dark = 2131231691;
    public static int sapi_sdk_icon_login_dialog_loading = 2131231692;
    public static int sapi_sdk_icon_login_dialog_loading_anim = 2131231693;
    public static int sapi_sdk_icon_login_dialog_sms_input_clear = 2131231694;
    /**
     * The value 2131231695 is skipped. sapi_sdk_icon_pick_up_arrow at 2131231696 begins six fields
     * up to 2131231701; then 2131231702 is skipped, and ten more fields run from 2131231703 to
     * 2131231712.
     */
    public static int sapi_sdk_icon_pick_up_arrow = 2131231696;
    public static int sapi_sdk_icon_quick_login_dialog_back = 2131231697;
    public static int sapi_sdk_icon_quick_login_dialog_close = 2131231698;
    public static int sapi_sdk_icon_quick_login_dialog_selector_checked = 2131231699;
    public static int sapi_sdk_icon_quick_login_dialog_selector_narmol = 2131231700;
    public static int sapi_sdk_icon_quick_login_third_dingding = 2131231701;
    public static int sapi_sdk_icon_quick_login_third_honor = 2131231703;
    public static int sapi_sdk_icon_quick_login_third_huawei = 2131231704;
    public static int sapi_sdk_icon_quick_login_third_meizu = 2131231705;
    public static int sapi_sdk_icon_quick_login_third_more = 2131231706;
    public static int sapi_sdk_icon_quick_login_third_oppo = 2131231707;
    public static int sapi_sdk_icon_quick_login_third_qq = 2131231708;
    public static int sapi_sdk_icon_quick_login_third_sina = 2131231709;
    public static int sapi_sdk_icon_quick_login_third_wechat = 2131231710;
    public static int sapi_sdk_icon_quick_login_third_xiaomi = 2131231711;
    public static int sapi_sdk_icon_quick_login_third_yy = 2131231712;
    /**
     * Single values are skipped on either side of this pair: 2131231713 before it and 2131231716
     * after it. The loading fields that follow fill 2131231717 to 2131231719.
     */
    public static int sapi_sdk_input_edit_text_cursor_bg = 2131231714;
    public static int sapi_sdk_input_edit_text_cursor_bg_night = 2131231715;
    public static int sapi_sdk_loading_dialog_bg = 2131231717;
    public static int sapi_sdk_loading_shimmer_black = 2131231718;
    public static int sapi_sdk_loading_shimmer_white = 2131231719;
    /**
     * A gap of 76 values, 2131231720 to 2131231795, comes before the ocr fields, which then hold
     * seven consecutive values from 2131231796 to 2131231802.
     */
    public static int sapi_sdk_ocr_id_card_border = 2131231796;
    public static int sapi_sdk_ocr_id_card_border_left_angle = 2131231797;
    public static int sapi_sdk_ocr_id_card_border_right_angle = 2131231798;
    public static int sapi_sdk_ocr_id_card_national_emblem = 2131231799;
    public static int sapi_sdk_ocr_id_card_people = 2131231800;
    public static int sapi_sdk_ocr_id_card_take_picture = 2131231801;
    public static int sapi_sdk_ocr_id_card_take_picture_ring = 2131231802;
    /**
     * Eight values, 2131231803 to 2131231810, come before sapi_sdk_text_gray, and two, 2131231812
     * and 2131231813, come after it. From sapi_sdk_title_close at 2131231814 to
     * selector_pass_quick_login_dialog_btn_bg at 2131231821, the 8 fields are consecutive.
     */
    public static int sapi_sdk_text_gray = 2131231811;
    public static int sapi_sdk_title_close = 2131231814;
    public static int sapi_sdk_title_close_dark_mode = 2131231815;
    public static int sapi_sdk_verification_edit_bg_error = 2131231816;
    public static int sapi_sdk_verification_edit_bg_error_dark = 2131231817;
    public static int sapi_sdk_verification_edit_bg_normal = 2131231818;
    public static int sapi_sdk_verification_edit_bg_normal_dark = 2131231819;
    public static int sdk_market_dialog_close = 2131231820;
    public static int selector_pass_quick_login_dialog_btn_bg = 2131231821;
    /**
     * Four values, 2131231822 to 2131231825, are skipped. stoke_r2_1e56ee starts five consecutive
     * values that run through temp_rate_gb_desc_bg at 2131231830.
     */
    public static int stoke_r2_1e56ee = 2131231826;
    public static int tag_bg = 2131231827;
    public static int temp_rate_bg = 2131231828;
    public static int temp_rate_gb_bg = 2131231829;
    public static int temp_rate_gb_desc_bg = 2131231830;
    /**
     * The value 2131231831 is skipped. title_label_bg at 2131231832 starts a 99-field run to
     * wallet_base_fp_contacts_selector at 2131231930, since 2131231930 - 2131231832 + 1 = 99.
     */
    public static int title_label_bg = 2131231832;
    public static int tooltip_frame_dark = 2131231833;
    public static int tooltip_frame_light = 2131231834;
    public static int user_guide_hint_bg = 2131231835;
    public static int user_guide_hit_left = 2131231836;
    public static int wallet_auth_tip_icon = 2131231837;
    /**
     * wallet_bankcard_button, wallet_bankcard_button_n and wallet_bankcard_button_p take
     * 2131231838 to 2131231840 in that order. The bare name sorts first, so it precedes both
     * suffixed forms.
     */
    public static int wallet_bankcard_button = 2131231838;
    public static int wallet_bankcard_button_n = 2131231839;
    public static int wallet_bankcard_button_p = 2131231840;
    public static int wallet_bankcard_num_boarder = 2131231841;
    public static int wallet_base_actionbar_back_arrow = 2131231842;
    public static int wallet_base_actionbar_bubble_bg = 2131231843;
    public static int wallet_base_actionbar_clear_normal = 2131231844;
    public static int wallet_base_actionbar_clear_white_normal = 2131231845;
    public static int wallet_base_actionbar_more = 2131231846;
    public static int wallet_base_actionbar_white_back_arrow = 2131231847;
    public static int wallet_base_actionbar_white_more = 2131231848;
    public static int wallet_base_album = 2131231849;
    public static int wallet_base_album_btn_n = 2131231850;
    public static int wallet_base_apply_coupon_n = 2131231851;
    public static int wallet_base_apply_coupon_p = 2131231852;
    public static int wallet_base_ation_bar_icon_safe = 2131231853;
    public static int wallet_base_auto_bg_input_translucent = 2131231854;
    public static int wallet_base_b_coupon_background = 2131231855;
    public static int wallet_base_bank_item_bg = 2131231856;
    public static int wallet_base_bank_item_hover_bg = 2131231857;
    public static int wallet_base_bank_item_selector = 2131231858;
    public static int wallet_base_banklogo_defult = 2131231859;
    public static int wallet_base_bg_clear_selector = 2131231860;
    /**
     * wallet_base_blue_397be6_btn (2131231861) and dxm_wallet_base_blue_397be6_btn (2131231032)
     * share a tail but are 829 apart, so each must be referred to by its full name.
     */
    public static int wallet_base_blue_397be6_btn = 2131231861;
    public static int wallet_base_blue_397be6_corner_radius_50_btn_bg = 2131231862;
    public static int wallet_base_blue_397be6_corner_radius_50_btn_disable = 2131231863;
    public static int wallet_base_blue_397be6_corner_radius_50_btn_pressed = 2131231864;
    public static int wallet_base_blue_border = 2131231865;
    public static int wallet_base_blue_border_pressed = 2131231866;
    public static int wallet_base_border_btn_selector = 2131231867;
    public static int wallet_base_bottom_1 = 2131231868;
    public static int wallet_base_bottom_1_hover = 2131231869;
    public static int wallet_base_btn = 2131231870;
    public static int wallet_base_btn_blue = 2131231871;
    public static int wallet_base_btn_blue_pressed = 2131231872;
    public static int wallet_base_btn_default_off = 2131231873;
    public static int wallet_base_btn_disable = 2131231874;
    public static int wallet_base_btn_gray = 2131231875;
    public static int wallet_base_btn_pressed_on = 2131231876;
    public static int wallet_base_btn_switch = 2131231877;
    public static int wallet_base_business_sign_step_dot = 2131231878;
    public static int wallet_base_camera_back_btn = 2131231879;
    public static int wallet_base_camera_flashlight_close_n = 2131231880;
    public static int wallet_base_camera_flashlight_close_p = 2131231881;
    public static int wallet_base_camera_flashlight_off_btn = 2131231882;
    public static int wallet_base_camera_flashlight_on_btn = 2131231883;
    public static int wallet_base_camera_flashlight_open_n = 2131231884;
    public static int wallet_base_camera_flashlight_open_p = 2131231885;
    public static int wallet_base_camera_picture_back_n = 2131231886;
    public static int wallet_base_camera_picture_back_p = 2131231887;
    public static int wallet_base_camera_scan_btn_normal = 2131231888;
    public static int wallet_base_camera_scan_btn_press = 2131231889;
    public static int wallet_base_camera_switch_btn = 2131231890;
    public static int wallet_base_camera_switch_n = 2131231891;
    public static int wallet_base_camera_switch_p = 2131231892;
    public static int wallet_base_cashdesk_order_btn_img_selector = 2131231893;
    public static int wallet_base_cashdesk_payresult_dialog_market_close = 2131231894;
    public static int wallet_base_certifcate_dialog = 2131231895;
    public static int wallet_base_circle_white_bg = 2131231896;
    public static int wallet_base_circle_white_bg_grey_stroke = 2131231897;
    public static int wallet_base_clear_normal = 2131231898;
    public static int wallet_base_clear_pressed = 2131231899;
    public static int wallet_base_clear_white_normal = 2131231900;
    public static int wallet_base_clear_white_pressed = 2131231901;
    public static int wallet_base_common_empty = 2131231902;
    public static int wallet_base_corners_bg = 2131231903;
    public static int wallet_base_corners_coupon_bg = 2131231904;
    public static int wallet_base_coupon_dash_line = 2131231905;
    public static int wallet_base_coupon_date_icon = 2131231906;
    public static int wallet_base_coupon_item_left_bg = 2131231907;
    public static int wallet_base_coupon_to = 2131231908;
    public static int wallet_base_dashline = 2131231909;
    public static int wallet_base_delete = 2131231910;
    public static int wallet_base_delete_normal = 2131231911;
    public static int wallet_base_delete_pressed = 2131231912;
    public static int wallet_base_dialog_bg = 2131231913;
    public static int wallet_base_dialog_btn_selector = 2131231914;
    public static int wallet_base_dialog_close_12 = 2131231915;
    public static int wallet_base_dialog_corner14_bg = 2131231916;
    public static int wallet_base_dialog_left_btn_bg = 2131231917;
    public static int wallet_base_dialog_left_btn_pressed_bg = 2131231918;
    public static int wallet_base_dialog_leftbtn_selector = 2131231919;
    public static int wallet_base_dialog_right_btn_bg = 2131231920;
    public static int wallet_base_dialog_right_btn_pressed_bg = 2131231921;
    public static int wallet_base_dialog_rightbtn_selector = 2131231922;
    public static int wallet_base_dialog_single_btn_bg = 2131231923;
    public static int wallet_base_dialog_single_btn_pressed_bg = 2131231924;
    public static int wallet_base_edit_text_board_for_nfc = 2131231925;
    public static int wallet_base_emptyview_progress_rotate = 2131231926;
    public static int wallet_base_first_item_pressed_bg = 2131231927;
    public static int wallet_base_fp_contacts_icon_normal = 2131231928;
    public static int wallet_base_fp_contacts_icon_pressed = 2131231929;
    public static int wallet_base_fp_contacts_selector = 2131231930;
    /**
     * The value 2131231931 is skipped between wallet_base_fp_contacts_selector and
     * wallet_base_gray_border. That field opens 17 fields that run through wallet_base_icon_more
     * at 2131231948.
     */
    public static int wallet_base_gray_border = 2131231932;
    public static int wallet_base_half_screen_container_bg = 2131231933;
    public static int wallet_base_half_screen_container_round_bg = 2131231934;
    public static int wallet_base_halfscreen_actionbar_close = 2131231935;
    public static int wallet_base_halfscreen_actionbar_close_old = 2131231936;
    public static int wallet_base_halfscreen_bg = 2131231937;
    public static int wallet_base_halfscreen_new_bind_card_actionbar_close = 2131231938;
    public static int wallet_base_help_cvv = 2131231939;
    public static int wallet_base_help_date = 2131231940;
    public static int wallet_base_historyfix_item_selector = 2131231941;
    public static int wallet_base_icon_bank_default = 2131231942;
    public static int wallet_base_icon_history_normal = 2131231943;
    public static int wallet_base_icon_history_press = 2131231944;
    public static int wallet_base_icon_info_noraml = 2131231945;
    public static int wallet_base_icon_info_press = 2131231946;
    public static int wallet_base_icon_logo = 2131231947;
    public static int wallet_base_icon_more = 2131231948;
    /**
     * Ten values, 2131231949 to 2131231958, are skipped. wallet_base_indicator_arrow at 2131231959
     * starts the longest run here, 185 fields ending with wallet_fingerprint_little_icon_red at
     * 2131232143, because 2131232143 - 2131231959 + 1 = 185.
     */
    public static int wallet_base_indicator_arrow = 2131231959;
    public static int wallet_base_indicator_selector = 2131231960;
    public static int wallet_base_indicators = 2131231961;
    public static int wallet_base_info_btn_selector = 2131231962;
    public static int wallet_base_item_normal_not_pressed = 2131231963;
    public static int wallet_base_loading_dialog_for_light_app_bg = 2131231964;
    public static int wallet_base_loading_dot01 = 2131231965;
    public static int wallet_base_loading_dot02 = 2131231966;
    public static int wallet_base_loading_dot03 = 2131231967;
    public static int wallet_base_loading_logo = 2131231968;
    public static int wallet_base_menu_bg = 2131231969;
    public static int wallet_base_menu_bg_selector = 2131231970;
    public static int wallet_base_menu_bg_white = 2131231971;
    public static int wallet_base_menu_bg_white_corner = 2131231972;
    public static int wallet_base_menu_first_item_bg = 2131231973;
    public static int wallet_base_menu_first_item_normal_bg = 2131231974;
    public static int wallet_base_menu_item_bg = 2131231975;
    public static int wallet_base_menu_item_bg_selector = 2131231976;
    public static int wallet_base_menu_item_normal_bg = 2131231977;
    public static int wallet_base_menu_item_normal_pressed_bg = 2131231978;
    public static int wallet_base_menu_last_item_bg = 2131231979;
    public static int wallet_base_menu_last_item_normal_bg = 2131231980;
    public static int wallet_base_menu_last_item_pressed_bg = 2131231981;
    public static int wallet_base_mini_loading = 2131231982;
    public static int wallet_base_mini_progress_rotate = 2131231983;
    public static int wallet_base_more_menu_txt_color = 2131231984;
    public static int wallet_base_mybankcar_icon = 2131231985;
    public static int wallet_base_neg_btn_normal = 2131231986;
    public static int wallet_base_neg_btn_pressed = 2131231987;
    public static int wallet_base_new_bind_card_halfscreen_actionbar_close = 2131231988;
    public static int wallet_base_new_bind_card_right_icon = 2131231989;
    public static int wallet_base_new_bind_card_tip_background = 2131231990;
    public static int wallet_base_new_bind_card_tip_icon = 2131231991;
    public static int wallet_base_new_cb_selected = 2131231992;
    public static int wallet_base_new_cb_unselected = 2131231993;
    public static int wallet_base_new_check_sms_resend_bg = 2131231994;
    public static int wallet_base_new_check_sms_send_bg = 2131231995;
    public static int wallet_base_new_checkbox_selector = 2131231996;
    public static int wallet_base_new_halfscreen_actionbar_back = 2131231997;
    public static int wallet_base_new_six_number_pwd_view_circle = 2131231998;
    public static int wallet_base_no_net = 2131231999;
    public static int wallet_base_one_menu_item_bg = 2131232000;
    public static int wallet_base_one_menu_item_pressed_bg = 2131232001;
    public static int wallet_base_orderconfirm_bgtop = 2131232002;
    public static int wallet_base_passfree_cb_selected = 2131232003;
    public static int wallet_base_passfree_cb_unselected = 2131232004;
    public static int wallet_base_pay_type_free_amount_border = 2131232005;
    public static int wallet_base_paytype_add_newcard = 2131232006;
    public static int wallet_base_paytype_balance = 2131232007;
    public static int wallet_base_paytype_item_right_arrow_new = 2131232008;
    public static int wallet_base_progressbar = 2131232009;
    public static int wallet_base_promotion_close = 2131232010;
    public static int wallet_base_promotion_close_normal = 2131232011;
    public static int wallet_base_promotion_close_pressed = 2131232012;
    public static int wallet_base_pwdfree_checkbox_selector = 2131232013;
    public static int wallet_base_pwdfree_faces_selector = 2131232014;
    public static int wallet_base_red_dot = 2131232015;
    public static int wallet_base_red_fa5050_border = 2131232016;
    public static int wallet_base_refresh_arrow = 2131232017;
    public static int wallet_base_refresh_loading = 2131232018;
    public static int wallet_base_refresh_loading_img = 2131232019;
    public static int wallet_base_refresh_loading_small = 2131232020;
    public static int wallet_base_refresh_loading_small_img = 2131232021;
    public static int wallet_base_repeat_dashline = 2131232022;
    public static int wallet_base_result_card_shadow_img = 2131232023;
    public static int wallet_base_result_icon_littlereduce = 2131232024;
    public static int wallet_base_result_line = 2131232025;
    public static int wallet_base_result_main_bg_bottom = 2131232026;
    public static int wallet_base_result_main_bg_bottom_repeat = 2131232027;
    public static int wallet_base_result_main_success = 2131232028;
    public static int wallet_base_result_time_axis_check_1 = 2131232029;
    public static int wallet_base_result_time_axis_wait = 2131232030;
    public static int wallet_base_right_arrow = 2131232031;
    public static int wallet_base_safekeyboard_close_default = 2131232032;
    public static int wallet_base_safekeyboard_confirm_color_selector = 2131232033;
    public static int wallet_base_safekeyboard_delete_icon = 2131232034;
    public static int wallet_base_safekeyboard_delete_icon_mini = 2131232035;
    public static int wallet_base_safekeyboard_delkey_selector = 2131232036;
    public static int wallet_base_safekeyboard_hide = 2131232037;
    public static int wallet_base_safekeyboard_hide_mini = 2131232038;
    public static int wallet_base_safekeyboard_lock = 2131232039;
    public static int wallet_base_safekeyboard_logo = 2131232040;
    public static int wallet_base_safekeyboard_numkey_selector = 2131232041;
    public static int wallet_base_safekeyboard_six_number_circle_black = 2131232042;
    public static int wallet_base_safekeyboard_six_number_rect_black = 2131232043;
    public static int wallet_base_scancode_close = 2131232044;
    public static int wallet_base_security_icon = 2131232045;
    public static int wallet_base_security_icon_pressed = 2131232046;
    public static int wallet_base_sendsms_btn_selector = 2131232047;
    public static int wallet_base_service_squared_item_bg = 2131232048;
    public static int wallet_base_setting_txt_color = 2131232049;
    public static int wallet_base_shape_indic_normal = 2131232050;
    public static int wallet_base_shape_indic_selected = 2131232051;
    /**
     * wallet_base_shape_scrollbar at 2131232052 is 93 fields past wallet_base_indicator_arrow, and
     * 2131231959 + 93 = 2131232052, so the 185-field run is unbroken up to here.
     */
    public static int wallet_base_shape_scrollbar = 2131232052;
    public static int wallet_base_tab_bar_bg = 2131232053;
    public static int wallet_base_text6color_selector = 2131232054;
    public static int wallet_base_textview_bg_selector = 2131232055;
    public static int wallet_base_tip_bg = 2131232056;
    public static int wallet_base_title = 2131232057;
    public static int wallet_base_titlebar_rightup_normal = 2131232058;
    public static int wallet_base_titlebar_rightup_pressed = 2131232059;
    public static int wallet_base_toast_background = 2131232060;
    public static int wallet_base_toast_bg = 2131232061;
    public static int wallet_base_top_round_white = 2131232062;
    public static int wallet_base_trans_default_icon = 2131232063;
    public static int wallet_base_user_type_icon = 2131232064;
    public static int wallet_base_view_record = 2131232065;
    public static int wallet_base_welcome_loading = 2131232066;
    public static int wallet_base_wenhao = 2131232067;
    public static int wallet_base_white_item_selector = 2131232068;
    public static int wallet_base_write_corner_radius_50_btn_bg = 2131232069;
    public static int wallet_cashdesk_active_bind_card_kefu_icon = 2131232070;
    public static int wallet_cashdesk_base_item_selector = 2131232071;
    public static int wallet_cashdesk_base_item_selector_old = 2131232072;
    public static int wallet_cashdesk_bind_card_safe_right = 2131232073;
    public static int wallet_cashdesk_bind_card_safe_tip = 2131232074;
    public static int wallet_cashdesk_compliance_bind_card_bg = 2131232075;
    public static int wallet_cashdesk_detail_address_bg = 2131232076;
    public static int wallet_cashdesk_detail_address_err_bg = 2131232077;
    public static int wallet_cashdesk_feedbacktag_checked_shape = 2131232078;
    public static int wallet_cashdesk_feedbacktag_uncheck_shape = 2131232079;
    public static int wallet_cashdesk_fp_logo = 2131232080;
    public static int wallet_cashdesk_go_icon = 2131232081;
    public static int wallet_cashdesk_item_coupon_bg = 2131232082;
    public static int wallet_cashdesk_item_select = 2131232083;
    public static int wallet_cashdesk_item_select_old = 2131232084;
    /**
     * The forty licai balance loading fields follow string order, not numeric order: loading1 is
     * 2131232085, loading10 is 2131232086, and loading2 only comes at 2131232096, after loading19.
     * Adding a frame number to loading1's value would pick the wrong field, so frame n has to be
     * reached through its field name.
     */
    public static int wallet_cashdesk_licai_balance_loading1 = 2131232085;
    public static int wallet_cashdesk_licai_balance_loading10 = 2131232086;
    public static int wallet_cashdesk_licai_balance_loading11 = 2131232087;
    public static int wallet_cashdesk_licai_balance_loading12 = 2131232088;
    public static int wallet_cashdesk_licai_balance_loading13 = 2131232089;
    public static int wallet_cashdesk_licai_balance_loading14 = 2131232090;
    public static int wallet_cashdesk_licai_balance_loading15 = 2131232091;
    public static int wallet_cashdesk_licai_balance_loading16 = 2131232092;
    public static int wallet_cashdesk_licai_balance_loading17 = 2131232093;
    public static int wallet_cashdesk_licai_balance_loading18 = 2131232094;
    public static int wallet_cashdesk_licai_balance_loading19 = 2131232095;
    public static int wallet_cashdesk_licai_balance_loading2 = 2131232096;
    public static int wallet_cashdesk_licai_balance_loading20 = 2131232097;
    public static int wallet_cashdesk_licai_balance_loading21 = 2131232098;
    public static int wallet_cashdesk_licai_balance_loading22 = 2131232099;
    public static int wallet_cashdesk_licai_balance_loading23 = 2131232100;
    public static int wallet_cashdesk_licai_balance_loading24 = 2131232101;
    public static int wallet_cashdesk_licai_balance_loading25 = 2131232102;
    public static int wallet_cashdesk_licai_balance_loading26 = 2131232103;
    public static int wallet_cashdesk_licai_balance_loading27 = 2131232104;
    public static int wallet_cashdesk_licai_balance_loading28 = 2131232105;
    public static int wallet_cashdesk_licai_balance_loading29 = 2131232106;
    public static int wallet_cashdesk_licai_balance_loading3 = 2131232107;
    public static int wallet_cashdesk_licai_balance_loading30 = 2131232108;
    public static int wallet_cashdesk_licai_balance_loading31 = 2131232109;
    public static int wallet_cashdesk_licai_balance_loading32 = 2131232110;
    public static int wallet_cashdesk_licai_balance_loading33 = 2131232111;
    public static int wallet_cashdesk_licai_balance_loading34 = 2131232112;
    public static int wallet_cashdesk_licai_balance_loading35 = 2131232113;
    public static int wallet_cashdesk_licai_balance_loading36 = 2131232114;
    public static int wallet_cashdesk_licai_balance_loading37 = 2131232115;
    public static int wallet_cashdesk_licai_balance_loading38 = 2131232116;
    public static int wallet_cashdesk_licai_balance_loading39 = 2131232117;
    /**
     * loading4 at 2131232118 comes right after loading39 at 2131232117, and loading40 at
     * 2131232119 follows loading4. loading5 to loading9 close the set at 2131232120 to 2131232124.
     */
    public static int wallet_cashdesk_licai_balance_loading4 = 2131232118;
    public static int wallet_cashdesk_licai_balance_loading40 = 2131232119;
    public static int wallet_cashdesk_licai_balance_loading5 = 2131232120;
    public static int wallet_cashdesk_licai_balance_loading6 = 2131232121;
    public static int wallet_cashdesk_licai_balance_loading7 = 2131232122;
    public static int wallet_cashdesk_licai_balance_loading8 = 2131232123;
    public static int wallet_cashdesk_licai_balance_loading9 = 2131232124;
    /**
     * The two pay_loading fields sort after every plain loading field, so they take 2131232125 and
     * 2131232126 and are not mixed in among the forty frames above.
     */
    public static int wallet_cashdesk_licai_balance_pay_loading1 = 2131232125;
    public static int wallet_cashdesk_licai_balance_pay_loading2 = 2131232126;
    public static int wallet_cashdesk_logo = 2131232127;
    public static int wallet_cashdesk_market_bg = 2131232128;
    public static int wallet_cashdesk_marketing_bind_card_red_packet = 2131232129;
    public static int wallet_cashdesk_marketing_bind_card_round_bg = 2131232130;
    public static int wallet_cashdesk_marketing_bind_card_tip_icon = 2131232131;
    public static int wallet_cashdesk_marketing_bind_card_txt = 2131232132;
    public static int wallet_cashdesk_new_bind_card_bg = 2131232133;
    public static int wallet_cashdesk_new_bind_card_compliance_bg = 2131232134;
    public static int wallet_cashdesk_new_right_icon = 2131232135;
    public static int wallet_cashdesk_paytype_recommended = 2131232136;
    public static int wallet_cashdesk_rating_gold = 2131232137;
    public static int wallet_cashdesk_rating_gray = 2131232138;
    public static int wallet_cashdesk_remote_splash_logo = 2131232139;
    public static int wallet_cashdesk_selectbindcard_bg_selector = 2131232140;
    public static int wallet_fingerprint_icon_guide = 2131232141;
    public static int wallet_fingerprint_little_icon = 2131232142;
    public static int wallet_fingerprint_little_icon_red = 2131232143;
    /**
     * Nine values, 2131232144 to 2131232152, are skipped before wallet_fp_divier_line, and 75
     * values, 2131232154 to 2131232228, come after it.
     */
    public static int wallet_fp_divier_line = 2131232153;
    /**
     * wallet_home_nh_goto_white1 at 2131232229 stands alone. The next 50 values, 2131232230 to
     * 2131232279, belong to no field.
     */
    public static int wallet_home_nh_goto_white1 = 2131232229;
    /**
     * wallet_indicator_selector at 2131232280 starts 22 consecutive fields that end with
     * wallet_langbridge_actionbar_more at 2131232301.
     */
    public static int wallet_indicator_selector = 2131232280;
    public static int wallet_juhe_back = 2131232281;
    public static int wallet_juhe_back_normal = 2131232282;
    public static int wallet_juhe_back_pessed = 2131232283;
    public static int wallet_juhe_banner_bg = 2131232284;
    public static int wallet_juhe_bg_arrow_down = 2131232285;
    public static int wallet_juhe_bg_custom_checkbox = 2131232286;
    /**
     * The off and on checkbox fields sit directly after wallet_juhe_bg_custom_checkbox, at
     * 2131232287 and 2131232288, one value apart.
     */
    public static int wallet_juhe_bg_custom_checkbox_off = 2131232287;
    public static int wallet_juhe_bg_custom_checkbox_on = 2131232288;
    public static int wallet_juhe_bg_list_item = 2131232289;
    public static int wallet_juhe_btn_blue = 2131232290;
    public static int wallet_juhe_btn_blue_pressed = 2131232291;
    public static int wallet_juhe_channel_default = 2131232292;
    public static int wallet_juhe_channel_desc_bg = 2131232293;
    public static int wallet_juhe_location_refresh_n = 2131232294;
    public static int wallet_juhe_location_refresh_p = 2131232295;
    public static int wallet_juhe_pay_btn_selector = 2131232296;
    public static int wallet_juhe_promotion_array = 2131232297;
    public static int wallet_juhe_promotion_notice = 2131232298;
    public static int wallet_juhe_refresh = 2131232299;
    public static int wallet_juhe_security_icon = 2131232300;
    public static int wallet_langbridge_actionbar_more = 2131232301;
    /**
     * Four values, 2131232302 to 2131232305, are skipped. Ten fields then run from
     * wallet_licai_balance_bank_card at 2131232306 to wallet_permission_top_dialog_bg at
     * 2131232315.
     */
    public static int wallet_licai_balance_bank_card = 2131232306;
    public static int wallet_licai_balance_logo = 2131232307;
    public static int wallet_licai_balance_repayment = 2131232308;
    public static int wallet_loading_gray_view = 2131232309;
    public static int wallet_loading_white_view = 2131232310;
    public static int wallet_new_home_ch_eye_close = 2131232311;
    public static int wallet_new_home_ch_eye_open = 2131232312;
    public static int wallet_new_home_nh_man_score_bg = 2131232313;
    public static int wallet_pay_default_image = 2131232314;
    public static int wallet_permission_top_dialog_bg = 2131232315;
    /**
     * A gap of 55 values, 2131232316 to 2131232370, comes before
     * wallet_personal_refund_arrow_rectangle, and three more values, 2131232372 to 2131232374,
     * come after it.
     */
    public static int wallet_personal_refund_arrow_rectangle = 2131232371;
    /**
     * The two faces image fields hold 2131232375 and 2131232376. Twelve values, 2131232377 to
     * 2131232388, follow with no field.
     */
    public static int wallet_pwdfree_faces_image_icon_default = 2131232375;
    public static int wallet_pwdfree_faces_image_icon_selected = 2131232376;
    /**
     * wallet_red_jinbi at 2131232389 and the three fields after it are consecutive up to
     * 2131232392. The value 2131232393 is then skipped.
     */
    public static int wallet_red_jinbi = 2131232389;
    /**
     * wallet_shape_indic_normal (2131232390) and wallet_base_shape_indic_normal (2131232050) are
     * 340 apart. The shorter name is a separate variable, not a shorthand for the longer one.
     */
    public static int wallet_shape_indic_normal = 2131232390;
    public static int wallet_shape_indic_selected = 2131232391;
    public static int wallet_tool_defualt_icon = 2131232392;
    /**
     * wallet_white_jinbi at 2131232394 is the largest value here, 1633 above
     * abc_ab_share_pack_mtrl_alpha. That span of 1634 values equals the 1029 fields plus the 605
     * values no field takes, which confirms that no value is used twice.
     */
    public static int wallet_white_jinbi = 2131232394;
}
