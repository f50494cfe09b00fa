package newhome;

import java.util.Map;

/**
 * A Map that is also an f87. It declares no members of its own.
 */
public interface ExtendedMap<K, V> extends Map<K, V>, f87 {
}
