/*
 * Turns an otherwise passing detector status into a zoom hint when the face is too wide or too
 * narrow for the crop rectangle; statuses that already report a problem pass through unchanged.
 */
package com.dalvolor.lite.facerecognize.face.strategy;

import android.graphics.Rect;

import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;

public class FaceSizeChecker {

    public FaceStatusEnum checkSize(Rect cropRect, int faceWidth, FaceStatusEnum status) {
        if (isExcludedStatus(status)) {
            return status;
        }

        // Over 92% of the crop width gives Detect_FaceZoomOut, and under 40% gives
        // Detect_FaceZoomIn; for a 500-pixel crop, that means wider than 460 or narrower than 200.
        if (faceWidth > cropRect.width() * 0.92f) {
            return FaceStatusEnum.Detect_FaceZoomOut;
        }

        if (faceWidth < cropRect.width() * 0.4f) {
            return FaceStatusEnum.Detect_FaceZoomIn;
        }

        return status;
    }

    public final boolean isExcludedStatus(FaceStatusEnum status) {
        switch (status) {
            case Detect_NoFace:
            case Detect_INIT_ERROR:
            case Detect_PoorIllumintion:
            case Detect_ImageBlured:
            case Detect_FaceZoomIn:
            case Detect_FaceZoomOut:
            case Detect_OccFace:
            case Detect_IMAGE_DATA_ERROR:
            case Detect_FILE_NOT_EXIST:
            case Detect_FILE_COULD_NOT_READ:
            case Detect_UNKNOWN_ERROR:
                return true;
            default:
                return false;
        }
    }
}
