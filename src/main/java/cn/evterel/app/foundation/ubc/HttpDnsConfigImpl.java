/*
 * Implements HttpDnsConfig with both the account id and the label returned as null on every call,
 * so no value is configured.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.HttpDnsConfig;

@StabilityInferred(parameters = 1)
public final class HttpDnsConfigImpl implements HttpDnsConfig {
   public static final int $stable = 0;

   @Override
   public String getAccountId() {
      return null;
   }

   @Override
   public String getLabel() {
      return null;
   }
}
