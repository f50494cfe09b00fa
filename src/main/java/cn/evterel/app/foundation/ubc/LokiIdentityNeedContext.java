/*
 * Gives LokiAppNameProvider the fixed app name "evterel", the same string AppIdentityConfig
 * returns for AppNameProvider.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.LokiAppNameProvider;

@StabilityInferred(parameters = 1)
public final class LokiIdentityNeedContext implements LokiAppNameProvider {
   public static final int $stable = 0;

   @Override
   public String getAppName() {
      return "evterel";
   }
}
