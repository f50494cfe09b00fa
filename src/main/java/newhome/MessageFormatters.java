package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageFormatters {
    /**
     * Creates a [AbstractLogWriter] that uses the given formatter.
     * @param messageStringFormatter custom format of log message
     */
    public static final AbstractLogWriter createFormatter(MessageStringFormatter messageStringFormatter) {
        Intrinsics.checkNotNullParameter(messageStringFormatter, "messageStringFormatter");
        return new LogcatLogWriter(messageStringFormatter);
    }

    /**
     * When bit 0 of i is set, no formatter was given and DefaultMessageFormatter.INSTANCE is used.
     * obj is ignored.
     */
    public static AbstractLogWriter createFormatter(MessageStringFormatter messageStringFormatter, int i, Object obj) {
        if ((i & 1) != 0) {
            messageStringFormatter = DefaultMessageFormatter.INSTANCE;
        }
        return createFormatter(messageStringFormatter);
    }
}
