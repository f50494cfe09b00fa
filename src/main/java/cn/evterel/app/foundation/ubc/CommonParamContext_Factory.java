/*
 * Lazily creates and then reuses a single CommonParamContext; synchronized get prevents two being
 * made by racing first calls.
 */
package cn.evterel.app.foundation.ubc;

public class CommonParamContext_Factory {
   private static volatile CommonParamContext instance;

   private CommonParamContext_Factory() {
   }

   public static synchronized CommonParamContext get() {
      if (instance == null) {
         instance = new CommonParamContext();
      }
      return instance;
   }
}
