/*
 * Immutable toast description pairing a WebAppToastType with a message string, with value equality
 * and hashing over both fields.
 */
package newhome;

import cn.evterel.app.feature.webapp.ui.WebAppToastType;
import kotlin.jvm.internal.Intrinsics;

public final class WebAppToast {
    public final WebAppToastType type;
    public final String message;

    /**
     * Both arguments must be non-null; checkNotNullParameter throws otherwise, so later methods
     * use the fields without null checks.
     */
    public WebAppToast(WebAppToastType type, String message) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        this.type = type;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final WebAppToastType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebAppToast)) {
            return false;
        }
        WebAppToast webAppToast = (WebAppToast) other;
        // The type is compared by reference and the message by equals.
        if (this.type != webAppToast.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, webAppToast.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31·h(type) + h(message), so toasts that are equal also hash
        // alike.
        return (this.type.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        WebAppToastType webAppToastType = this.type;
        String str = this.message;
        return "WebAppToast(type=" + webAppToastType + ", message=" + str + ")";
    }
}
