package newhome;

import io.ktor.http.Url;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores cache entries per URL. Each URL's set holds entries that differ in their vary keys.
 */
public final class ResponseVaryCache extends CookieStorage {
   public final ConcurrentStore varyStore = new ConcurrentStore(0, 1, null);

   public static final Set newVaryKeySet() {
      return SetFactory.create();
   }

   public static final Set newVarySet() {
      return SetFactory.create();
   }

   // Returns the first entry whose stored vary keys match every requested one
   @Override
   public HttpCacheEntry find(Url url, Map varyKeys) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(varyKeys, "varyKeys");
      // getOrPut means a lookup for an unseen URL leaves an empty set stored for it.
      Iterable entries = (Iterable)(Set)this.varyStore.getOrPut(url, () -> newVaryKeySet());
      Iterator iterator = entries.iterator();

      candidates:
      while(true) {
         Object candidate;
         if (iterator.hasNext()) {
            candidate = iterator.next();
            HttpCacheEntry it = (HttpCacheEntry)candidate;
            // An empty vary map accepts the first entry in iteration order. Keys an entry holds
            // beyond those requested are ignored. Every requested key is checked with Intrinsics.e
            // against the entry's value for that key.
            if (!varyKeys.isEmpty()) {
               for (Map.Entry entry : (Set<Map.Entry>)varyKeys.entrySet()) {
                  String key = (String)entry.getKey();
                  String value = (String)entry.getValue();
                  if (!Intrinsics.areEqual(it.getVaryKeys().get(key), value)) {
                     continue candidates;
                  }
               }
            }
         } else {
            candidate = null;
         }

         return (HttpCacheEntry)candidate;
      }
   }

   @Override
   public Set getCookieNames(Url url) {
      Intrinsics.checkNotNullParameter(url, "url");
      // Unlike find, this read never stores a set for an unseen URL.
      Set entries = (Set)this.varyStore.get(url);
      if (entries == null) {
         entries = SetsKt.emptySet();
      }

      return entries;
   }

   @Override
   public void addCookie(Url url, HttpCacheEntry value) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(value, "value");
      Set entries = (Set)this.varyStore.getOrPut(url, () -> newVarySet());
      // Replace an equal entry so the newest one is kept
      if (!entries.add(value)) {
         entries.remove(value);
         entries.add(value);
      }
   }
}
