/*
 * Returns one shared CloudControlRegister, built lazily on the first get; the synchronized method
 * keeps concurrent first calls from building two.
 */
package cn.evterel.app.foundation.ubc;

public class CloudControlRegister_Factory {
   private static volatile CloudControlRegister instance;

   private CloudControlRegister_Factory() {
   }

   public static synchronized CloudControlRegister get() {
      if (instance == null) {
         instance = new CloudControlRegister();
      }
      return instance;
   }
}
