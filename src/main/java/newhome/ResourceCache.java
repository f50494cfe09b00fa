package newhome;

import java.util.Map;

/**
 * Entries are keyed by ct8.b, and get returns a ct8.c.
 */
public interface ResourceCache {
    ct8.c get(ct8.b bVar);

    void clear();

    void put(ct8.b bVar, sm6 value, Map map, long j);

    boolean contains(ct8.b bVar);
}
