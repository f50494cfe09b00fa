/*
 * Stand-in for the in-tree video SDK's compression callback (com.baidu.vast.compress.ICompressListener),
 * written from the compressors that call it (FFmpegCompress, MediaCodecTranscode).
 */
package com.baidu.vast.compress;

public interface ICompressListener {
    void onStart();

    void onProgress(int progress);

    void onStop();

    void onReportStats(String stats);

    void onSuccess();

    void onNoNeedCompress();

    void onFail(int code);
}
