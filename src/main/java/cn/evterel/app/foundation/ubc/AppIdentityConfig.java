/*
 * Supplies the app name for AppNameProvider, always the fixed string "evterel", the same text as
 * UbcHostConfig.APP_NAME.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.AppNameProvider;

@StabilityInferred(parameters = 1)
public final class AppIdentityConfig implements AppNameProvider {
   public static final int $stable = 0;

   @Override
   public String getAppName() {
      return "evterel";
   }
}
