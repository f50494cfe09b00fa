/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): what the native detector reports for one frame (status 0 is a frame it could read). */
package com.dalvolor.lite.facerecognize;

public class DxmLiteFaceResult {
    public int status;
    public boolean no_face_status;
    public boolean blur_status;
    public boolean bright_status;
    public boolean occlusion_status;
    public boolean out_of_bound_status;
    public boolean head_status_roll;
    public float blur_score;
    public float bright_score;
    public float dark_score;
    public float occlusion_score;
    public float large_pose_score;
    public float quality_score;
    public float wholeness;
    /** The face box: left, top, right, bottom. */
    public float[] box = new float[4];
}
