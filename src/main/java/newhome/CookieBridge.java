package newhome;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.List;

public interface CookieBridge {
    /**
     * The default accepts every cookie, first- and third-party, and goes straight to the WebView
     * CookieManager.
     */
    static final CookieBridge DEFAULT = new CookieBridge() {
            @Override
            public boolean acceptsCookie(String url, String reCookie) {
                return true;
            }

            @Override
            public boolean acceptsThirdPartyCookie(String url, String referer) {
                return true;
            }

            @Override
            public String getCookie2(String url) {
                // Any exception from CookieManager yields null instead of propagating.
                try {
                    final CookieManager inst = CookieManager.getInstance();
                    return inst.getCookie(url);
                } catch (Exception e) {
                }
                return null;
            }

            @Override
            @SuppressWarnings("deprecation")
            public void setCookies(String url, List<String> cookies) {
                // A null or empty list does nothing, and sync is not called.
                if (cookies != null && cookies.size() > 0) {
                    try {
                        final CookieManager cookieManager = CookieManager.getInstance();
                        // An exception on one cookie skips the rest of the list.
                        for (String cookie : cookies) {
                            cookieManager.setCookie(url, cookie);
                        }
                        // If this throws, the cookies already set stay set and the error is
                        // swallowed.
                        CookieSyncManager.getInstance().sync();
                    } catch (Exception e) {
                    }
                }
            }
        };

    /**
     * GET COOKIE
     * @param url 要获取的url
     * @return 对应的cookie字符串
     */
    String getCookie2(String url);

    /**
     * SET COOKIES
     * @param url 设置cookies针对的url
     * @param cookies 要设置的cookies
     */
    void setCookies(String url, List<String> cookies);

    /**
     * 是否接受该cookie，
     * @param url   当前cookie要设置到的url
     * @param reCookie  接收到的cookie
     */
    boolean acceptsCookie(String url, String reCookie);

    /**
     * Whether to accept third party cookies on a per-URL basis.
     *
     * @param url URL of the webpage that is currently loaded in the webview
     * @param referer URL of the webpage that is related to the responded resource.
     * @return Whether to accept third-party cookies on this webpage
     */
    boolean acceptsThirdPartyCookie(String url, String referer);
};
