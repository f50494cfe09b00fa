/*
 * Stand-in for the in-tree video SDK's cancel signal (com.baidu.vast.compress.mediacodec.InterruptCompressException):
 * VideoController throws it when its listener asks to cancel and turns it into COMPRESS_IS_STOPPED.
 */
package com.baidu.vast.compress.mediacodec;

public class InterruptCompressException extends RuntimeException {
    public InterruptCompressException(String message) {
        super(message);
    }
}
