/*
 * Exception for a rejected SSE request that keeps the HTTP status code, readable through
 * getStatusCode.
 */
package cn.evterel.app.foundation.network.sse;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * SSE 请求被服务端拒绝时抛出的异常，携带 HTTP 状态码。
 */
@StabilityInferred(parameters = 0)
public final class SseUnauthorizedException extends Exception {

    public static final int $stable = 8;

    private final int statusCode;

    public SseUnauthorizedException(int statusCode) {
        // The message embeds the code: 401 gives "SSE rejected with status 401".
        super("SSE rejected with status " + statusCode);
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
