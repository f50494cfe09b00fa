/*
 * Static wrappers on the shared WebView CookieManager: one enables cookie acceptance, the other
 * flushes cookies.
 */
package newhome;

import android.webkit.CookieManager;

public abstract class CookieUtils {

  public static final void enableCookies() {
    CookieManager.getInstance().setAcceptCookie(true);
  }

  public static final void flushCookies() {
    CookieManager.getInstance().flush();
  }
}
