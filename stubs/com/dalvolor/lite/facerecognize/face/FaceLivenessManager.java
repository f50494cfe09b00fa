/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): makes the liveness strategy of a page. */
package com.dalvolor.lite.facerecognize.face;

import android.content.Context;

import com.dalvolor.lite.facerecognize.face.strategy.FaceLivenessStrategyExtModule;

public class FaceLivenessManager {
    private static final FaceLivenessManager INSTANCE = new FaceLivenessManager();

    public static FaceLivenessManager getInstance() {
        return INSTANCE;
    }

    public FaceLivenessStrategyExtModule createLivenessStrategy(Context context) {
        return new FaceLivenessStrategyExtModule(context);
    }
}
