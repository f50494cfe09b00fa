/*
 * Wraps one untyped ConcurrentHashMap, reachable both as a public field and through the static
 * getEntries accessor.
 */
package newhome;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {

    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap getEntries(SessionRegistry sessionRegistry) {
        return sessionRegistry.entries;
    }
}
