/*
 * Returns one shared LokiIdentityContextImpl, made lazily on the first get; synchronized so
 * concurrent first calls cannot make two.
 */
package cn.evterel.app.foundation.ubc;

public class LokiIdentityContextImpl_Factory {
   private static volatile LokiIdentityContextImpl instance;

   private LokiIdentityContextImpl_Factory() {
   }

   public static synchronized LokiIdentityContextImpl get() {
      if (instance == null) {
         instance = new LokiIdentityContextImpl();
      }
      return instance;
   }
}
