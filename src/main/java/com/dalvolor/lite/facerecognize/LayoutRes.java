/*
 * Maps layout names to integer resource identifiers in mutable public static fields; the values
 * rise with the alphabetical order of the names and no two are equal.
 */
package com.dalvolor.lite.facerecognize;

/**
 * Abstract only so it cannot be instantiated directly; all members are static.
 */
public abstract class LayoutRes {
    public static int dxm_activity_lite_liveness_guide = 2131492938;
    public static int dxm_activity_lite_liveness_identify = 2131492939;
    public static int dxm_activity_lite_liveness_video_identify = 2131492940;
    public static int dxm_activity_lite_new_exception_reslut = 2131492941;
    public static int dxm_activity_lite_new_guide_or_reslut = 2131492942;
    public static int dxm_dialog_layout_premission = 2131492945;
    public static int dxm_dialog_new_layout_detain = 2131492946;
    public static int dxm_include_lite_compliance = 2131492949;
    public static int dxm_include_new_video_record_reslut = 2131492950;
    public static int dxm_inclue_new_btn = 2131492951;
    public static int dxm_layout_new_constrast_loading = 2131492952;
}
