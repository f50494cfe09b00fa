/*
 * Registers a prompt string resource for each of seven detection statuses, from no face to the
 * zoom prompts, through FaceRecognizeConstants.setStatusCount.
 */
package com.dalvolor.lite.facerecognize.face;

import com.dalvolor.lite.facerecognize.StringRes;
import com.dalvolor.lite.facerecognize.constant.FaceRecognizeConstants;
import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;

public abstract class FaceStatusTexts {

    /**
     * Statuses absent here, such as OK and the error statuses produced by
     * FaceDecoder.toFaceStatus, get no text from this method, so it has to run before any code
     * that expects texts for the listed statuses.
     */
    public static void initStatusTexts() {
        FaceRecognizeConstants.setStatusCount(FaceStatusEnum.Detect_NoFace, StringRes.dxm_lite_face_detect_no_face);
        FaceRecognizeConstants.setStatusCount(FaceStatusEnum.Detect_PoorIllumintion, StringRes.dxm_lite_face_detect_low_light);
        FaceRecognizeConstants.setStatusCount(FaceStatusEnum.Detect_ImageBlured, StringRes.dxm_lite_face_detect_keep);
        FaceRecognizeConstants.setStatusCount(FaceStatusEnum.Detect_OccFace, StringRes.dxm_lite_face_detect_occ_face);
        FaceRecognizeConstants.setStatusCount(FaceStatusEnum.Detect_RollOutOfMaxRange, StringRes.dxm_lite_face_detect_standard);
        FaceRecognizeConstants.setStatusCount(FaceStatusEnum.Detect_FaceZoomIn, StringRes.dxm_lite_face_detect_zoom_in);
        FaceRecognizeConstants.setStatusCount(FaceStatusEnum.Detect_FaceZoomOut, StringRes.dxm_lite_face_detect_zoom_out);
    }
}
