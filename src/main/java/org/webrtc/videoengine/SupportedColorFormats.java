/*
 * Maps three MediaCodec color-format constants (surface, YUV420 planar, YUV420 semi-planar) to a
 * Boolean flag, and the constructor starts all three at false.
 */
package org.webrtc.videoengine;

import android.media.MediaCodecInfo;

import java.util.HashMap;

final class SupportedColorFormats extends HashMap<Integer, Boolean> {
    public SupportedColorFormats() {
        put(Integer.valueOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface), false);
        put(Integer.valueOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar), false);
        put(Integer.valueOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar), false);
    }
}
