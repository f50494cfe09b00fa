/*
 * Contract for liveness strategies: set up with detection and crop rectangles plus a completion
 * callback.
 */
package com.dalvolor.lite.facerecognize.face;

import android.graphics.Rect;

/**
 * 活体检测策略基类
 */
public interface FaceLivenessStrategy {
    void setup(Rect detectRect, Rect cropRect, LivenessCallback callback);
}
