/*
 * Supplies identity values for LokiIdentityContext: the from and cfrom channels come from
 * UbcHostConfig, privacy authority comes from UbcPrivacyState, and every other getter returns an
 * empty string rather than null.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.LokiIdentityContext;

@StabilityInferred(parameters = 1)
public final class LokiIdentityContextImpl implements LokiIdentityContext {
   public static final int $stable = 0;

   @Override
   public String getBDVCInfo() {
      return "";
   }

   @Override
   public String getC3Aid() {
      return "";
   }

   @Override
   public String getCfrom() {
      String commonCfrom = UbcHostConfig.INSTANCE.getCommonCfrom();
      // Falls back through getFrom, so with both host values unset the result is "formNa", and
      // with only commonFrom set to "a" it is "a".
      return commonCfrom == null ? this.getFrom() : commonCfrom;
   }

   @Override
   public String getDeviceScore() {
      return "";
   }

   @Override
   public String getFrom() {
      String commonFrom = UbcHostConfig.INSTANCE.getCommonFrom();
      return commonFrom == null ? "formNa" : commonFrom;
   }

   @Override
   public String getIID() {
      return "";
   }

   @Override
   public String getSchemeHeader() {
      return "";
   }

   @Override
   public String getSid() {
      return "";
   }

   @Override
   public String getZid() {
      return "";
   }

   @Override
   public boolean hasPrivacyAuthority() {
      return UbcPrivacyState.INSTANCE.isAgreed();
   }
}
