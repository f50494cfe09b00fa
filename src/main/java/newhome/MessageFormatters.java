package newhome;

import co.touchlab.kermit.DefaultFormatter;
import co.touchlab.kermit.LogWriter;
import co.touchlab.kermit.LogcatWriter;
import co.touchlab.kermit.MessageStringFormatter;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageFormatters {
    /**
     * Creates kermit's logcat [LogWriter] that uses the given formatter.
     * @param messageStringFormatter custom format of log message
     */
    public static final LogWriter createFormatter(MessageStringFormatter messageStringFormatter) {
        Intrinsics.checkNotNullParameter(messageStringFormatter, "messageStringFormatter");
        return new LogcatWriter(messageStringFormatter);
    }

    /**
     * When bit 0 of i is set, no formatter was given and DefaultFormatter.INSTANCE is used.
     * obj is ignored.
     */
    public static LogWriter createFormatter(MessageStringFormatter messageStringFormatter, int i, Object obj) {
        if ((i & 1) != 0) {
            messageStringFormatter = DefaultFormatter.INSTANCE;
        }
        return createFormatter(messageStringFormatter);
    }
}
