/*
 * Interface of suspending, URL-keyed operations, each taking a Continuation: fetch, store a
 * CachedResponseData, and fetch with a parameter map. Its companion holds a no-op default
 * implementation and a factory that builds a new UrlSetCache.
 */
package newhome;

import io.ktor.client.plugins.cache.storage.CachedResponseData;
import kotlin.jvm.functions.Function0;
import io.ktor.http.Url;

import java.util.Map;
import kotlin.coroutines.Continuation;

public interface HttpClientApi {

    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        /**
         * Each invoke builds a new UrlSetCache, so no instance is shared between calls.
         */
        public static final Function0 sessionFactory = () -> newSession();
        public static final HttpClientApi DEFAULT = NoOpUrlHandler.INSTANCE;

        public final Function0 getSessionFactory() {
            return Defaults.sessionFactory;
        }

        public static final UrlSetCache newSession() {
            return new UrlSetCache();
        }
    }

    /**
     * Companion exposes Defaults.INSTANCE, so callers reach DEFAULT and the factory through the
     * interface itself.
     */
    Defaults Companion = Defaults.INSTANCE;

    Object fetch(Url url, Continuation continuation);

    Object store(Url url, CachedResponseData parameters, Continuation continuation);

    Object fetchWithParams(Url url, Map map, Continuation continuation);
}
