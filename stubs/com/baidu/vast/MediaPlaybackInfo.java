/*
 * Stand-in for the in-tree video SDK's playback description (com.baidu.vast.MediaPlaybackInfo).
 * Media only declares a field of this type.
 */
package com.baidu.vast;

public class MediaPlaybackInfo {
}
