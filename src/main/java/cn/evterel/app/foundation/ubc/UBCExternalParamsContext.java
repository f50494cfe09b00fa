/*
 * Answers ExternalParamsContext privacy checks by reading UbcPrivacyState on each call, the same
 * source CommonDataPrivacy and HostStateAbiltiyImpl use.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.ExternalParamsContext;

@StabilityInferred(parameters = 1)
public final class UBCExternalParamsContext implements ExternalParamsContext {
   public static final int $stable = 0;

   @Override
   public boolean isAgreePrivacy() {
      return UbcPrivacyState.INSTANCE.isAgreed();
   }
}
