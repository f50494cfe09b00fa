/*
 * Declares logging callbacks for plain messages, warnings and errors, plus keyed records carrying
 * a name, a count, two-int pairs, offsets, ranges, spans or three timestamps.
 */
package newhome;

public interface EventLogger {
    void logCount(String key, int value);

    void logError(String msg);

    void logMessage(String msg);

    void logName(String key);

    void logOffset(String key, int x, int y);

    void logPair(String key, int x, int y);

    void logRange(String key, int start, int end);

    void logSpan(String key, int duration, int size);

    void logTimes(String name, long firstTime, long secondTime, long thirdTime);

    void logWarning(String msg);
}
