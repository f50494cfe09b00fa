/*
 * Static int identifiers for the slide transitions that both liveness activities pass to
 * overridePendingTransition.
 */
package com.dalvolor.face.faceentry;

public abstract class AnimIds {
    public static int dxm_liveness_slide_from_left = 2130772009;
    public static int dxm_liveness_slide_from_right = 2130772010;
}
