/*
 * Builds a value on first request with a caller-supplied factory and keeps it behind a
 * SoftReference, so it is rebuilt once the garbage collector clears it.
 */
package newhome;

import java.lang.ref.SoftReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SoftCache {
   public volatile SoftReference cache = new SoftReference((Object)null);

   public final synchronized Object getOrCreate(Function0 factory) {

      Intrinsics.checkNotNullParameter(factory, "factory");
      Object cached = this.cache.get();
      if (cached != null) {
         return cached;
      } else {
         // A factory that returns null is called again on every request, since null is never
         // treated as cached.
         Object value = factory.invoke();
         this.cache = new SoftReference(value);
         return value;
      }
   }
}
