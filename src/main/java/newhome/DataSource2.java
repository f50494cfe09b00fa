package newhome;

import kotlin.coroutines.Continuation;

/**
 * Only remove and exists are synchronous. load, save and fetch each take a continuation.
 */
public interface DataSource2 {
    Object loadData(String key, Continuation continuation);

    Object saveData(String key, String data, int ttl, Continuation continuation);

    Object fetchRemote(String key, String url, Continuation continuation);

    boolean remove(String key);

    boolean exists(String key);
}
