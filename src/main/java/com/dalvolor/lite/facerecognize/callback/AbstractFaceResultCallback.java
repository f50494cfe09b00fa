package com.dalvolor.lite.facerecognize.callback;

/**
 * Declares no methods, so subclasses still implement both onSuccess and onFailure.
 */
public abstract class AbstractFaceResultCallback implements FaceResultCallback {
}
