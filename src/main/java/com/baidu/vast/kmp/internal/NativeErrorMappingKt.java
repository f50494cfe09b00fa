/*
 * Sorts native integer error codes into PlayerErrorCode categories. The checks run in order,
 * ranges first and then exact codes, and the first match wins; anything left over is UNKNOWN.
 */
package com.baidu.vast.kmp.internal;

import com.baidu.vast.kmp.PlayerErrorCode;

public final class NativeErrorMappingKt {
    private static final int SWITCH_STREAM_STATE_ERROR = -2103000;
    private static final int SWITCH_STREAM_TIMEOUT = -2103001;
    /**
     * Lies in the first range, so mapNativeErrorCode returns SOURCE for it.
     */
    public static final int ERROR_DATASOURCE_EMPTY_URL = -2100000;

    public static final PlayerErrorCode mapNativeErrorCode(int code) {
        // Each range includes its lower bound and excludes its upper bound. For example, -2100999
        // gives SOURCE, -2101000 gives DECODER, and -2099999 falls through to UNKNOWN.
        if (-2100999 <= code && code < -2099999) {
            return PlayerErrorCode.SOURCE;
        }
        if (-2101999 <= code && code < -2100999) {
            return PlayerErrorCode.DECODER;
        }
        if (-2102999 <= code && code < -2101999) {
            return PlayerErrorCode.AUDIO;
        }
        // -2103000 and -2103001 lie below the lowest range above, which ends at -2102999, so these
        // exact checks are reached.
        if (code == SWITCH_STREAM_STATE_ERROR) {
            return PlayerErrorCode.INVALID_STATE;
        }
        if (code == SWITCH_STREAM_TIMEOUT) {
            return PlayerErrorCode.TIMEOUT;
        }
        // An eight-digit family with the same half-open ranges. For example, -20003500 gives
        // SOURCE, -20005999 gives RENDERER, and -20006000 gives UNKNOWN.
        if (-20003999 <= code && code < -20002999) {
            return PlayerErrorCode.SOURCE;
        }
        if (-20004999 <= code && code < -20003999) {
            return PlayerErrorCode.DECODER;
        }
        if (-20005999 <= code && code < -20004999) {
            return PlayerErrorCode.RENDERER;
        }
        return PlayerErrorCode.UNKNOWN;
    }
}
