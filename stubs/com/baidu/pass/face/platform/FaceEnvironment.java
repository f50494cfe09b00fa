/* Stand-in for the face SDK's FaceEnvironment (served by no registry): tip timing and tip sounds. */
package com.baidu.pass.face.platform;

public class FaceEnvironment {
    /** A tip is not repeated within this many ms. */
    public static final long TIME_TIPS_REPEAT = 2000L;

    /** The raw sound of a status; the SDK's sounds are not in this app, so none has one. */
    public static int getSoundId(FaceStatusNewEnum status) {
        return 0;
    }
}
