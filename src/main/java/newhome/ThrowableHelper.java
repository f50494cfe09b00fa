package newhome;

import org.slf4j.helpers.MessageFormatter;

/** Splits a trailing Throwable off log arguments; hands on to slf4j's MessageFormatter. */
public final class ThrowableHelper {
    private ThrowableHelper() {
    }

    public static Object[] toArray(Object[] objects) {
        return MessageFormatter.trimmedCopy(objects);
    }

    public static Throwable toThrowable(Object[] objects) {
        return MessageFormatter.getThrowableCandidate(objects);
    }
}
