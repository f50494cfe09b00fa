/*
 * Holds a table of named int values as public static fields of an abstract class, so code reads
 * them through the class name without creating an instance. The fields are not final, so they are
 * not compile-time constants: callers read the current value at run time, and any code can
 * reassign one, which every later reader then sees. Across the whole table the values rise
 * strictly in the order the fields are listed, with some numbers skipped, so no value can be
 * worked out from a neighbour's by counting.
 */
package newhome;

public abstract class NewLoginStringRes {
    /**
     * The 27 abc_ fields, from here through abc_toolbar_collapse_description, take the consecutive
     * values 2131820544 to 2131820570, one step per field in listed order.
     */
    public static int abc_action_bar_home_description = 2131820544;
    public static int abc_action_bar_up_description = 2131820545;
    public static int abc_action_menu_overflow_description = 2131820546;
    public static int abc_action_mode_done = 2131820547;
    public static int abc_activity_chooser_view_see_all = 2131820548;
    public static int abc_activitychooserview_choose_application = 2131820549;
    public static int abc_capital_off = 2131820550;
    public static int abc_capital_on = 2131820551;
    /**
     * The nine abc_menu_*_shortcut_label fields run 2131820552 to 2131820560 without a gap, and
     * abc_prepend_shortcut_label follows at 2131820561.
     */
    public static int abc_menu_alt_shortcut_label = 2131820552;
    public static int abc_menu_ctrl_shortcut_label = 2131820553;
    public static int abc_menu_delete_shortcut_label = 2131820554;
    public static int abc_menu_enter_shortcut_label = 2131820555;
    public static int abc_menu_function_shortcut_label = 2131820556;
    public static int abc_menu_meta_shortcut_label = 2131820557;
    public static int abc_menu_shift_shortcut_label = 2131820558;
    public static int abc_menu_space_shortcut_label = 2131820559;
    public static int abc_menu_sym_shortcut_label = 2131820560;
    public static int abc_prepend_shortcut_label = 2131820561;
    public static int abc_search_hint = 2131820562;
    public static int abc_searchview_description_clear = 2131820563;
    public static int abc_searchview_description_query = 2131820564;
    public static int abc_searchview_description_search = 2131820565;
    public static int abc_searchview_description_submit = 2131820566;
    public static int abc_searchview_description_voice = 2131820567;
    public static int abc_shareactionprovider_share_with = 2131820568;
    public static int abc_shareactionprovider_share_with_application = 2131820569;
    public static int abc_toolbar_collapse_description = 2131820570;
    /**
     * app_name sits at 2131820575, five above the last abc_ value, so the four numbers between
     * them belong to no field here.
     */
    public static int app_name = 2131820575;
    /**
     * The detect_ group starts at 2131820710, 135 above app_name. Its 19 fields span 22 numbers,
     * because 2131820718, 2131820720 and 2131820728 are skipped.
     */
    public static int detect_face_in = 2131820710;
    public static int detect_head_down = 2131820711;
    public static int detect_head_left = 2131820712;
    public static int detect_head_right = 2131820713;
    public static int detect_head_up = 2131820714;
    public static int detect_keep = 2131820715;
    public static int detect_left_eye_close = 2131820716;
    public static int detect_low_light = 2131820717;
    /**
     * detect_occ_ and plain detect_ names share one sequence. detect_occ_chin at 2131820719 and
     * detect_occ_left_check at 2131820721 each follow a skipped number.
     */
    public static int detect_occ_chin = 2131820719;
    public static int detect_occ_left_check = 2131820721;
    public static int detect_occ_left_eye = 2131820722;
    public static int detect_occ_mouth = 2131820723;
    public static int detect_occ_nose = 2131820724;
    public static int detect_occ_right_check = 2131820725;
    public static int detect_occ_right_eye = 2131820726;
    public static int detect_right_eye_close = 2131820727;
    /**
     * detect_timeout is 2131820729, two above detect_right_eye_close, and the last two detect_
     * fields continue from it with no further gap.
     */
    public static int detect_timeout = 2131820729;
    public static int detect_zoom_in = 2131820730;
    public static int detect_zoom_out = 2131820731;
    /**
     * The five home_face_yy_ fields take 2131821173 to 2131821177 in order.
     */
    public static int home_face_yy_btn_agree = 2131821173;
    public static int home_face_yy_tips = 2131821174;
    public static int home_face_yy_tips_center = 2131821175;
    public static int home_face_yy_tips_left = 2131821176;
    public static int home_face_yy_title = 2131821177;
    /**
     * The seven liveness_ fields take 2131821235 to 2131821241. They are a separate range from the
     * pass_liveness_ fields further down.
     */
    public static int liveness_eye = 2131821235;
    public static int liveness_good = 2131821236;
    public static int liveness_head_down = 2131821237;
    public static int liveness_head_left = 2131821238;
    public static int liveness_head_right = 2131821239;
    public static int liveness_head_up = 2131821240;
    public static int liveness_mouth = 2131821241;
    /**
     * From here through pass_liveness_recog_fail_dialog_title, 51 fields take the unbroken run
     * 2131821431 to 2131821481, so the pass_bio_, pass_face_ and pass_liveness_ names share one
     * sequence.
     */
    public static int pass_bio_alert_dialog_btn_again = 2131821431;
    public static int pass_bio_alert_dialog_btn_back = 2131821432;
    public static int pass_bio_alert_dialog_btn_cancel = 2131821433;
    public static int pass_bio_alert_dialog_btn_go_setting = 2131821434;
    public static int pass_bio_alert_dialog_btn_ok = 2131821435;
    public static int pass_bio_alert_dialog_btn_sure = 2131821436;
    public static int pass_bio_alert_dialog_default_msg_text = 2131821437;
    public static int pass_bio_cancel = 2131821438;
    /**
     * The 24 pass_bio_error_msg_ fields run from 2131821439 to 2131821462, one number each.
     */
    public static int pass_bio_error_msg_config_error = 2131821439;
    public static int pass_bio_error_msg_contrast_fail = 2131821440;
    public static int pass_bio_error_msg_dangerous_protocol_error = 2131821441;
    public static int pass_bio_error_msg_face_res_download = 2131821442;
    public static int pass_bio_error_msg_face_sdk_init_fail = 2131821443;
    public static int pass_bio_error_msg_image_file_empty = 2131821444;
    public static int pass_bio_error_msg_lack_so_error = 2131821445;
    public static int pass_bio_error_msg_liveness_recognize_time_out = 2131821446;
    public static int pass_bio_error_msg_may_be_no_camera_permission = 2131821447;
    public static int pass_bio_error_msg_msg_import_vis_sdk = 2131821448;
    public static int pass_bio_error_msg_network_unavailable = 2131821449;
    public static int pass_bio_error_msg_network_weak = 2131821450;
    public static int pass_bio_error_msg_no_login = 2131821451;
    public static int pass_bio_error_msg_open_camera_failure = 2131821452;
    public static int pass_bio_error_msg_param = 2131821453;
    public static int pass_bio_error_msg_pass_sdk_not_init = 2131821454;
    public static int pass_bio_error_msg_server_callback_is_null_error = 2131821455;
    public static int pass_bio_error_msg_server_error = 2131821456;
    public static int pass_bio_error_msg_server_json_parse_error = 2131821457;
    public static int pass_bio_error_msg_so_error = 2131821458;
    public static int pass_bio_error_msg_ssl_peer_unverified = 2131821459;
    public static int pass_bio_error_msg_system_version_low_error = 2131821460;
    public static int pass_bio_error_msg_unknown = 2131821461;
    public static int pass_bio_error_msg_user_cancel = 2131821462;
    public static int pass_bio_multi_window_tips = 2131821463;
    public static int pass_bio_permission_request = 2131821464;
    public static int pass_bio_pmn_camera = 2131821465;
    public static int pass_bio_pmn_cancel = 2131821466;
    public static int pass_bio_pmn_msg_liveness = 2131821467;
    public static int pass_bio_pmn_ok = 2131821468;
    public static int pass_bio_pmn_title_liveness = 2131821469;
    public static int pass_bio_result_msg_success = 2131821470;
    /**
     * The three pass_face_timeout_dialog_fail_reason fields differ only by a trailing suffix
     * (none, 2 and 3) and take 2131821471 to 2131821473.
     */
    public static int pass_face_timeout_dialog_fail_reason = 2131821471;
    public static int pass_face_timeout_dialog_fail_reason2 = 2131821472;
    public static int pass_face_timeout_dialog_fail_reason3 = 2131821473;
    public static int pass_face_timeout_dialog_msg = 2131821474;
    public static int pass_face_timeout_dialog_title = 2131821475;
    /**
     * The field name is spelled pass_liveness_frist_text, and code that refers to it must use
     * exactly that spelling.
     */
    public static int pass_liveness_frist_text = 2131821476;
    public static int pass_liveness_loading_text = 2131821477;
    public static int pass_liveness_permission_camera = 2131821478;
    public static int pass_liveness_put_face_round = 2131821479;
    public static int pass_liveness_recog_fail_dialog_msg = 2131821480;
    public static int pass_liveness_recog_fail_dialog_title = 2131821481;
    /**
     * The sapi_sdk_ fields start at 2131821660. Unlike the pass_ run, this range has gaps:
     * 2131821665 to 2131821669 are skipped before sapi_sdk_cancel.
     */
    public static int sapi_sdk_account_center_please_relogin = 2131821660;
    public static int sapi_sdk_account_center_webview_title_common_problem = 2131821661;
    public static int sapi_sdk_account_center_webview_title_loading = 2131821662;
    public static int sapi_sdk_account_center_webview_title_online_service = 2131821663;
    public static int sapi_sdk_account_center_webview_title_suggestionFeedback = 2131821664;
    public static int sapi_sdk_cancel = 2131821670;
    /**
     * 2131821671 is skipped between sapi_sdk_cancel and this field, which leaves 2131821672 and
     * 2131821673 adjacent.
     */
    public static int sapi_sdk_common_loading_timeout = 2131821672;
    public static int sapi_sdk_common_retry_btn_text = 2131821673;
    public static int sapi_sdk_explain_camera_agree = 2131821680;
    public static int sapi_sdk_explain_camera_content = 2131821681;
    public static int sapi_sdk_explain_camera_defuse = 2131821682;
    public static int sapi_sdk_explain_camera_title = 2131821683;
    public static int sapi_sdk_face_login_switch_enable = 2131821684;
    /**
     * The next value after 2131821688 is 2131821690, so one number is left unused.
     */
    public static int sapi_sdk_honor_onekey_login = 2131821688;
    /**
     * From here to sapi_sdk_sms_second at 2131821728, 39 fields run with no gap, including all the
     * sapi_sdk_newlogin_ names.
     */
    public static int sapi_sdk_login_content_close = 2131821690;
    public static int sapi_sdk_login_content_des_back = 2131821691;
    public static int sapi_sdk_login_slogan_default = 2131821692;
    public static int sapi_sdk_newlogin_oversea_onekey_login_btn = 2131821693;
    public static int sapi_sdk_newlogin_oversea_onekey_verify_fail_downgrade = 2131821694;
    public static int sapi_sdk_newlogin_oversea_sms_login_btn = 2131821695;
    /**
     * This name contains the sapi_sdk_ prefix twice. It is a separate field from
     * sapi_sdk_login_content_des_back and has a different value: 2131821696 here against
     * 2131821691 there.
     */
    public static int sapi_sdk_newlogin_sapi_sdk_login_content_des_back = 2131821696;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_confirm_sent_btn = 2131821697;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_copied = 2131821698;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_copy = 2131821699;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_dialog_close = 2131821700;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_fail_feedback = 2131821701;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_fail_message = 2131821702;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_fail_receive_sms = 2131821703;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_fail_receive_sms_format = 2131821704;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_fail_resend = 2131821705;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_fail_title = 2131821706;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_fail_title_format = 2131821707;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_page_title = 2131821708;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_scene_login = 2131821709;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_scene_register = 2131821710;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_send_btn = 2131821711;
    /**
     * Names ending in _format take the next number like any other field, and nothing in this class
     * marks them differently.
     */
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_use_verify_code_format = 2131821712;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_v2_help_feedback = 2131821713;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_v2_send_to_label = 2131821714;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_v2_sms_content_label = 2131821715;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_v2_step1_desc_format = 2131821716;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_v2_step1_title = 2131821717;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_v2_step2_hint = 2131821718;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_v2_step2_title = 2131821719;
    public static int sapi_sdk_newlogin_sapi_sdk_up_sms_v2_title_format = 2131821720;
    public static int sapi_sdk_onekey_login = 2131821721;
    public static int sapi_sdk_sms_get_check_code = 2131821722;
    public static int sapi_sdk_sms_hint_input_check_code = 2131821723;
    public static int sapi_sdk_sms_hint_input_phone = 2131821724;
    public static int sapi_sdk_sms_in_the_login = 2131821725;
    public static int sapi_sdk_sms_prompt_phone_number_error = 2131821726;
    public static int sapi_sdk_sms_re_get_check_code = 2131821727;
    public static int sapi_sdk_sms_second = 2131821728;
    /**
     * The four sapi_sdk_title_ fields from account_center to login take 2131821731 to 2131821734.
     * Then 15 numbers are skipped before sapi_sdk_title_qr_login at 2131821750.
     */
    public static int sapi_sdk_title_account_center = 2131821731;
    public static int sapi_sdk_title_cert_guardian = 2131821732;
    public static int sapi_sdk_title_forget_pwd = 2131821733;
    public static int sapi_sdk_title_login = 2131821734;
    public static int sapi_sdk_title_qr_login = 2131821750;
    public static int sapi_sdk_title_real_name = 2131821751;
    public static int sapi_sdk_title_register = 2131821752;
    public static int sapi_sdk_title_sms_login = 2131821753;
    public static int sapi_sdk_title_switch = 2131821754;
    public static int sapi_sdk_user_profile_sdcard_unavailable = 2131821755;
    /**
     * search_menu_title at 2131821757 comes after a skip of one number following 2131821755.
     */
    public static int search_menu_title = 2131821757;
    /**
     * This is the largest value in the table, 2131821790, which is 33 above the previous field.
     */
    public static int status_bar_notification_info_overflow = 2131821790;
}
