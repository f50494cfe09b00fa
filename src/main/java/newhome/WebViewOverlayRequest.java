/*
 * Immutable value describing one WebView overlay request: URL, id, runtime config key and whether
 * to show loading. The constructor rejects null strings. Equality and hashing cover all four
 * fields, so equal requests match as map keys or set members.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * 执行一次 WebView 覆盖的需求
 */
public final class WebViewOverlayRequest {
    public final String url;
    public final String id;
    public final String runtimeConfigKey;
    public final boolean showLoading;

    /**
     * Each checkNotNullParameter throws on a null argument, which lets hashCode call hashCode on
     * the strings without null checks.
     */
    public WebViewOverlayRequest(String url, String id, String runtimeConfigKey, boolean showLoading) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(runtimeConfigKey, "runtimeConfigKey");
        this.url = url;
        this.id = id;
        this.runtimeConfigKey = runtimeConfigKey;
        this.showLoading = showLoading;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRuntimeConfigKey() {
        return this.runtimeConfigKey;
    }

    public final boolean isShowLoading() {
        return this.showLoading;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WebViewOverlayRequest)) {
            return false;
        } else {
            WebViewOverlayRequest otherRequest = (WebViewOverlayRequest)other;
            // Fields are compared in order and the first mismatch returns false. The boolean is
            // compared last.
            if (!Intrinsics.areEqual(this.url, otherRequest.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, otherRequest.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.runtimeConfigKey, otherRequest.runtimeConfigKey)) {
                return false;
            } else {
                return this.showLoading == otherRequest.showLoading;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.url.hashCode();
        // Uses the usual 31 multiplier, giving ((url*31+id)*31+key)*31+flag. Boolean.hashCode
        // gives 1231 for true and 1237 for false, and int overflow simply wraps.
        result = (31 * result + this.id.hashCode()) * 31 + this.runtimeConfigKey.hashCode();
        return (result * 31 + Boolean.hashCode(this.showLoading));
    }

    @Override
    public String toString() {
        return "WebViewOverlayRequest(url=" + this.url + ", id=" + this.id + ", runtimeConfigKey=" + this.runtimeConfigKey + ", showLoading=" + this.showLoading + ")";
    }
}
