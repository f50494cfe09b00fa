/* Stand-in for the speech SDK's video class of this name (no registry serves the SDK): how a
 * video frame is mirrored and turned on its way to a display or encoder.
 */
package com.baidu.speech.spil.sdk.comm.video.gles;

public final class EglConst {
    private EglConst() {
    }

    public enum FLIP {
        FLIP_NONE,
        FLIP_HORIZONTAL
    }

    public enum ROTATION {
        ROTATION_0
    }
}
