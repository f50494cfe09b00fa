package newhome

import android.view.ViewGroup
import android.webkit.WebView

/** Tears down a page's native WebView when the page leaves composition. */
object WebViewCleaner {
    fun destroy(webView: WebView?) {
        if (webView == null) return
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.removeAllViews()
        webView.destroy()
    }
}
