/*
 * Maps string names to integer resource identifiers in public static fields; the class has no
 * methods, so reading or assigning a field is all it offers.
 */
package com.dalvolor.lite.facerecognize;

/**
 * Declared abstract so it cannot be instantiated directly; since every member is static, no
 * instance is needed.
 */
public abstract class StringRes {
    /**
     * The fields are not final, so they are not compile-time constants: each read sees the current
     * value, and an assignment anywhere changes what every later reader gets.
     */
    public static int content_description_img = 2131820705;
    public static int dxm_dialog_exit_btn_record_video = 2131820736;
    public static int dxm_dialog_exit_but_text = 2131820737;
    public static int dxm_dialog_exit_description = 2131820738;
    public static int dxm_dialog_goon_but_text = 2131820739;
    public static int dxm_dialog_main_title = 2131820740;
    public static int dxm_dialog_record_video_description = 2131820741;
    public static int dxm_dialog_sub_title = 2131820742;
    public static int dxm_facepay_default_loadiing_title = 2131820765;
    public static int dxm_facepay_loadiing_title = 2131820766;
    public static int dxm_lite_face_detect_face_in = 2131820774;
    public static int dxm_lite_face_detect_keep = 2131820775;
    public static int dxm_lite_face_detect_low_light = 2131820776;
    public static int dxm_lite_face_detect_no_face = 2131820777;
    public static int dxm_lite_face_detect_occ_face = 2131820778;
    public static int dxm_lite_face_detect_standard = 2131820779;
    public static int dxm_lite_face_detect_zoom_in = 2131820780;
    public static int dxm_lite_face_detect_zoom_out = 2131820781;
    /**
     * Values rise with the alphabetical order of the names across the whole list.
     */
    public static int dxm_liveness_cancel = 2131820782;
    public static int dxm_liveness_face_good_for_still = 2131820783;
    public static int dxm_liveness_liveness_camera_errormsg = 2131820784;
    public static int dxm_liveness_put_face_round = 2131820785;
    public static int dxm_liveness_put_face_round_for_still = 2131820786;
    public static int dxm_liveness_record_video_no_audio_permission = 2131820787;
    public static int dxm_liveness_retry = 2131820788;
    public static int dxm_liveness_risk_content = 2131820789;
    public static int dxm_liveness_risk_title = 2131820790;
    public static int dxm_liveness_verify_face_ing = 2131820791;
    public static int dxm_liveness_verify_guide_btn_quit = 2131820792;
    public static int dxm_liveness_verify_guide_btn_retry = 2131820793;
    public static int dxm_liveness_verify_guide_click_btn_retry = 2131820794;
    public static int dxm_liveness_verify_risk_continue = 2131820795;
    public static int dxm_liveness_verify_risk_quit = 2131820796;
    public static int dxm_liveness_video_default_text = 2131820797;
    public static int dxm_liveness_video_record_over = 2131820798;
    public static int dxm_liveness_video_record_time = 2131820799;
    public static int dxm_liveness_video_start_record = 2131820800;
    public static int dxm_liveness_video_upload_success_text = 2131820801;
    public static int dxm_liveness_video_uploading_text = 2131820802;
    public static int dxm_liveness_video_warn_text = 2131820803;
    public static int dxm_permission_audio = 2131820808;
    public static int dxm_permission_audio_camera = 2131820809;
    public static int dxm_permission_camera = 2131820810;
    public static int dxm_permission_without_msg1 = 2131820811;
    public static int dxm_permission_without_msg2 = 2131820812;
    public static int dxm_permission_without_title = 2131820813;
    public static int dxm_video_record_guide_btn_start = 2131820823;
    public static int dxm_video_record_guide_hint_risk_text = 2131820824;
    public static int dxm_video_record_guide_hint_text = 2131820825;
    public static int dxm_video_record_guide_hint_text_one = 2131820826;
    public static int dxm_video_record_guide_hint_text_three = 2131820827;
    public static int dxm_video_record_guide_hint_text_two = 2131820828;
    public static int dxm_video_record_guide_middle_text = 2131820829;
    public static int dxm_video_record_guide_risk_middle_text = 2131820830;
    public static int dxmliveness_credit_cancel_setting = 2131820901;
    public static int dxmliveness_credit_default_auth_desc = 2131820902;
    public static int dxmliveness_credit_default_retry_setting_desc = 2131820903;
    public static int dxmliveness_credit_default_setting_desc = 2131820904;
    public static int dxmliveness_credit_retry_setting = 2131820905;
    public static int dxmliveness_facepay_law_desc = 2131820906;
    public static int dxmliveness_protocol_confirm = 2131820907;
    public static int dxmliveness_protocol_confirmtitle = 2131820908;
    public static int dxmliveness_protocol_prefix = 2131820909;
    /**
     * No two fields share a value, so each identifier maps back to exactly one name.
     */
    public static int dxmliveness_protocol_tipprefix = 2131820910;
}
