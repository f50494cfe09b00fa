package newhome;

import android.util.Log;
import co.touchlab.kermit.CommonWriter;
import co.touchlab.kermit.LogWriter;
import co.touchlab.kermit.MessageStringFormatter;

import co.touchlab.kermit.Severity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LogcatLogWriter extends LogWriter {
    public final MessageStringFormatter formatter;
    public final CommonWriter fallbackWriter;

    public LogcatLogWriter(MessageStringFormatter messageStringFormatter) {
        Intrinsics.checkNotNullParameter(messageStringFormatter, "messageStringFormatter");
        this.formatter = messageStringFormatter;
        this.fallbackWriter = new CommonWriter(messageStringFormatter);
    }

    @Override
    public void log(Severity severity, String message, String tag, Throwable throwable) {
        Intrinsics.checkNotNullParameter(severity, "severity");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Formatting happens before the try. The fallback writer gets the raw message rather than
        // formatted.
        String formatted = this.formatter.a(null, null, message);
        try {
            // Only assertions are written to logcat here; lower levels are dropped.
            if (throwable == null) {
                switch (severity) {
                    case Verbose:
                    case Debug:
                    case Info:
                    case Warn:
                    case Error:
                        break;
                    case Assert:
                        // 7 is Log.ASSERT.
                        Log.println(7, tag, formatted);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                switch (severity) {
                    case Verbose:
                    case Debug:
                    case Info:
                    case Warn:
                    case Error:
                        break;
                    case Assert:
                        // The stack trace follows the formatted message on a new line.
                        Log.println(7, tag, formatted + '\n' + Log.getStackTraceString(throwable));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Exception ex) {
            // If writing fails with an exception, the same entry goes to the fallback writer
            // instead.
            this.fallbackWriter.log(severity, message, tag, throwable);
        }
    }
}
