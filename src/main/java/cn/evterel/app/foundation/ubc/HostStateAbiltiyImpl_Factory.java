/*
 * Provides one shared HostStateAbiltiyImpl, constructed on the first get call; get is synchronized
 * so racing first calls cannot construct two.
 */
package cn.evterel.app.foundation.ubc;

public class HostStateAbiltiyImpl_Factory {
   private static volatile HostStateAbiltiyImpl instance;

   private HostStateAbiltiyImpl_Factory() {
   }

   public static synchronized HostStateAbiltiyImpl get() {
      if (instance == null) {
         instance = new HostStateAbiltiyImpl();
      }
      return instance;
   }
}
