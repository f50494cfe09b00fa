package newhome;

import io.ktor.http.Url;

import java.util.Map;

/**
 * Every call returns at once with an empty collection, null or VoidResult, and nothing is fetched
 * or stored.
 */
public final class NoOpUrlHandler implements HttpClientApi {
   public static final NoOpUrlHandler INSTANCE = new NoOpUrlHandler();

   @Override
   public Object fetch(Url url, rn1 continuation) {
      return EmptyCollections.empty();
   }

   @Override
   public Object fetchWithParams(Url url, Map params, rn1 continuation) {
      return null;
   }

   @Override
   public Object store(Url url, UrlEntry entry, rn1 continuation) {
      return VoidResult.INSTANCE;
   }
}
