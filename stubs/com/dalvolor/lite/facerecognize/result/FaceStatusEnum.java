/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the states a frame's face check ends in. */
package com.dalvolor.lite.facerecognize.result;

public enum FaceStatusEnum {
    OK,
    Detect_NoFace,
    Detect_Hint_NoFace,
    Detect_FaceZoomIn,
    Detect_FaceZoomOut,
    Detect_ImageBlured,
    Detect_OccFace,
    Detect_PoorIllumintion,
    Detect_RollOutOfMaxRange,
    Detect_DataHitOne,
    Detect_DataHitLast,
    Detect_INIT_ERROR,
    Detect_IMAGE_DATA_ERROR,
    Detect_FILE_NOT_EXIST,
    Detect_FILE_COULD_NOT_READ,
    Detect_UNKNOWN_ERROR,
    Liveness_Completion
}
