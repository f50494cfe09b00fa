/*
 * Holds named int values, one per color entry name, grouped by prefix and mostly in light and dark
 * or day and night pairs. Every field is public static and not final, so any code can reassign a
 * value at run time, and callers read the field rather than an inlined constant. Within each
 * prefix group the values mostly rise in steps of one, with gaps between groups. The list is
 * sorted by value except for life_service_extreme_blue.
 */
package newhome;

public abstract class ColorResources
{
    /**
     * In the abc_ group each _dark field is followed by its _light partner at the next value, and
     * the group skips two values after abc_color_highlight_material.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    /**
     * The accent and background pairs keep the same dark-then-light order, with a gap of three
     * values between the accent and background groups.
     */
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    public static int background_floating_material_dark = 2131099678;
    public static int background_floating_material_light = 2131099679;
    public static int background_material_dark = 2131099680;
    public static int background_material_light = 2131099681;
    /**
     * The bright_foreground and button pairs again put the dark value one below the light value.
     */
    public static int bright_foreground_disabled_material_dark = 2131099805;
    public static int bright_foreground_disabled_material_light = 2131099806;
    public static int bright_foreground_inverse_material_dark = 2131099807;
    public static int bright_foreground_inverse_material_light = 2131099808;
    public static int bright_foreground_material_dark = 2131099809;
    public static int bright_foreground_material_light = 2131099810;
    public static int button_material_dark = 2131099811;
    public static int button_material_light = 2131099812;
    /**
     * color_text_gray and color_text_white are unpaired and sit on adjacent values.
     */
    public static int color_text_gray = 2131099848;
    public static int color_text_white = 2131099849;
    public static int dim_foreground_disabled_material_dark = 2131099916;
    public static int dim_foreground_disabled_material_light = 2131099917;
    public static int dim_foreground_material_dark = 2131099918;
    public static int dim_foreground_material_light = 2131099919;
    public static int error_color_material_dark = 2131100103;
    public static int error_color_material_light = 2131100104;
    public static int foreground_material_dark = 2131100105;
    public static int foreground_material_light = 2131100106;
    public static int highlighted_text_material_dark = 2131100108;
    public static int highlighted_text_material_light = 2131100109;
    /**
     * The material_ swatches are single values, not dark or light pairs, with a one-value gap
     * after material_blue_grey_950.
     */
    public static int material_blue_grey_800 = 2131100608;
    public static int material_blue_grey_900 = 2131100609;
    public static int material_blue_grey_950 = 2131100610;
    public static int material_deep_teal_200 = 2131100612;
    public static int material_deep_teal_500 = 2131100613;
    public static int material_grey_100 = 2131100680;
    public static int material_grey_300 = 2131100681;
    public static int material_grey_50 = 2131100682;
    public static int material_grey_600 = 2131100683;
    public static int material_grey_800 = 2131100684;
    public static int material_grey_850 = 2131100685;
    public static int material_grey_900 = 2131100686;
    /**
     * The notification_ and pass_ fields, and the primary_ pairs after them, run without gaps from
     * 2131100819 through 2131100864.
     */
    public static int notification_action_color_filter = 2131100819;
    public static int notification_icon_bg_color = 2131100820;
    public static int pass_base_ui_dialog_bg_color = 2131100821;
    public static int pass_base_ui_dialog_bg_dark_color = 2131100822;
    public static int pass_base_ui_dialog_content_text_color = 2131100823;
    public static int pass_base_ui_dialog_content_text_dark_color = 2131100824;
    public static int pass_base_ui_dialog_negative_btn_text_color = 2131100825;
    public static int pass_base_ui_dialog_negative_btn_text_dark_color = 2131100826;
    public static int pass_base_ui_dialog_positive_btn_text_color = 2131100827;
    public static int pass_base_ui_dialog_positive_btn_text_dark_color = 2131100828;
    public static int pass_base_ui_dialog_split_line_color = 2131100829;
    public static int pass_base_ui_dialog_split_line_dark_color = 2131100830;
    /**
     * Here the dark title field comes before the plain one, unlike the other pass_base_ui_dialog
     * pairs, where the plain name comes first.
     */
    public static int pass_base_ui_dialog_title_dark_text_color = 2131100831;
    public static int pass_base_ui_dialog_title_text_color = 2131100832;
    /**
     * Most pass_bio_ fields pair a day value with a _night value one higher; the liveness recog
     * fields and the yy_ fields stand alone.
     */
    public static int pass_bio_dialog_content_text_color = 2131100833;
    public static int pass_bio_dialog_content_text_color_night = 2131100834;
    public static int pass_bio_dialog_negative_btn_bg_color = 2131100835;
    public static int pass_bio_dialog_negative_btn_bg_color_night = 2131100836;
    public static int pass_bio_dialog_negative_btn_text_color = 2131100837;
    public static int pass_bio_dialog_negative_btn_text_color_night = 2131100838;
    public static int pass_bio_dialog_positive_btn_bg_color = 2131100839;
    public static int pass_bio_dialog_positive_btn_bg_color_night = 2131100840;
    public static int pass_bio_dialog_positive_btn_text_color = 2131100841;
    public static int pass_bio_dialog_positive_btn_text_color_night = 2131100842;
    public static int pass_bio_dialog_time_out_msg_color = 2131100843;
    public static int pass_bio_dialog_time_out_msg_color_night = 2131100844;
    public static int pass_bio_dialog_title_text_color = 2131100845;
    public static int pass_bio_dialog_title_text_color_night = 2131100846;
    public static int pass_bio_liveness_dialog_bg_color = 2131100847;
    public static int pass_bio_liveness_dialog_bg_color_night = 2131100848;
    public static int pass_bio_liveness_face_loading_mask_layer = 2131100849;
    public static int pass_bio_liveness_recog_bg = 2131100850;
    public static int pass_bio_liveness_recog_line = 2131100851;
    public static int pass_bio_liveness_recog_tip_text = 2131100852;
    public static int pass_bio_yy_agree_btn_bg_color = 2131100853;
    public static int pass_bio_yy_agree_btn_bg_color_disable = 2131100854;
    public static int pass_bio_yy_tips_btn_tv_center_color = 2131100855;
    public static int pass_bio_yy_tips_btn_tv_color = 2131100856;
    public static int primary_dark_material_dark = 2131100857;
    public static int primary_dark_material_light = 2131100858;
    public static int primary_material_dark = 2131100859;
    public static int primary_material_light = 2131100860;
    public static int primary_text_default_material_dark = 2131100861;
    public static int primary_text_default_material_light = 2131100862;
    public static int primary_text_disabled_material_dark = 2131100863;
    public static int primary_text_disabled_material_light = 2131100864;
    public static int ripple_material_dark = 2131101011;
    public static int ripple_material_light = 2131101012;
    /**
     * The sapi_sdk_ fields mostly pair a plain value with a _darkmode, _dark, _night_mode or
     * _daynight variant one higher. Several of them stand alone, and the group has gaps.
     */
    public static int sapi_sdk_account_center_titlebar_bg = 2131101025;
    public static int sapi_sdk_account_center_titlebar_bg_darkmode = 2131101026;
    public static int sapi_sdk_account_center_titlebar_text = 2131101027;
    public static int sapi_sdk_account_center_titlebar_text_darkmode = 2131101028;
    public static int sapi_sdk_background_color = 2131101156;
    public static int sapi_sdk_background_neting_color = 2131101157;
    public static int sapi_sdk_color_white = 2131101160;
    public static int sapi_sdk_common_night_toast_bg_border_color = 2131101167;
    public static int sapi_sdk_common_night_toast_bg_color = 2131101168;
    public static int sapi_sdk_common_toast_bg_border_color = 2131101179;
    public static int sapi_sdk_common_toast_bg_color = 2131101180;
    public static int sapi_sdk_common_toast_text_color = 2131101181;
    public static int sapi_sdk_dark_mode_color = 2131101182;
    public static int sapi_sdk_dark_mode_edit_text_color = 2131101183;
    public static int sapi_sdk_dark_mode_na_activity_color = 2131101184;
    public static int sapi_sdk_dark_mode_no_network_tv_color = 2131101185;
    public static int sapi_sdk_dark_mode_title_color = 2131101186;
    public static int sapi_sdk_edit_neting_color = 2131101217;
    public static int sapi_sdk_edit_text_color = 2131101218;
    public static int sapi_sdk_explain_camera_detail_color = 2131101219;
    public static int sapi_sdk_fingerprint_dialog_bg = 2131101220;
    public static int sapi_sdk_fingerprint_dialog_bg_color = 2131101221;
    public static int sapi_sdk_fingerprint_dialog_hint_color = 2131101222;
    public static int sapi_sdk_fingerprint_dialog_negative_btn_bg_color = 2131101223;
    public static int sapi_sdk_fingerprint_dialog_negative_btn_bg_color_daynight = 2131101224;
    public static int sapi_sdk_fingerprint_dialog_negative_btn_text_color = 2131101225;
    public static int sapi_sdk_fingerprint_dialog_positive_btn_bg_color = 2131101226;
    public static int sapi_sdk_fingerprint_dialog_positive_btn_bg_color_daynight = 2131101227;
    public static int sapi_sdk_fingerprint_dialog_positive_btn_text_color = 2131101228;
    public static int sapi_sdk_fingerprint_dialog_sub_tv_color = 2131101229;
    public static int sapi_sdk_fingerprint_dialog_title_text_color = 2131101230;
    public static int sapi_sdk_night_mode_color = 2131101250;
    public static int sapi_sdk_page_background_color = 2131101251;
    public static int sapi_sdk_page_background_color_dark = 2131101252;
    public static int sapi_sdk_separate_line_color = 2131101253;
    public static int sapi_sdk_separate_line_color_night_mode = 2131101254;
    public static int sapi_sdk_sms_bg_light_mode = 2131101255;
    public static int sapi_sdk_sms_bg_night_mode = 2131101256;
    public static int sapi_sdk_sms_edit_check_code_hint_text_color = 2131101257;
    public static int sapi_sdk_sms_edit_check_code_hint_text_color_night_mode = 2131101258;
    public static int sapi_sdk_sms_edit_check_code_text_color = 2131101259;
    public static int sapi_sdk_sms_edit_check_code_text_color_night_mode = 2131101260;
    public static int sapi_sdk_sms_edit_hint_color = 2131101261;
    public static int sapi_sdk_sms_edit_hint_color_night_mode = 2131101262;
    public static int sapi_sdk_sms_edit_phone_text_color = 2131101263;
    public static int sapi_sdk_sms_edit_phone_text_color_night_mode = 2131101264;
    public static int sapi_sdk_sms_get_code_disable_color = 2131101265;
    public static int sapi_sdk_sms_get_code_disable_color_night_mode = 2131101266;
    public static int sapi_sdk_sms_get_code_text_color = 2131101267;
    public static int sapi_sdk_sms_get_code_text_color_night_mode = 2131101268;
    public static int sapi_sdk_sms_prompt_phone_number_error_color = 2131101269;
    public static int sapi_sdk_sms_prompt_phone_number_error_color_night_mode = 2131101270;
    public static int sapi_sdk_sweep_loading_bg = 2131101271;
    public static int sapi_sdk_sweep_loading_bg_dark = 2131101272;
    public static int sapi_sdk_text_white = 2131101273;
    public static int sapi_sdk_title_division_line_color = 2131101276;
    public static int sapi_sdk_validation_background_color = 2131101277;
    /**
     * The secondary_text, switch_thumb and tooltip pairs return to the dark-then-light order with
     * consecutive values.
     */
    public static int secondary_text_default_material_dark = 2131101283;
    public static int secondary_text_default_material_light = 2131101284;
    public static int secondary_text_disabled_material_dark = 2131101285;
    public static int secondary_text_disabled_material_light = 2131101286;
    public static int switch_thumb_disabled_material_dark = 2131101289;
    public static int switch_thumb_disabled_material_light = 2131101290;
    public static int switch_thumb_material_dark = 2131101291;
    public static int switch_thumb_material_light = 2131101292;
    public static int switch_thumb_normal_material_dark = 2131101293;
    public static int switch_thumb_normal_material_light = 2131101294;
    public static int tooltip_background_dark = 2131101296;
    public static int tooltip_background_light = 2131101297;

    /**
     * This is the one field out of value order; its value falls between the highlighted_text and
     * material_ groups.
     */
    public static int life_service_extreme_blue = 2131100192;

    /**
     * white holds the largest value in the class.
     */
    public static int white = 2131101515;
}
