package newhome;

/**
 * Only remove and exists are synchronous. load, save and fetch each take a continuation.
 */
public interface DataSource2 {
    Object loadData(String key, rn1 continuation);

    Object saveData(String key, String data, int ttl, rn1 continuation);

    Object fetchRemote(String key, String url, rn1 continuation);

    boolean remove(String key);

    boolean exists(String key);
}
