/* Stand-in for the face SDK's FaceSDKManager (served by no registry; the engine is not rebuilt). */
package com.baidu.pass.face.platform;

import com.baidu.pass.main.facesdk.model.BDFaceImageInstance;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** The engine's encrypted image; without the engine there is none (""). */
    public String imageSec(BDFaceImageInstance image, boolean compress, int compressValue) {
        return "";
    }
}
