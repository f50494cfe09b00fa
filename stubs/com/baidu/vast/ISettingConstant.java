/*
 * Stand-in for the in-tree video SDK's setting constants (com.baidu.vast.ISettingConstant): the native
 * player library that defines them is not served by any registry. Written from the callers (Media,
 * VastLog, kmp/AndroidVastPlayer, the editor and compressors, VastView); each constant carries the native code its callers pass down.
 */
package com.baidu.vast;

public interface ISettingConstant {

    /** Decoder choice; codes as the kmp DecodeMode maps them (401..405). */
    enum DecodeMode {
        DECODE_HW(401),
        DECODE_SW(402),
        DECODE_MHW_AUTO(403),
        DECODE_SW_GOOGLE(404),
        DECODE_DUAL(405);

        private final int value;

        DecodeMode(int value) {
            this.value = value;
        }

        public int valueOf() {
            return value;
        }

        /** The mode with this native code, or null for a code no mode carries. */
        public static DecodeMode getEnum(int value) {
            for (DecodeMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return null;
        }
    }

    /** Native log levels (the scale AndroidVastPlayer maps onto: debug 0 up to error 3). */
    enum LogLevel {
        LT_DEBUG(0),
        LT_INFO(1),
        LT_WARNING(2),
        LT_ERROR(3);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int valueOf() {
            return value;
        }
    }

    /** Editor job kind handed to the native editor. */
    enum EditorMode {
        COMPRESS_MODE(0),
        CONVERT_MODE(1);

        private final int value;

        EditorMode(int value) {
            this.value = value;
        }

        public int valueOf() {
            return value;
        }
    }

    /** Compressor output container. */
    enum OutputFileType {
        FILETYPE_MPEG4
    }

    /** Compressor video codec. */
    enum VideoCodecType {
        VIDEOCODEC_H264,
        VIDEOCODEC_HEVC
    }

    /** Compressor codec profile (AVC and HEVC). */
    enum VideoCodecProfile {
        PROFILE_BASELINE,
        PROFILE_MAIN,
        PROFILE_HIGH,
        HEVCProfileMain,
        HEVCProfileMain10
    }

    /** Compressor codec level (AVC levels, then HEVC tier levels). */
    enum VideoCodecLevel {
        LEVEL2, LEVEL21, LEVEL22, LEVEL3, LEVEL31, LEVEL32, LEVEL4, LEVEL41, LEVEL42, LEVEL5, LEVEL51, LEVEL52,
        HEVCMainTierLevel3, HEVCMainTierLevel4, HEVCMainTierLevel41,
        HEVCHighTierLevel3, HEVCHighTierLevel31, HEVCHighTierLevel4, HEVCHighTierLevel41
    }

    /** How VastView sizes its render view (index into its aspect-ratio codes 0..5). */
    enum VastViewSizeMode {
        ASPECT_FIT_PARENT,
        ASPECT_FILL_PARENT,
        ASPECT_WRAP_CONTENT,
        MATCH_PARENT,
        VIEW_16_9_FIT_PARENT,
        VIEW_4_3_FIT_PARENT
    }

    /** Where the played media comes from; native code as the kmp MediaFromType carries it. */
    final class MediaFromEnum extends Code {
        private MediaFromEnum(int value) {
            super(value);
        }

        public static MediaFromEnum getEnum(int value) {
            return new MediaFromEnum(value);
        }
    }

    /** Which product surface plays the media; native code as the kmp MediaSourceType carries it. */
    final class MediaSourceEnum extends Code {
        private MediaSourceEnum(int value) {
            super(value);
        }

        public static MediaSourceEnum getEnum(int value) {
            return new MediaSourceEnum(value);
        }
    }

    /** Address-family preference; native code as the kmp NetworkMode carries it. */
    final class PlayNetworkMode extends Code {
        private PlayNetworkMode(int value) {
            super(value);
        }

        public static PlayNetworkMode getEnum(int value) {
            return new PlayNetworkMode(value);
        }
    }

    /** A native message kind reported with decode-mode and super-resolution events. */
    final class MediaMsgType extends Code {
        private MediaMsgType(int value) {
            super(value);
        }

        public static MediaMsgType getEnum(int value) {
            return new MediaMsgType(value);
        }
    }

    /** A super-resolution mode code. */
    final class SuperResolutionMode extends Code {
        private SuperResolutionMode(int value) {
            super(value);
        }

        public static SuperResolutionMode getEnum(int value) {
            return new SuperResolutionMode(value);
        }
    }

    /** A hardware-decode failure kind. */
    final class HardDecodeErrorType extends Code {
        private HardDecodeErrorType(int value) {
            super(value);
        }

        public static HardDecodeErrorType getEnum(int value) {
            return new HardDecodeErrorType(value);
        }
    }

    /** The target kind handed to setTargetInfo. */
    final class ResolutionType extends Code {
        private ResolutionType(int value) {
            super(value);
        }

        public static ResolutionType getEnum(int value) {
            return new ResolutionType(value);
        }
    }

    /** A native integer code; equal codes are equal values. */
    abstract class Code {
        private final int value;

        Code(int value) {
            this.value = value;
        }

        public int valueOf() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return other != null && other.getClass() == getClass() && ((Code) other).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }
}
