/*
 * Answers the ReferrerDataProvider check with true on every call; no state or input affects the
 * result.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.ReferrerDataProvider;

@StabilityInferred(parameters = 1)
public final class ReferrerDataConfig implements ReferrerDataProvider {
   public static final int $stable = 0;

   @Override
   public boolean isAllowStatisticReferrerData() {
      return true;
   }
}
