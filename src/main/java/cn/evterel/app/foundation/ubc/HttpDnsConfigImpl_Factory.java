/*
 * Creates a single HttpDnsConfigImpl on the first get and returns that same object afterwards; get
 * is synchronized.
 */
package cn.evterel.app.foundation.ubc;

public class HttpDnsConfigImpl_Factory {
   private static volatile HttpDnsConfigImpl instance;

   private HttpDnsConfigImpl_Factory() {
   }

   public static synchronized HttpDnsConfigImpl get() {
      if (instance == null) {
         instance = new HttpDnsConfigImpl();
      }
      return instance;
   }
}
