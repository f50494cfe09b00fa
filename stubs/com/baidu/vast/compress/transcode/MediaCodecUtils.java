/*
 * Stand-in for the in-tree video SDK's MediaCodec helpers (com.baidu.vast.compress.transcode.MediaCodecUtils),
 * written from VideoCompress and the transcode surfaces: codec lookup through MediaCodecList and the
 * encoder's output format. HDR is kept only for HDR input (PQ or HLG transfer) while outputLevel is
 * DEFAULT or NO_PROFILE; NO_PROFILE drops the profile/level request, NO_HDR also drops HDR.
 */
package com.baidu.vast.compress.transcode;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

public final class MediaCodecUtils {

    /** How much of the requested format the encoder is asked for, from everything down to plain SDR. */
    public enum OutputLevel {
        DEFAULT,
        NO_PROFILE,
        NO_HDR
    }

    /** The EGL colour space of the encoder's input surface. */
    public enum EGLColorSpace {
        RGB888,
        RGBA1010102,
        YUVP10
    }

    private MediaCodecUtils() {
    }

    /** Name of a decoder for the format, or null when the device has none. */
    public static String findDecoderByFormat(MediaFormat format) {
        try {
            return new MediaCodecList(MediaCodecList.REGULAR_CODECS).findDecoderForFormat(format);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Name of an encoder for the format, or null when the device has none. */
    public static String findEncoderByFormat(MediaFormat format) {
        try {
            return new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(format);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The encoder format for the target: surface input, size, bit rate, frame rate and key-frame
     * interval; profile and level while outputLevel is DEFAULT; HDR (HEVC Main10 with the input's
     * colour keys) when the input is HDR and the target is HEVC, unless outputLevel is NO_HDR.
     * Sets output.isHDR / isDolby to what was asked for.
     */
    public static MediaFormat createOutputFormat(String inputPath, MediaFormat inputFormat,
                                                 TranscodeConfig config, VideoOutputConfig output) {
        String mime = config.h265 ? MediaFormat.MIMETYPE_VIDEO_HEVC : MediaFormat.MIMETYPE_VIDEO_AVC;
        MediaFormat format = MediaFormat.createVideoFormat(mime, config.outWidth, config.outHeight);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.fps);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.iFrameInterval);

        boolean hdr = config.h265 && output.outputLevel != OutputLevel.NO_HDR && isHdr(inputFormat);
        output.isHDR = hdr;
        output.isDolby = hdr && inputFormat != null
                && MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION.equals(inputFormat.getString(MediaFormat.KEY_MIME));
        if (hdr) {
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10);
            copyInteger(inputFormat, format, MediaFormat.KEY_COLOR_STANDARD);
            copyInteger(inputFormat, format, MediaFormat.KEY_COLOR_TRANSFER);
            copyInteger(inputFormat, format, MediaFormat.KEY_COLOR_RANGE);
        } else if (output.outputLevel == OutputLevel.DEFAULT && config.profile > 0) {
            format.setInteger(MediaFormat.KEY_PROFILE, config.profile);
            format.setInteger(MediaFormat.KEY_LEVEL, config.profileLevel);
        }
        return format;
    }

    private static boolean isHdr(MediaFormat inputFormat) {
        if (inputFormat == null || !inputFormat.containsKey(MediaFormat.KEY_COLOR_TRANSFER)) {
            return false;
        }
        int transfer = inputFormat.getInteger(MediaFormat.KEY_COLOR_TRANSFER);
        return transfer == MediaFormat.COLOR_TRANSFER_ST2084 || transfer == MediaFormat.COLOR_TRANSFER_HLG;
    }

    private static void copyInteger(MediaFormat from, MediaFormat to, String key) {
        if (from.containsKey(key)) {
            to.setInteger(key, from.getInteger(key));
        }
    }
}
