package com.dalvolor.lite.facerecognize.face;

import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;

import java.util.ArrayList;

/**
 * Single completion callback carrying the status, score, message and collected images.
 */
public interface LivenessCallback {
    public void onLivenessCompletion(
            FaceStatusEnum faceStatus,
            float score, String message,
            ArrayList imageDataList,
            ArrayList bitmapList,
            byte[] original);
}
