/*
 * Maps names to integer resource identifiers held in public static fields; the class has no
 * methods, so reading or assigning a field is all it offers.
 */
package com.dalvolor.lite.facerecognize;

/**
 * Declared abstract so it cannot be instantiated directly; since every member is static, no
 * instance is ever needed.
 */
public abstract class IdRes {
    /**
     * The fields are not final, so they are not compile-time constants: callers read the current
     * value at run time, and an assignment anywhere changes what every later reader sees.
     */
    public static int bdactionbar = 2131296480;
    public static int btn_confim = 2131296538;
    public static int btn_detain_exit = 2131296542;
    public static int btn_detain_goon = 2131296543;
    public static int btn_guide = 2131296545;
    public static int btn_inclue = 2131296547;
    public static int btn_inclue1 = 2131296548;
    public static int cb_new_protocol = 2131296591;
    public static int constrastLoadingView = 2131296721;
    public static int dxm_liveness_video_dot = 2131296893;
    public static int dxm_liveness_video_result_layout = 2131296894;
    public static int dxm_liveness_video_retry_record = 2131296895;
    public static int dxm_liveness_video_time_count = 2131296896;
    public static int dxm_liveness_video_time_count_wrap = 2131296897;
    public static int dxm_liveness_video_upload_process_bar = 2131296898;
    public static int dxm_liveness_video_upload_process_text = 2131296899;
    public static int dxm_liveness_video_upload_process_wrap = 2131296900;
    public static int dxm_tv_reslut_main = 2131296903;
    public static int dxm_video_iv_reslut_robot = 2131296904;
    public static int fl_liveness_rootview = 2131297070;
    public static int frame_const_loading = 2131297098;
    public static int frame_for_tweak = 2131297099;
    public static int img_face_recognizing_anim = 2131297229;
    public static int iv_guide_or_result_robot = 2131297302;
    public static int iv_img_guide = 2131297309;
    public static int iv_permission_frames = 2131297334;
    public static int iv_permission_sub_image = 2131297335;
    public static int iv_pose_warning_bg = 2131297337;
    public static int iv_recog_circle = 2131297340;
    public static int iv_recog_logo = 2131297341;
    public static int iv_reslut_robot = 2131297342;
    public static int layout_pose_tip = 2131297380;
    public static int layout_pose_warning = 2131297381;
    /**
     * Values rise in the same order as the alphabetical order of the names.
     */
    public static int ll_buttom = 2131297628;
    public static int ll_dxm_copyright = 2131297639;
    public static int ll_guide_or_result_wrap_three = 2131297640;
    public static int ll_guide_or_result_wrap_two = 2131297641;
    public static int ll_include_dxm_copyright = 2131297643;
    public static int ll_wrap_faceliving_complicance = 2131297665;
    public static int rel_for_background = 2131298101;
    public static int rl_new_protocol = 2131298180;
    public static int sapi_title_layout = 2131298568;
    public static int sv_white_succ = 2131298698;
    public static int tv_complicance_desc = 2131298867;
    public static int tv_datain_dialog_content = 2131298873;
    public static int tv_datain_dialog_title = 2131298874;
    public static int tv_exception_reslut_main = 2131298888;
    public static int tv_exception_reslut_sub = 2131298889;
    public static int tv_exit = 2131298890;
    public static int tv_guide_main = 2131298904;
    public static int tv_guide_or_result_hint_one = 2131298905;
    public static int tv_guide_or_result_hint_three = 2131298906;
    public static int tv_guide_or_result_hint_two = 2131298907;
    public static int tv_guide_or_result_middle_hint = 2131298908;
    public static int tv_guide_or_result_sub = 2131298909;
    public static int tv_guide_sub = 2131298910;
    public static int tv_new_protocol = 2131298947;
    public static int tv_permission_sub_title = 2131298956;
    public static int tv_pose_tip = 2131298959;
    public static int tv_pose_tip_left = 2131298960;
    public static int tv_pose_tip_sub = 2131298961;
    public static int tv_pose_tip_wrap = 2131298962;
    public static int tv_pose_warning_tip = 2131298963;
    public static int tv_protocol_content = 2131298965;
    public static int tv_reslut_ll = 2131298977;
    public static int tv_video_exception_reslut_sub = 2131299020;
    public static int view_solid_safe = 2131299126;
    /**
     * No two fields share a value, so each identifier here resolves to exactly one name.
     */
    public static int xfordview = 2131299319;
}
