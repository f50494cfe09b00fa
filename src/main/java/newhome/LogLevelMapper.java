/*
 * Maps each of six LogLevel constants to the Kermit Severity of the same name; toSeverity just
 * delegates to convertLevel.
 */
package newhome;

import cn.evterel.app.foundation.logging.LogLevel;

import co.touchlab.kermit.Severity;

import kotlin.NoWhenBranchMatchedException;

public abstract class LogLevelMapper {
    public static final Severity toSeverity(LogLevel $this$toSeverity) {
        return convertLevel($this$toSeverity);
    }

    public static final Severity convertLevel(LogLevel logLevel) {
        // A null logLevel throws NullPointerException here, because switching on an enum
        // dereferences it.
        switch (logLevel) {
            case Verbose:
                return Severity.Verbose;
            case Debug:
                return Severity.Debug;
            case Info:
                return Severity.Info;
            case Warn:
                return Severity.Warn;
            case Error:
                return Severity.Error;
            case Assert:
                return Severity.Assert;
            // Any constant outside the six cases above lands here and throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
