package newhome;

import io.ktor.client.plugins.cache.HttpCacheEntry;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.http.Url;
import io.ktor.util.collections.ConcurrentMap;
import io.ktor.util.collections.ConcurrentSetKt;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores cache entries per URL. Each URL's set holds entries that differ in their vary keys.
 */
public final class ResponseVaryCache extends HttpCacheStorage {
   public final ConcurrentMap varyStore = new ConcurrentMap();

   public static final Set newVaryKeySet() {
      return ConcurrentSetKt.ConcurrentSet();
   }

   public static final Set newVarySet() {
      return ConcurrentSetKt.ConcurrentSet();
   }

   // Returns the first entry whose stored vary keys match every requested one
   @Override
   public HttpCacheEntry find(Url url, Map varyKeys) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(varyKeys, "varyKeys");
      // computeIfAbsent means a lookup for an unseen URL leaves an empty set stored for it.
      Iterable entries = (Iterable)(Set)this.varyStore.computeIfAbsent(url, () -> newVaryKeySet());
      Iterator iterator = entries.iterator();

      candidates:
      while(true) {
         Object candidate;
         if (iterator.hasNext()) {
            candidate = iterator.next();
            HttpCacheEntry it = (HttpCacheEntry)candidate;
            // An empty vary map accepts the first entry in iteration order. Keys an entry holds
            // beyond those requested are ignored. Every requested key is checked with Intrinsics.areEqual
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
   public Set findByUrl(Url url) {
      Intrinsics.checkNotNullParameter(url, "url");
      // Unlike find, this read never stores a set for an unseen URL.
      Set entries = (Set)this.varyStore.get(url);
      if (entries == null) {
         entries = SetsKt.emptySet();
      }

      return entries;
   }

   @Override
   public void store(Url url, HttpCacheEntry value) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(value, "value");
      Set entries = (Set)this.varyStore.computeIfAbsent(url, () -> newVarySet());
      // Replace an equal entry so the newest one is kept
      if (!entries.add(value)) {
         entries.remove(value);
         entries.add(value);
      }
   }
}
