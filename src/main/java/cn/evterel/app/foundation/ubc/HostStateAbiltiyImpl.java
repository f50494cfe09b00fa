/*
 * Reports host state: privacy agreement is read live from UbcPrivacyState, while isForeground
 * always returns true rather than the AppUbcLifecycleTracker count.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.HostStateAbility;

@StabilityInferred(parameters = 1)
public final class HostStateAbiltiyImpl implements HostStateAbility {
   public static final int $stable = 0;

   @Override
   public boolean hasAgreedPrivacyPolicy() {
      return UbcPrivacyState.INSTANCE.isAgreed();
   }

   @Override
   public boolean isForeground() {
      return true;
   }
}
