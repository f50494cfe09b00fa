/*
 * Hands out one shared AppIdentityConfig, created on the first get call; synchronized so
 * concurrent first calls cannot create two.
 */
package cn.evterel.app.foundation.ubc;

public class AppIdentityConfig_Factory {
   private static volatile AppIdentityConfig instance;

   private AppIdentityConfig_Factory() {
   }

   public static synchronized AppIdentityConfig get() {
      if (instance == null) {
         instance = new AppIdentityConfig();
      }
      return instance;
   }
}
