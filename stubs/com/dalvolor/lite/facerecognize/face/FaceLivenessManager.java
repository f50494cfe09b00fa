/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): makes the liveness strategy of a page, through the SDK's detection config. */
package com.dalvolor.lite.facerecognize.face;

import android.content.Context;


public class FaceLivenessManager {
    private static final FaceLivenessManager INSTANCE = new FaceLivenessManager();

    public static FaceLivenessManager getInstance() {
        return INSTANCE;
    }

    public FaceLivenessStrategy createLivenessStrategy(Context context) {
        return FaceDetectConfig.getInstance().createLivenessStrategy(context);
    }
}
