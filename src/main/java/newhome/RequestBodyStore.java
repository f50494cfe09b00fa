package newhome;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Request bodies relayed from a web page's script, kept by the id the page gives each request; a
 * later body under the same id replaces the earlier one.
 */
public final class RequestBodyStore {
    private static final ConcurrentHashMap<String, String> bodies = new ConcurrentHashMap<>();

    private RequestBodyStore() {
    }

    public static void put(String id, String body) {
        bodies.put(id, body);
    }

    public static String take(String id) {
        return id == null ? null : bodies.remove(id);
    }
}
