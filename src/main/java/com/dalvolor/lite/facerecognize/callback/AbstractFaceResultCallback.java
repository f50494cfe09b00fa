package com.dalvolor.lite.facerecognize.callback;

import com.dalvolor.lite.facerecognize.result.FaceResultBase;

/**
 * Subclasses implement onSuccess and onFailure; onResult hands a result to the one its code names.
 */
public abstract class AbstractFaceResultCallback implements FaceResultCallback {
    public void onResult(FaceResultBase result) {
        if (result != null && result.getCode() == 0) {
            onSuccess(result);
        } else {
            onFailure(result);
        }
    }
}
