/*
 * Stand-in for the in-tree video SDK's MP4 output description (com.baidu.vast.compress.mediacodec.Mp4Movie):
 * the file MP4Builder writes, its rotation hint and the video size.
 */
package com.baidu.vast.compress.mediacodec;

import java.io.File;

public class Mp4Movie {
    private File cacheFile;
    private int rotation;
    private int width;
    private int height;

    public void setCacheFile(File file) {
        cacheFile = file;
    }

    public File getCacheFile() {
        return cacheFile;
    }

    public void setRotation(int degrees) {
        rotation = degrees;
    }

    public int getRotation() {
        return rotation;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
