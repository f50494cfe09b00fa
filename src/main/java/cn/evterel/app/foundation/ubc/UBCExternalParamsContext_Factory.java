/*
 * Hands out one shared UBCExternalParamsContext, created on the first get call; synchronized get
 * keeps concurrent first calls from creating a second.
 */
package cn.evterel.app.foundation.ubc;

public class UBCExternalParamsContext_Factory {
   private static volatile UBCExternalParamsContext instance;

   private UBCExternalParamsContext_Factory() {
   }

   public static synchronized UBCExternalParamsContext get() {
      if (instance == null) {
         instance = new UBCExternalParamsContext();
      }
      return instance;
   }
}
