/*
 * Singleton HttpClientApi whose methods do no work. fetch yields an empty set, fetchWithParams
 * yields null, and store discards the entry and yields Unit.
 */
package newhome;

import io.ktor.http.Url;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class NoOpUrlHandler implements HttpClientApi {
   public static final NoOpUrlHandler INSTANCE = new NoOpUrlHandler();

   @Override
   public Object fetch(Url url, Continuation continuation) {
      // Returning a value instead of a suspend marker completes the call at once; the continuation
      // goes unused.
      return kotlin.collections.SetsKt.emptySet();
   }

   @Override
   public Object fetchWithParams(Url url, Map params, Continuation continuation) {
      return null;
   }

   @Override
   public Object store(Url url, io.ktor.client.plugins.cache.storage.CachedResponseData entry, Continuation continuation) {
      return kotlin.Unit.INSTANCE;
   }
}
