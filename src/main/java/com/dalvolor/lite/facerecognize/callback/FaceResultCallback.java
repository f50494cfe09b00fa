/*
 * Receives a face recognition result through separate success and failure methods.
 */
package com.dalvolor.lite.facerecognize.callback;

import com.dalvolor.lite.facerecognize.result.FaceResultBase;

public interface FaceResultCallback {
    void onSuccess(FaceResultBase result);

    void onFailure(FaceResultBase errorMsg);
}
