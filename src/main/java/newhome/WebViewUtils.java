/*
 * Switches a WebView's settings to mixed-content compatibility mode, letting secure pages load
 * some insecure content.
 */
package newhome;

import android.webkit.WebView;

public abstract class WebViewUtils {

    public static final void allowMixedContent(WebView webView) {
        // 2 = MIXED_CONTENT_COMPATIBILITY_MODE
        webView.getSettings().setMixedContentMode(2);
    }
}
