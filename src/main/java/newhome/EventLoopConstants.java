/*
 * Gives two shared BracketedText marker constants through getters, and converts between
 * nanoseconds and milliseconds.
 */
package newhome;

public abstract class EventLoopConstants {
    public static final BracketedText REMOVED_TASK = new BracketedText("REMOVED_TASK");
    public static final BracketedText CLOSED_EMPTY = new BracketedText("CLOSED_EMPTY");

    public static final BracketedText getClosedEmpty() {
        return CLOSED_EMPTY;
    }

    public static final BracketedText getRemovedTask() {
        return REMOVED_TASK;
    }

    public static final long nanosToMillis(long j) {
        // Integer division truncates toward zero; for example, 1999999 ns gives 1 ms.
        return j / 1000000;
    }

    // Saturates at Long.MAX_VALUE instead of overflowing
    public static final long millisToNanos(long j) {
        if (j <= 0) {
            return 0L;
        }
        // 9223372036854 is Long.MAX_VALUE divided by 1,000,000 and rounded down. From that value
        // up the method returns Long.MAX_VALUE instead of multiplying, so the result never wraps
        // negative.
        return j >= 9223372036854L ? Long.MAX_VALUE : j * 1000000;
    }
}
