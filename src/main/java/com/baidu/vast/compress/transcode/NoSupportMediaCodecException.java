/*
 * Checked exception for when no usable encoder or decoder is found; each constructor passes its
 * message or cause to Exception and stores a MediaCodecUtils.OutputLevel that callers read back
 * through getOutputLevel.
 */
package com.baidu.vast.compress.transcode;

/**
 * Exception thrown when unable to find available encoder or decoder
 */
public class NoSupportMediaCodecException extends Exception {

    /**
     * Set by every constructor and never changed; no null check is made.
     */
    private final MediaCodecUtils.OutputLevel outputLevel;

    public NoSupportMediaCodecException(String message, MediaCodecUtils.OutputLevel outputLevel) {
        super(message);
        this.outputLevel = outputLevel;
    }

    public MediaCodecUtils.OutputLevel getOutputLevel() {
        return outputLevel;
    }

    public NoSupportMediaCodecException(String message, Throwable cause, MediaCodecUtils.OutputLevel outputLevel) {
        super(message, cause);
        this.outputLevel = outputLevel;
    }

    public NoSupportMediaCodecException(Throwable cause, MediaCodecUtils.OutputLevel outputLevel) {
        super(cause);
        this.outputLevel = outputLevel;
    }
}
