/*
 * Passes an AnalyticsLogger to LoggerValueReader.read and returns that result unchanged.
 */
package newhome;

public abstract class ValueUnwrapper {

    public static Object unwrap(AnalyticsLogger logger) {
        return LoggerValueReader.read(logger);
    }
}
