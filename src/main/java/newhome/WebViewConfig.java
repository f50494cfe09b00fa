/*
 * A mutable set of WebView options. The constructor fills the defaults and creates the four
 * WebSettings groups. Callers then read and change the scalar options through the getters, setters
 * and public fields.
 */
package newhome;

import androidx.compose.ui.graphics.ColorKt;

import com.multiplatform.webview.setting.WebSettings;
import com.multiplatform.webview.util.KLogSeverity;

/**
 * Represents the configuration of the WebView.
 */
public final class WebViewConfig {

    /**
     * debugMode and verbose start false, and userAgent starts null, because the constructor leaves
     * them unset.
     */
    public boolean debugMode;
    public boolean verbose;
    /**
     * The four settings references are final, so the same instances last as long as this config.
     */
    public final WebSettings.WebViewSettings webViewSettings;
    /**
     * Holds a packed Compose color value as a long.
     */
    public long backgroundColor;
    public String userAgent;
    public final WebSettings.BridgeSettings bridgeSettings;
    public final WebSettings.ChromeSettings chromeSettings;
    public final WebSettings.WebClientSettings webClientSettings;
    public boolean showLoading;
    public double scale;
    public boolean cacheEnabled;
    public KLogSeverity logSeverity;
    // Whether the signed-in account's cookies are written before a page loads (rememberAccountCookieWebViewState).
    public boolean accountCookieEnabled = true;

    public final boolean getAccountCookieEnabled(){
        return this.accountCookieEnabled;
    }

    public final void setAccountCookieEnabled(boolean enabled){
        this.accountCookieEnabled = enabled;
    }

    public final boolean getDebugMode(){
        return this.debugMode;
    }

    public final boolean getVerbose(){
        return this.verbose;
    }

    public final WebSettings.WebViewSettings getWebViewSettings(){
        return this.webViewSettings;
    }

    public final long getBackgroundColor(){
        return this.backgroundColor;
    }

    public final String getUserAgent(){
        return this.userAgent;
    }

    public final WebSettings.ChromeSettings getChromeSettings(){
        return this.chromeSettings;
    }

    public final boolean getCacheEnabled(){
        return this.cacheEnabled;
    }

    public final double getScale(){
        return this.scale;
    }

    public final boolean getShowLoading(){
        return this.showLoading;
    }

    public final void setBackgroundColor(long j){
        this.backgroundColor = j;
    }

    public final void setUserAgent(String str){
        this.userAgent = str;
    }

    public final void setShowLoading(boolean z){
        this.showLoading = z;
    }

    public final void setCacheEnabled(boolean z){
        this.cacheEnabled = z;
    }

    public WebViewConfig(){
        // The defaults are: loading indicator shown, scale 1.0, cache enabled and Info log
        // severity.
        this.showLoading = true;
        this.scale = 1.0D;
        this.cacheEnabled = true;
        this.logSeverity = KLogSeverity.Info;
        // Color(int) reads its argument as ARGB, so this all-zero value has alpha 0 and the
        // default background is fully transparent.
        this.backgroundColor = ColorKt.Color(0x00000000);
        this.webViewSettings = new WebSettings.WebViewSettings();
        this.bridgeSettings = new WebSettings.BridgeSettings();
        this.chromeSettings = new WebSettings.ChromeSettings();
        this.webClientSettings = new WebSettings.WebClientSettings();
    }
}
