/*
 * Stand-in for the in-tree video SDK's MediaCodec compression result (com.baidu.vast.compress.mediacodec.CompressResultState),
 * the outcomes VideoController.convertVideo returns.
 */
package com.baidu.vast.compress.mediacodec;

public enum CompressResultState {
    COMPRESS_VIDEO_SUCCESS,
    COMPRESS_IS_STOPPED,
    COMPRESS_DEFAULT_EXCEPTION,
    SDK_VERSION_WRONG,
    BIT_RATE_SET_ERROR,
    INPUT_CAN_NOT_READ
}
