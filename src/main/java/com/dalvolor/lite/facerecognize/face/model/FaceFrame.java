/*
 * Carries one decoded frame from the detection thread to the main thread: the detector status, the
 * quality scores and the face bitmap, which the liveness strategy reads to pick a status and to
 * choose which frames to cache.
 */
package com.dalvolor.lite.facerecognize.face.model;

import android.graphics.Bitmap;

import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;

public class FaceFrame {
    public FaceStatusEnum status;

    public FaceScores scores;
    public Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setScores(FaceScores scores) {
        this.scores = scores;
    }

    public void setStatus(FaceStatusEnum status) {
        this.status = status;
    }

    public FaceScores getScores() {
        return scores;
    }

    public FaceStatusEnum getStatus() {
        return status;
    }
}
