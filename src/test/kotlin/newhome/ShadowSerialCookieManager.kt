package newhome

import android.webkit.CookieManager
import android.webkit.RoboCookieManager
import android.webkit.ValueCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Android's CookieManager may be called from any thread; Robolectric's store (RoboCookieManager) may not: the started
 * app writes cookies from several IO threads at once (the BDUSS and STOKEN syncs, each web view's account cookies), and
 * a ConcurrentModificationException thrown in a LaunchedEffect cancels its window's Recomposer: every effect stops,
 * the web views' command loops (a page's bridge answers) and taps too. This shadow (robolectric.properties) hands out a
 * store whose calls run one at a time, as on a device.
 */
@Implements(CookieManager::class)
class ShadowSerialCookieManager {
    companion object {
        private var store: CookieManager? = null

        @JvmStatic
        @Implementation
        @Synchronized
        fun getInstance(): CookieManager = store ?: SerialCookieManager().also { store = it }

        @JvmStatic
        @Resetter
        fun reset() {
            store = null
        }
    }
}

private class SerialCookieManager : RoboCookieManager() {
    @Synchronized override fun setCookie(url: String?, value: String?) = super.setCookie(url, value)
    @Synchronized override fun setCookie(url: String?, value: String?, callback: ValueCallback<Boolean>?) = super.setCookie(url, value, callback)
    @Synchronized override fun getCookie(url: String?): String? = super.getCookie(url)
    @Synchronized override fun getCookie(url: String?, privateBrowsing: Boolean): String? = super.getCookie(url, privateBrowsing)
    @Synchronized override fun removeAllCookies(callback: ValueCallback<Boolean>?) = super.removeAllCookies(callback)
    @Synchronized override fun removeSessionCookies(callback: ValueCallback<Boolean>?) = super.removeSessionCookies(callback)
    @Synchronized override fun removeAllCookie() = super.removeAllCookie()
    @Synchronized override fun removeSessionCookie() = super.removeSessionCookie()
    @Synchronized override fun removeExpiredCookie() = super.removeExpiredCookie()
    @Synchronized override fun hasCookies(): Boolean = super.hasCookies()
    @Synchronized override fun hasCookies(privateBrowsing: Boolean): Boolean = super.hasCookies(privateBrowsing)
}
