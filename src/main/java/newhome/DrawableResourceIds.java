/*
 * Holds a flat table of named int values, one public static field per name, that other code reads
 * through the class, as in DrawableResourceIds.icon_btn_back. The class has no methods and no
 * instance state, and as an abstract class it cannot be created with new, so the fields are its
 * whole use. The fields are not final, so each is a shared mutable slot that any code can
 * overwrite, and every reader sees the current value rather than one fixed at compile time. Down
 * the list the values strictly increase, so no two names share a value.
 */
package newhome;

/**
 * Drawable resource ids.
 */
public abstract class DrawableResourceIds {
    /**
     * Each field gets the value written here when the class is initialized, which happens on first
     * access to any field; nothing in the class changes a value afterwards. Because the fields
     * lack final, they are not compile-time constants: the compiler does not inline them into
     * callers, and they cannot be used as case labels in a switch, so callers compare them with if
     * chains or map lookups instead.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static int abc_action_bar_item_background_material = 2131230762;
    public static int abc_btn_borderless_material = 2131230763;
    public static int abc_btn_check_material = 2131230764;
    public static int abc_btn_check_material_anim = 2131230765;
    /**
     * Numeric suffixes such as _000 and _015 are just part of each name and are not added to or
     * derived from any value; here 2131230766 and 2131230767 differ by one, not by fifteen.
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
     * The switch entries follow the radio entries without a gap, 2131230773 then 2131230774, but
     * nothing in the code requires neighbors to be one apart, so one field's value should never be
     * computed from another's by adding an offset.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static int abc_cab_background_internal_bg = 2131230776;
    public static int abc_cab_background_top_material = 2131230777;
    public static int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static int abc_control_background_material = 2131230779;
    public static int abc_dialog_material_background = 2131230780;
    public static int abc_edit_text_material = 2131230781;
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
    /**
     * A gap sits here: the field above holds 2131230823 and this one 2131230826, so 2131230824 and
     * 2131230825 belong to no name in this class, and a loop over a range of values expecting each
     * to match a field would miss those two.
     */
    public static int abc_switch_thumb_material = 2131230826;
    public static int abc_switch_track_mtrl_alpha = 2131230827;
    public static int abc_tab_indicator_material = 2131230828;
    public static int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static int abc_text_cursor_material = 2131230830;
    /**
     * Another gap: 2131230830 above and 2131230834 here leave three values with no field.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static int abc_textfield_default_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static int abc_textfield_search_material = 2131230838;
    public static int abc_vector_test = 2131230839;
    /**
     * Names are in alphabetical order and values rise with them; the jump from 2131230839 to
     * 2131230919 lies between the abc_ and btn_ groups.
     */
    public static int btn_checkbox_checked_mtrl = 2131230919;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230920;
    public static int btn_checkbox_unchecked_mtrl = 2131230921;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230922;
    /**
     * Checkbox entries stop at 2131230922 and radio entries begin at 2131230926, so the three
     * values between them again have no field.
     */
    public static int btn_radio_off_mtrl = 2131230926;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230927;
    public static int btn_radio_on_mtrl = 2131230928;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230929;
    /**
     * The drawable_ group is a consecutive block from 2131230960 to 2131230964; within it, each
     * name with a _dark suffix sits one above its plain counterpart.
     */
    public static int drawable_btn_bg = 2131230960;
    public static int drawable_btn_bg_dark = 2131230961;
    public static int drawable_text_gray = 2131230962;
    public static int drawable_validation_bg = 2131230963;
    public static int drawable_validation_bg_dark = 2131230964;
    /**
     * The icon_ values are sparse: 2131231168, then 2131231171 through 2131231174, then 2131231188
     * through 2131231191, so a scan upward by one from the smallest icon_ value meets unnamed
     * values at 2131231169 and 2131231170.
     */
    public static int icon_btn_back = 2131231168;
    public static int icon_close_validation = 2131231171;
    public static int icon_connection_failed = 2131231172;
    public static int icon_connection_failed_dark = 2131231173;
    public static int icon_face_back_alert = 2131231174;
    /**
     * These four fields pair plain and _dark names; a caller that branches on a dark-mode flag
     * picks between two distinct ints, such as 2131231188 or 2131231189, and reads the field each
     * time because the value is mutable.
     */
    public static int icon_sweep_light = 2131231188;
    public static int icon_sweep_light_dark = 2131231189;
    public static int icon_sweep_light_logo = 2131231190;
    public static int icon_sweep_light_logo_dark = 2131231191;
    /**
     * The notification_ fields run consecutively from 2131231400 to 2131231407, then skip
     * 2131231408 before the template icon entry at 2131231409.
     */
    public static int notification_action_background = 2131231400;
    public static int notification_bg = 2131231401;
    public static int notification_bg_low = 2131231402;
    public static int notification_bg_low_normal = 2131231403;
    public static int notification_bg_low_pressed = 2131231404;
    public static int notification_bg_normal = 2131231405;
    public static int notification_bg_normal_pressed = 2131231406;
    public static int notification_icon_background = 2131231407;
    public static int notification_template_icon_bg = 2131231409;
    public static int notification_template_icon_low_bg = 2131231410;
    public static int notification_tile_bg = 2131231411;
    public static int notify_panel_notification_icon_bg = 2131231412;
    /**
     * The pass_ block is one unbroken run from 2131231417 to 2131231454, thirty-eight fields with
     * no gaps, so within this block field order and value order line up one to one.
     */
    public static int pass_base_ui_common_dialog_bg = 2131231417;
    public static int pass_base_ui_common_dialog_dark_bg = 2131231418;
    public static int pass_bio_face_name_notice = 2131231419;
    public static int pass_bio_liveness_selector_checked = 2131231420;
    public static int pass_bio_liveness_selector_narmol = 2131231421;
    public static int pass_bio_toast_bg = 2131231422;
    /**
     * The three timeout fields differ only in their trailing digit, and their values 2131231423,
     * 2131231424 and 2131231425 rise in step with it, but that match comes only from the written
     * literals; no value is computed from the digit.
     */
    public static int pass_face_timeout_reason1 = 2131231423;
    public static int pass_face_timeout_reason2 = 2131231424;
    public static int pass_face_timeout_reason3 = 2131231425;
    public static int pass_liveness_agree_btn_bg = 2131231426;
    public static int pass_liveness_agree_btn_bg_disable = 2131231427;
    public static int pass_liveness_bio_dialog_negative_btn_bg = 2131231428;
    /**
     * Names ending in _night are separate fields from their plain forms, so reassigning the plain
     * field leaves the _night field unchanged, and each must be set on its own if either is
     * overwritten.
     */
    public static int pass_liveness_bio_dialog_negative_btn_bg_night = 2131231429;
    public static int pass_liveness_bio_dialog_positive_btn_bg = 2131231430;
    public static int pass_liveness_bio_dialog_positive_btn_bg_night = 2131231431;
    public static int pass_liveness_bio_face_loading_mask_layer = 2131231432;
    public static int pass_liveness_bio_loading = 2131231433;
    public static int pass_liveness_dialog_bg = 2131231434;
    public static int pass_liveness_dialog_bg_night = 2131231435;
    public static int pass_liveness_dialog_loading = 2131231436;
    public static int pass_liveness_dialog_loading_img = 2131231437;
    public static int pass_liveness_face_icon_loading = 2131231438;
    public static int pass_liveness_face_recognizing_close = 2131231439;
    public static int pass_liveness_face_recognizing_waring = 2131231440;
    public static int pass_liveness_face_wireframe = 2131231441;
    public static int pass_liveness_face_yy_default = 2131231442;
    public static int pass_liveness_loading_dialog_bg = 2131231443;
    public static int pass_liveness_toast_bg = 2131231444;
    /**
     * Plain and _dark pairs again sit one apart in this block, for example 2131231445 and
     * 2131231446, yet nothing links them beyond the literals.
     */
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
    /**
     * The sapi_sdk_ fields start at 2131231629, and 2131231630 has no field, so the bottom_back
     * and btn_back entries are two apart.
     */
    public static int sapi_sdk_bottom_back = 2131231629;
    public static int sapi_sdk_btn_back = 2131231631;
    public static int sapi_sdk_btn_back_dark_mode = 2131231632;
    public static int sapi_sdk_btn_blue = 2131231633;
    public static int sapi_sdk_btn_gray = 2131231634;
    public static int sapi_sdk_btn_sms_login_countdown = 2131231635;
    /**
     * The toast backgrounds are three apart, 2131231645 and 2131231648, and the loading entries
     * that follow jump to 2131231667, so this stretch leaves several values unnamed.
     */
    public static int sapi_sdk_common_light_toast_bg = 2131231645;
    public static int sapi_sdk_common_night_toast_bg = 2131231648;
    public static int sapi_sdk_dialog_loading = 2131231667;
    public static int sapi_sdk_dialog_loading_img = 2131231668;
    public static int sapi_sdk_dialog_rounded_corner = 2131231670;
    /**
     * From 2131231680 to 2131231712 the fingerprint and icon fields form one consecutive run of
     * thirty-three values.
     */
    public static int sapi_sdk_fingerprint = 2131231680;
    public static int sapi_sdk_fingerprint_dark_mode = 2131231681;
    public static int sapi_sdk_fingerprint_dialog = 2131231682;
    public static int sapi_sdk_fingerprint_dialog_dark_mode = 2131231683;
    public static int sapi_sdk_fingerprint_dialog_negative_btn_bg = 2131231684;
    /**
     * Suffixes _dark_mode and _daynight, like _dark and _night elsewhere, are only parts of
     * distinct names; the class has no method that maps a plain name to its variant, so callers
     * choose the field themselves.
     */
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
    public static int sapi_sdk_icon_new_login_del = 2131231695;
    public static int sapi_sdk_icon_pick_up_arrow = 2131231696;
    public static int sapi_sdk_icon_quick_login_dialog_back = 2131231697;
    public static int sapi_sdk_icon_quick_login_dialog_close = 2131231698;
    public static int sapi_sdk_icon_quick_login_dialog_selector_checked = 2131231699;
    public static int sapi_sdk_icon_quick_login_dialog_selector_narmol = 2131231700;
    /**
     * The twelve quick-login third entries are in name order, and their values climb by one from
     * 2131231701 to 2131231712 in that same order.
     */
    public static int sapi_sdk_icon_quick_login_third_dingding = 2131231701;
    public static int sapi_sdk_icon_quick_login_third_douyin = 2131231702;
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
     * The value 2131231713 is skipped after the entry above, and 2131231716 is skipped after the
     * night cursor entry that follows.
     */
    public static int sapi_sdk_input_edit_text_cursor_bg = 2131231714;
    public static int sapi_sdk_input_edit_text_cursor_bg_night = 2131231715;
    public static int sapi_sdk_loading_dialog_bg = 2131231717;
    public static int sapi_sdk_loading_shimmer_black = 2131231718;
    public static int sapi_sdk_loading_shimmer_white = 2131231719;
    /**
     * The newlogin fields run consecutively from 2131231730 to 2131231794 with no gap, sixty-five
     * values in name order.
     */
    public static int sapi_sdk_new_login_activity_background = 2131231730;
    public static int sapi_sdk_new_login_multi_account_login_btn_background = 2131231731;
    public static int sapi_sdk_new_login_single_avatar_bg = 2131231732;
    public static int sapi_sdk_new_login_up_sms_check_bg = 2131231733;
    public static int sapi_sdk_new_login_up_sms_confirm_disabled_bg = 2131231734;
    public static int sapi_sdk_new_login_up_sms_resend_bg = 2131231735;
    /**
     * Names are used exactly as declared, including the doubled underscore here; a lookup by
     * reflection through getField must match the name character for character.
     */
    public static int sapi_sdk_newlogin__selector_checked = 2131231736;
    public static int sapi_sdk_newlogin_banner_indicator_dot = 2131231737;
    public static int sapi_sdk_newlogin_banner_indicator_dot_selected = 2131231738;
    public static int sapi_sdk_newlogin_banner_indicator_dot_unselected = 2131231739;
    public static int sapi_sdk_newlogin_bottom_back = 2131231740;
    public static int sapi_sdk_newlogin_change_phone_num_bg = 2131231741;
    public static int sapi_sdk_newlogin_custom_dialog_negative_btn_bg = 2131231742;
    public static int sapi_sdk_newlogin_edit_bg = 2131231743;
    public static int sapi_sdk_newlogin_edit_cursor_color = 2131231744;
    public static int sapi_sdk_newlogin_half_bg = 2131231745;
    public static int sapi_sdk_newlogin_hide_eyes_icon = 2131231746;
    public static int sapi_sdk_newlogin_icon_login_dialog_loading = 2131231747;
    public static int sapi_sdk_newlogin_icon_login_dialog_loading_anim = 2131231748;
    public static int sapi_sdk_newlogin_icon_login_light_loading_anim = 2131231749;
    public static int sapi_sdk_newlogin_icon_new_login_arrow = 2131231750;
    public static int sapi_sdk_newlogin_icon_new_login_del = 2131231751;
    /**
     * Fifteen dialog_third fields follow in name order from 2131231752 to 2131231766; a new name
     * inserted among them would break the one-step run unless every later literal were renumbered.
     */
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_dingding = 2131231752;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_honor = 2131231753;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_huawei = 2131231754;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_meizu = 2131231755;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_one_key = 2131231756;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_oppo = 2131231757;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_pwd = 2131231758;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_qq = 2131231759;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_sina = 2131231760;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_sms = 2131231761;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_vivo = 2131231762;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_wauth = 2131231763;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_wechat = 2131231764;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_xiaomi = 2131231765;
    public static int sapi_sdk_newlogin_icon_new_login_dialog_third_yy = 2131231766;
    public static int sapi_sdk_newlogin_icon_new_login_phone = 2131231767;
    public static int sapi_sdk_newlogin_icon_new_login_third_qq = 2131231768;
    public static int sapi_sdk_newlogin_icon_new_login_third_wx = 2131231769;
    /**
     * narmol is part of this field's name as declared, as it is in two other fields, and
     * references must use it as spelled.
     */
    public static int sapi_sdk_newlogin_icon_quick_login_dialog_selector_narmol = 2131231770;
    public static int sapi_sdk_newlogin_later_login_bg = 2131231771;
    public static int sapi_sdk_newlogin_light_loading = 2131231772;
    public static int sapi_sdk_newlogin_multi_account_background = 2131231773;
    public static int sapi_sdk_newlogin_multi_account_bg = 2131231774;
    public static int sapi_sdk_newlogin_multi_account_list_cover = 2131231775;
    public static int sapi_sdk_newlogin_multi_account_login_btn_background = 2131231776;
    public static int sapi_sdk_newlogin_page_bg = 2131231777;
    public static int sapi_sdk_newlogin_page_cover_bg = 2131231778;
    public static int sapi_sdk_newlogin_search_bg = 2131231779;
    public static int sapi_sdk_newlogin_search_icon = 2131231780;
    public static int sapi_sdk_newlogin_select_dialog_bg = 2131231781;
    public static int sapi_sdk_newlogin_select_dialog_item_content_background = 2131231782;
    public static int sapi_sdk_newlogin_show_eyes_icon = 2131231783;
    public static int sapi_sdk_newlogin_single_avatar_bg = 2131231784;
    public static int sapi_sdk_newlogin_three_icon = 2131231785;
    public static int sapi_sdk_newlogin_title_back = 2131231786;
    public static int sapi_sdk_newlogin_title_close = 2131231787;
    public static int sapi_sdk_newlogin_up_sms_back_bg = 2131231788;
    public static int sapi_sdk_newlogin_up_sms_card_bg = 2131231789;
    public static int sapi_sdk_newlogin_up_sms_gradient_btn_bg = 2131231790;
    public static int sapi_sdk_newlogin_up_sms_page_gradient_bg = 2131231791;
    /**
     * The three verification_edit_bg fields end the run at 2131231794; 2131231795 is unnamed, and
     * the ocr entries pick up at 2131231796.
     */
    public static int sapi_sdk_newlogin_verification_edit_bg_error = 2131231792;
    public static int sapi_sdk_newlogin_verification_edit_bg_fill = 2131231793;
    public static int sapi_sdk_newlogin_verification_edit_bg_normal = 2131231794;
    /**
     * The seven ocr fields run from 2131231796 to 2131231802 without gaps.
     */
    public static int sapi_sdk_ocr_id_card_border = 2131231796;
    public static int sapi_sdk_ocr_id_card_border_left_angle = 2131231797;
    public static int sapi_sdk_ocr_id_card_border_right_angle = 2131231798;
    public static int sapi_sdk_ocr_id_card_national_emblem = 2131231799;
    public static int sapi_sdk_ocr_id_card_people = 2131231800;
    public static int sapi_sdk_ocr_id_card_take_picture = 2131231801;
    public static int sapi_sdk_ocr_id_card_take_picture_ring = 2131231802;
    /**
     * Values jump from 2131231802 to 2131231811 and then to 2131231814, leaving unnamed values in
     * between.
     */
    public static int sapi_sdk_text_gray = 2131231811;
    public static int sapi_sdk_title_close = 2131231814;
    public static int sapi_sdk_title_close_dark_mode = 2131231815;
    /**
     * Each verification edit field has a _dark twin one above it: 2131231816 with 2131231817, and
     * 2131231818 with 2131231819.
     */
    public static int sapi_sdk_verification_edit_bg_error = 2131231816;
    public static int sapi_sdk_verification_edit_bg_error_dark = 2131231817;
    public static int sapi_sdk_verification_edit_bg_normal = 2131231818;
    public static int sapi_sdk_verification_edit_bg_normal_dark = 2131231819;
    /**
     * This selector entry holds 2131231821, between the verification fields and the tooltips, and
     * is the only name here with the selector_ prefix.
     */
    public static int selector_pass_quick_login_dialog_btn_bg = 2131231821;
    /**
     * The last two fields, 2131231833 and 2131231834, hold the largest values in the class, and
     * the class ends with them without adding any methods, so any value outside the declared
     * literals has no name here.
     */
    public static int tooltip_frame_dark = 2131231833;
    public static int tooltip_frame_light = 2131231834;

}
