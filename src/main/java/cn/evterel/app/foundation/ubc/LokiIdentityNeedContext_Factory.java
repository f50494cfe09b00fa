/*
 * Keeps one LokiIdentityNeedContext, built on the first get and reused by later calls; get is
 * synchronized against racing first calls.
 */
package cn.evterel.app.foundation.ubc;

public class LokiIdentityNeedContext_Factory {
   private static volatile LokiIdentityNeedContext instance;

   private LokiIdentityNeedContext_Factory() {
   }

   public static synchronized LokiIdentityNeedContext get() {
      if (instance == null) {
         instance = new LokiIdentityNeedContext();
      }
      return instance;
   }
}
