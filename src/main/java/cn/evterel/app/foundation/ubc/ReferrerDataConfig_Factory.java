/*
 * Lazily builds one ReferrerDataConfig and returns it from every get; the synchronized method
 * stops two being built.
 */
package cn.evterel.app.foundation.ubc;

public class ReferrerDataConfig_Factory {
   private static volatile ReferrerDataConfig instance;

   private ReferrerDataConfig_Factory() {
   }

   public static synchronized ReferrerDataConfig get() {
      if (instance == null) {
         instance = new ReferrerDataConfig();
      }
      return instance;
   }
}
