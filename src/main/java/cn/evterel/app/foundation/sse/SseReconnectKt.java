/*
 * Decides what follows a failed SSE control stream and how long to wait before reconnecting.
 * resolveOutcome looks at an error code extracted from the throwable and stops on authorization
 * failures, otherwise asking for backoff. reconnectDelay turns an attempt number into a jittered
 * wait in milliseconds.
 */
package cn.evterel.app.foundation.sse;

import co.touchlab.kermit.Severity;

import kotlin.random.Random;

import newhome.AppGraph;
import newhome.ErrorCodes;
import io.ktor.http.HttpStatusCode;
import co.touchlab.kermit.BaseLogger;
import kotlin.ranges.RangesKt;

public abstract class SseReconnectKt {
    /**
     * Returns the same result as resolveOutcome, to which it only delegates.
     */
    public static final ConnectionOutcome classifyThrowable(Throwable cause) {
        return resolveOutcome(cause);
    }

    /**
     * Only 401 Unauthorized and 403 Forbidden, taken from the Ktor status constants, give STOP.
     * Any other code, or no code at all, is logged with the throwable and gives BACKOFF, so
     * IMMEDIATE is never returned here.
     */
    public static final ConnectionOutcome resolveOutcome(Throwable throwable) {
        Integer extractCode = ErrorCodes.extractCode(throwable);
        HttpStatusCode.Companion companion = HttpStatusCode.Companion;
        int unauthorizedCode = companion.getUnauthorized().getValue();
        if (extractCode == null || extractCode.intValue() != unauthorizedCode) {
            int forbiddenCode = companion.getForbidden().getValue();
            if (extractCode == null || extractCode.intValue() != forbiddenCode) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity level = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(level) <= 0) {
                    logger.log(level, "SseChannel", throwable, "控制流异常断开");
                }
                return ConnectionOutcome.BACKOFF;
            }
        }
        // Authentication failures stop reconnecting until the account state changes
        BaseLogger logger2 = AppGraph.INSTANCE.getLogger();
        Severity level2 = Severity.Warn;
        if (logger2.getConfig().getMinSeverity().compareTo(level2) <= 0) {
            logger2.log(level2, "SseChannel", null, "鉴权失败（" + extractCode + "），断开且不重连，等账号态变化后重新建连");
        }
        return ConnectionOutcome.STOP;
    }

    // 1s for the first attempts, then exponential backoff capped at 30s, with ±20% jitter
    public static final long reconnectDelay(int i) {
        double f;
        if (i <= 3) {
            f = 1000.0d;
        } else {
            // Attempt 4 waits 3000, attempt 5 6000, attempt 6 12000 and attempt 7 24000; from
            // attempt 8 the doubled value, 48000 and up, is capped at 30000.
            f = Math.min(3000 * Math.pow(2.0d, i - 4), 30000.0d);
        }
        // The random factor lies in [-1, 1), so a 3000 base becomes a value from 2400 up to just
        // under 3600. The cast truncates, and the result is kept at 0 or more.
        return RangesKt.coerceAtLeast((long) (f + (0.2d * f * ((Random.Default.nextDouble() * 2) - 1))), 0L);
    }
}
