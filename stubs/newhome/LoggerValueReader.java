// Stand-in for a vendor analytics SDK's value lookup (the SDK can't be had).
package newhome;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The values registered under a logger's space and id; read gives the one registered, or null.
 */
public abstract class LoggerValueReader {
    private static final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    private static String keyOf(AnalyticsLogger logger) {
        return logger.space + "/" + logger.id;
    }

    public static void register(AnalyticsLogger logger, Object value) {
        values.put(keyOf(logger), value);
    }

    public static Object read(AnalyticsLogger logger) {
        return values.get(keyOf(logger));
    }
}
