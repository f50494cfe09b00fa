/*
 * Lists Android resource ids as public static int fields, grouped by name prefix, with values
 * ascending in the same order in which the names sort. The fields are not final, so they are not
 * compile-time constants: they cannot serve as switch case labels, and any assignment elsewhere
 * changes what every later read sees. A value is useful only where it equals an id that the app's
 * resources define.
 */
package newhome;

/**
 * 资源ID常量
 */
public abstract class ResourceIds {
    /**
     * app_name stands alone ahead of the grouped entries and has the lowest value.
     */
    public static int app_name = 0x7f11001f;
    /**
     * The detect_ entries run in name order from face_in to zoom_out, each with a larger value
     * than the one before.
     */
    public static int detect_face_in = 0x7f1100a6;
    public static int detect_head_down = 0x7f1100a7;
    public static int detect_head_left = 0x7f1100a8;
    public static int detect_head_right = 0x7f1100a9;
    public static int detect_head_up = 0x7f1100aa;
    public static int detect_keep = 0x7f1100ab;
    public static int detect_left_eye_close = 0x7f1100ac;
    public static int detect_low_light = 0x7f1100ad;
    /**
     * The occ_ subgroup sits between low_light and right_eye_close, following the alphabetical
     * order of the full names.
     */
    public static int detect_occ_chin = 0x7f1100af;
    public static int detect_occ_left_check = 0x7f1100b1;
    public static int detect_occ_left_eye = 0x7f1100b2;
    public static int detect_occ_mouth = 0x7f1100b3;
    public static int detect_occ_nose = 0x7f1100b4;
    public static int detect_occ_right_check = 0x7f1100b5;
    public static int detect_occ_right_eye = 0x7f1100b6;
    public static int detect_right_eye_close = 0x7f1100b7;
    public static int detect_timeout = 0x7f1100b9;
    public static int detect_zoom_in = 0x7f1100ba;
    public static int detect_zoom_out = 0x7f1100bb;
    /**
     * The home_face_yy_ entries form a block of five with consecutive values, 0x7f110275 to
     * 0x7f110279.
     */
    public static int home_face_yy_btn_agree = 0x7f110275;
    public static int home_face_yy_tips = 0x7f110276;
    public static int home_face_yy_tips_center = 0x7f110277;
    public static int home_face_yy_tips_left = 0x7f110278;
    public static int home_face_yy_title = 0x7f110279;
    /**
     * The liveness_ block of seven runs consecutively from 0x7f1102b3 to 0x7f1102b9.
     */
    public static int liveness_eye = 0x7f1102b3;
    public static int liveness_good = 0x7f1102b4;
    public static int liveness_head_down = 0x7f1102b5;
    public static int liveness_head_left = 0x7f1102b6;
    public static int liveness_head_right = 0x7f1102b7;
    public static int liveness_head_up = 0x7f1102b8;
    public static int liveness_mouth = 0x7f1102b9;
    /**
     * The pass_bio_ ids are consecutive from 0x7f110377 through 0x7f11039e, so the alert dialog,
     * error message, permission and result entries share one run.
     */
    public static int pass_bio_alert_dialog_btn_again = 0x7f110377;
    public static int pass_bio_alert_dialog_btn_back = 0x7f110378;
    public static int pass_bio_alert_dialog_btn_cancel = 0x7f110379;
    public static int pass_bio_alert_dialog_btn_go_setting = 0x7f11037a;
    public static int pass_bio_alert_dialog_btn_ok = 0x7f11037b;
    public static int pass_bio_alert_dialog_btn_sure = 0x7f11037c;
    public static int pass_bio_alert_dialog_default_msg_text = 0x7f11037d;
    public static int pass_bio_cancel = 0x7f11037e;
    /**
     * The error message ids span 0x7f11037f to 0x7f110396, twenty-four entries in name order.
     */
    public static int pass_bio_error_msg_config_error = 0x7f11037f;
    public static int pass_bio_error_msg_contrast_fail = 0x7f110380;
    public static int pass_bio_error_msg_dangerous_protocol_error = 0x7f110381;
    public static int pass_bio_error_msg_face_res_download = 0x7f110382;
    public static int pass_bio_error_msg_face_sdk_init_fail = 0x7f110383;
    public static int pass_bio_error_msg_image_file_empty = 0x7f110384;
    public static int pass_bio_error_msg_lack_so_error = 0x7f110385;
    public static int pass_bio_error_msg_liveness_recognize_time_out = 0x7f110386;
    public static int pass_bio_error_msg_may_be_no_camera_permission = 0x7f110387;
    public static int pass_bio_error_msg_msg_import_vis_sdk = 0x7f110388;
    public static int pass_bio_error_msg_network_unavailable = 0x7f110389;
    public static int pass_bio_error_msg_network_weak = 0x7f11038a;
    public static int pass_bio_error_msg_no_login = 0x7f11038b;
    public static int pass_bio_error_msg_open_camera_failure = 0x7f11038c;
    public static int pass_bio_error_msg_param = 0x7f11038d;
    public static int pass_bio_error_msg_pass_sdk_not_init = 0x7f11038e;
    public static int pass_bio_error_msg_server_callback_is_null_error = 0x7f11038f;
    public static int pass_bio_error_msg_server_error = 0x7f110390;
    public static int pass_bio_error_msg_server_json_parse_error = 0x7f110391;
    public static int pass_bio_error_msg_so_error = 0x7f110392;
    public static int pass_bio_error_msg_ssl_peer_unverified = 0x7f110393;
    public static int pass_bio_error_msg_system_version_low_error = 0x7f110394;
    public static int pass_bio_error_msg_unknown = 0x7f110395;
    public static int pass_bio_error_msg_user_cancel = 0x7f110396;
    public static int pass_bio_multi_window_tips = 0x7f110397;
    public static int pass_bio_permission_request = 0x7f110398;
    /**
     * The five pmn_ entries, 0x7f110399 to 0x7f11039d, sit between permission_request and
     * result_msg_success.
     */
    public static int pass_bio_pmn_camera = 0x7f110399;
    public static int pass_bio_pmn_cancel = 0x7f11039a;
    public static int pass_bio_pmn_msg_liveness = 0x7f11039b;
    public static int pass_bio_pmn_ok = 0x7f11039c;
    public static int pass_bio_pmn_title_liveness = 0x7f11039d;
    public static int pass_bio_result_msg_success = 0x7f11039e;
    /**
     * The pass_face_timeout_dialog_ block of five follows straight on from
     * pass_bio_result_msg_success, covering 0x7f11039f to 0x7f1103a3.
     */
    public static int pass_face_timeout_dialog_fail_reason = 0x7f11039f;
    public static int pass_face_timeout_dialog_fail_reason2 = 0x7f1103a0;
    public static int pass_face_timeout_dialog_fail_reason3 = 0x7f1103a1;
    public static int pass_face_timeout_dialog_msg = 0x7f1103a2;
    public static int pass_face_timeout_dialog_title = 0x7f1103a3;
    /**
     * The pass_liveness_ entries close the list, ending at 0x7f1103a9, the highest value here.
     */
    public static int pass_liveness_frist_text = 0x7f1103a4;
    public static int pass_liveness_loading_text = 0x7f1103a5;
    public static int pass_liveness_permission_camera = 0x7f1103a6;
    public static int pass_liveness_put_face_round = 0x7f1103a7;
    public static int pass_liveness_recog_fail_dialog_msg = 0x7f1103a8;
    public static int pass_liveness_recog_fail_dialog_title = 0x7f1103a9;
}
