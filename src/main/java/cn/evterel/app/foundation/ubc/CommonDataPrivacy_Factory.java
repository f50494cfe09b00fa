/*
 * Keeps a single CommonDataPrivacy, made on the first get and returned by every later call; get is
 * synchronized.
 */
package cn.evterel.app.foundation.ubc;

public class CommonDataPrivacy_Factory {
   private static volatile CommonDataPrivacy instance;

   private CommonDataPrivacy_Factory() {
   }

   public static synchronized CommonDataPrivacy get() {
      if (instance == null) {
         instance = new CommonDataPrivacy();
      }
      return instance;
   }
}
