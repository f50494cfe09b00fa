/*
 * Declares an abstract store of Ktor HTTP cache entries keyed by request URL. Subclasses add an
 * entry for a URL, return the set held for a URL, and find one entry by URL plus a map of vary
 * keys. A shared Function0 factory, reachable through factory() or the companion's getFactory(),
 * builds a new ResponseVaryCache on each call. DEFAULT holds DefaultCookieStorage.INSTANCE.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import io.ktor.http.Url;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CookieStorage {
    public static final Companion Companion = new Companion(null);
    /**
     * Each invocation calls createStorage again, so every caller of the factory gets its own new
     * instance.
     */
    public static final Function0 FACTORY = () -> createStorage();
    public static final CookieStorage DEFAULT = DefaultCookieStorage.INSTANCE;

    public static final ResponseVaryCache createStorage() {
        return new ResponseVaryCache();
    }

    public static final Function0 factory() {
        return FACTORY;
    }

    public abstract void addCookie(Url requestUrl, io.ktor.client.plugins.cache.HttpCacheEntry cookie);

    public abstract Set get(Url requestUrl);

    public abstract io.ktor.client.plugins.cache.HttpCacheEntry find(Url requestUrl, Map varyKeys);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultsMarker) {
            this();
        }

        public final Function0 getFactory() {
            return CookieStorage.factory();
        }
    }
}
