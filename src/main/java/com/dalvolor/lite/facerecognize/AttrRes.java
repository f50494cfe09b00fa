/*
 * Holds integer animation resource ids in mutable static fields;
 * DXMLivenessRecogManager.launchLiveness passes the two slide entries to overridePendingTransition
 * as enter and exit animations.
 */
package com.dalvolor.lite.facerecognize;

public abstract class AttrRes {
    public static int dxm_liveness_slide_from_left = 2130772009;
    public static int dxm_liveness_slide_from_right = 2130772010;
    public static int dxm_liveness_tip_alpha = 2130772011;
    public static int dxm_liveness_video_pose_tip_move_up = 2130772012;
    public static int dxm_liveness_video_scale_count_down = 2130772013;
    public static int dxm_liveness_video_tip_move_up = 2130772014;
}
