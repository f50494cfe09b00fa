/*
 * Stand-in for the in-tree video SDK's compressor interface (com.baidu.vast.compress.IVideoCompress),
 * written from its implementations FFmpegCompress and MediaCodecTranscode.
 */
package com.baidu.vast.compress;

public interface IVideoCompress {
    int initCompressVideo(ICompressOpt option, ICompressListener listener);

    int startCompressVideo();

    int stopCompressVideo();

    void destroyCompressVideo();
}
