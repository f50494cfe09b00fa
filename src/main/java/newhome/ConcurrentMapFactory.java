/*
 * Creates a ConcurrentHashMap presized to the given initial capacity and returns it as a plain
 * Map.
 */
package newhome;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentMapFactory {
    public static final Map createConcurrentMap(int initialCapacity) {
        return new ConcurrentHashMap(initialCapacity);
    }
}
