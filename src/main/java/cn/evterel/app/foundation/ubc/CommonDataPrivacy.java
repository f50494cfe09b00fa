/*
 * Answers the DataPrivacy check by reading UbcPrivacyState on every call, so a later agreement is
 * seen at once without re-creating the object.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.DataPrivacy;

@StabilityInferred(parameters = 1)
public final class CommonDataPrivacy implements DataPrivacy {
   public static final int $stable = 0;

   @Override
   public boolean isAgreePrivacy() {
      return UbcPrivacyState.INSTANCE.isAgreed();
   }
}
