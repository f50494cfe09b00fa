/*
 * Holds int ids under colour names as static fields. The class only stores them and never computes
 * or checks them.
 */
package com.dalvolor.lite.facerecognize;

public abstract class FaceRecognizeColorIds {
    public static int dxm_lite_liveness_E6397BE6 = 2131099940;
    public static int dxm_liveness_base_text_333333 = 2131099941;
    public static int dxm_liveness_base_text_666666 = 2131099942;
    public static int dxm_liveness_base_white = 2131099943;
    public static int dxm_liveness_guide_bg_color = 2131099944;
    public static int dxm_liveness_recog_loading_color = 2131099945;
    public static int liveness_protocol_font_868e9e = 2131100194;
}
