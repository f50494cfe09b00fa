/*
 * Stand-in for the in-tree video SDK's transcode status callback (com.baidu.vast.compress.transcode.ITranscode):
 * VideoCompress reports its info/error codes through it, MediaCodecTranscode decides on a fallback.
 */
package com.baidu.vast.compress.transcode;

public interface ITranscode {
    void onTranscodeInfo(int code);
}
