// Stand-in for compose-webview-multiplatform's platform settings groups (not served on Maven Central).
package com.multiplatform.webview.setting

import androidx.compose.ui.graphics.Color

/** The settings groups that newhome.WebViewConfig holds; the web view applies them to android.webkit.WebView. */
class WebSettings {
    /** Applied to android.webkit.WebSettings when the view is created. */
    class WebViewSettings {
        var javaScriptEnabled: Boolean = false
        var domStorageEnabled: Boolean = false
    }

    /** The JS bridge has no settings of its own here. */
    class BridgeSettings

    /** Chrome client settings: console logging and the page's colours while it loads. */
    class ChromeSettings {
        var verboseEnabled: Boolean = false
            private set
        var backgroundColor: Color = Color.Unspecified
            private set
        var foregroundColor: Color = Color.Unspecified
            private set

        fun setVerboseEnabled(enabled: Boolean) {
            verboseEnabled = enabled
        }

        fun setBackgroundColor(color: Color) {
            backgroundColor = color
        }

        fun setForegroundColor(color: Color) {
            foregroundColor = color
        }
    }

    /** The web client has no settings of its own here. */
    class WebClientSettings
}
