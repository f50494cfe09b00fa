/*
 * Singleton that passes each observer callback to the shared ObserverRegistry and returns the
 * handle its register call gives.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverHub {
   public static final ObserverHub INSTANCE = new ObserverHub();

   public final ObserverHandle observe(Function0 observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      return ObserverRegistry.getInstance().register(observer);
   }
}
