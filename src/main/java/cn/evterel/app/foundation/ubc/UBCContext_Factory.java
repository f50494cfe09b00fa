/*
 * Returns a single UBCContext made on the first get; synchronized so it is made once.
 */
package cn.evterel.app.foundation.ubc;

public class UBCContext_Factory {
   private static volatile UBCContext instance;

   private UBCContext_Factory() {
   }

   public static synchronized UBCContext get() {
      if (instance == null) {
         instance = new UBCContext();
      }
      return instance;
   }
}
