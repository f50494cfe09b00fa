/*
 * Immutable record of a web view load error: a numeric code, a non-null description and whether it
 * came from the main frame, compared and hashed across all three fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewError {

    public final int code;
    public final String description;
    public final boolean isFromMainFrame;

    public WebViewError(int code, String description, boolean isFromMainFrame) {
        // Rejects a null description with an exception before any field is set.
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
        this.isFromMainFrame = isFromMainFrame;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isFromMainFrame() {
        return this.isFromMainFrame;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewError)) {
            return false;
        }
        WebViewError webViewError = (WebViewError) obj;
        if (this.code != webViewError.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, webViewError.description)) {
            return false;
        }
        return this.isFromMainFrame == webViewError.isFromMainFrame;
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash; for code 1, description "a"
        // and true: ((1 * 31 + 97) * 31) + 1231 = 5199.
        return (((Integer.hashCode(this.code) * 31) + this.description.hashCode()) * 31) + Boolean.hashCode(this.isFromMainFrame);
    }

    public String toString() {
        return "WebViewError(code=" + this.code + ", description=" + this.description + ", isFromMainFrame=" + this.isFromMainFrame + ')';
    }
}
