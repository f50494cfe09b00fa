/*
 * Single-method callback through which a liveness run reports its final status, score, message,
 * two bitmap lists and the original bytes.
 */
package com.dalvolor.lite.facerecognize.face;

import android.graphics.Bitmap;

import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;

import java.util.ArrayList;

public interface LivenessCallback {
    public void onLivenessCompletion(
            FaceStatusEnum faceStatus,
            float score, String message,
            ArrayList<Bitmap> imageDataList,
            ArrayList<Bitmap> bitmapList,
            byte[] original);
}
