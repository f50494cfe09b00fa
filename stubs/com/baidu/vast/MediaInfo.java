/*
 * Stand-in for the in-tree video SDK's media description (com.baidu.vast.MediaInfo): the native
 * player's media-info string (Media.getMediaInfo) as VastView hands it out.
 */
package com.baidu.vast;

public class MediaInfo {
    private final String info;

    public MediaInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return info;
    }
}
