/*
 * Implements KeyValueStore on a thread-safe ConcurrentHashMap exposed as a public field.
 */
package newhome;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MapCache implements KeyValueStore {
    public final ConcurrentMap<Object, Object> map = new ConcurrentHashMap();

}
