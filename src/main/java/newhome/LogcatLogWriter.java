/*
 * Sends Kermit log records to Android logcat, choosing the Log call from the record's severity and
 * whether a throwable is attached. The text logged is formatter.a(null, null, message). If any Log
 * call throws, the record goes instead to a CommonWriter built on the same formatter, which
 * receives the original message.
 */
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
        // Formatting happens once, before the try; the fallback path does not use formatted and
        // passes the raw message.
        String formatted = this.formatter.a(null, null, message);
        try {
            // Each severity is written to logcat at its matching priority.
            if (throwable == null) {
                switch (severity) {
                    case Verbose:
                        Log.v(tag, formatted);
                        break;
                    case Debug:
                        Log.d(tag, formatted);
                        break;
                    case Info:
                        Log.i(tag, formatted);
                        break;
                    case Warn:
                        Log.w(tag, formatted);
                        break;
                    case Error:
                        Log.e(tag, formatted);
                        break;
                    case Assert:
                        // Priority 7 is Log.ASSERT, written through println.
                        Log.println(7, tag, formatted);
                        break;
                    // Every Severity value is covered above. The default branch throws
                    // NoWhenBranchMatchedException only for an unlisted value, and the catch below
                    // then routes the record to the fallback writer.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                switch (severity) {
                    case Verbose:
                        Log.v(tag, formatted, throwable);
                        break;
                    case Debug:
                        Log.d(tag, formatted, throwable);
                        break;
                    case Info:
                        Log.i(tag, formatted, throwable);
                        break;
                    case Warn:
                        Log.w(tag, formatted, throwable);
                        break;
                    case Error:
                        Log.e(tag, formatted, throwable);
                        break;
                    case Assert:
                        // println takes no throwable, so the stack trace from getStackTraceString
                        // is appended after a newline to keep it in the same entry.
                        Log.println(7, tag, formatted + '\n' + Log.getStackTraceString(throwable));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Exception ex) {
            this.fallbackWriter.log(severity, message, tag, throwable);
        }
    }
}
