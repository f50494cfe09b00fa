/*
 * Holds int ids under drawable names as static fields. The values rise with the names but skip
 * numbers, so a new entry's id cannot be inferred from its neighbours.
 */
package com.dalvolor.lite.facerecognize;

/**
 * Declared abstract and has no members but these fields, so code reads it only through its
 * statics.
 */
public abstract class FaceRecognizeDrawableIds {
    public static int dxm_ic_close_normal = 2131230970;
    public static int dxm_ic_guide = 2131230971;
    public static int dxm_ic_guide_security = 2131230972;
    public static int dxm_ic_protocol_guide = 2131230974;
    public static int dxm_ic_robot_verify_failure = 2131230975;
    public static int dxm_ic_robot_verify_plus = 2131230976;
    public static int dxm_ic_robot_verify_success = 2131230977;
    public static int dxm_ic_upload_ocu_default = 2131230978;
    public static int dxm_ic_warn = 2131230979;
    public static int dxm_layer_list_process_bar = 2131230980;
    public static int dxm_liveness_loading_circle2 = 2131230987;
    public static int dxm_liveness_loading_logo = 2131230988;
    public static int dxm_liveness_protocol_cb_selected = 2131230989;
    public static int dxm_liveness_protocol_cb_unselected = 2131230990;
    public static int dxm_liveness_protocol_checkbox_selector = 2131230991;
    /**
     * The three count-down ids run consecutively, as the 01-03 loading dot ids further down do
     * too.
     */
    public static int dxm_liveness_video_count_down_1 = 2131230992;
    public static int dxm_liveness_video_count_down_2 = 2131230993;
    public static int dxm_liveness_video_count_down_3 = 2131230994;
    public static int dxm_loading_dot01 = 2131230995;
    public static int dxm_loading_dot02 = 2131230996;
    public static int dxm_loading_dot03 = 2131230997;
    public static int dxm_loading_indicator = 2131230998;
    public static int dxm_loading_logo = 2131230999;
    public static int dxm_shape_rounded_circle_dot = 2131231004;
    public static int dxm_shape_rounded_rect_tip = 2131231008;
    public static int dxm_shape_solid_circle_blue = 2131231009;
    /**
     * The last and largest value in the list.
     */
    public static int dxm_transparent_bg = 2131231010;
}
