/*
 * Caches lists of classes keyed by a combination of three classes. A lookup borrows one shared key
 * from an AtomicReference and refills it instead of allocating. If another thread holds that key,
 * the lookup makes a fresh one. Stores always use a new key, because the shared key is mutated by
 * later lookups.
 */
package newhome;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MultiClassKeyCache {

  public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

  public List<Class<?>> getCachedList(
      Class<?> dataClass, Class<?> thumbnailClass, Class<?> viewHolderClass) {
    // getAndSet(null) gives this call sole use of the shared key, so two threads never refill it
    // at the same time.
    MultiClassKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(dataClass, thumbnailClass, viewHolderClass);
    } else {
      key.set(dataClass, thumbnailClass, viewHolderClass);
    }
    final List<Class<?>> cached;
    synchronized (cache) {
      cached = cache.get(key);
    }
    // The key is handed back only after the lookup has finished, so the next caller can reuse it.
    reusableKey.set(key);
    return cached;
  }

  public void putCachedList(
      Class<?> dataClass, Class<?> thumbnailClass, Class<?> viewHolderClass, List<Class<?>> result) {
    synchronized (cache) {
      cache.put(new MultiClassKey(dataClass, thumbnailClass, viewHolderClass), result);
    }
  }
}
