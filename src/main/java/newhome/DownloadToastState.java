/*
 * Immutable value holding a download toast's message, optional icon and int key, with field-wise
 * equality, hashing and text form; the constructor throws when the message is null, so every
 * instance has a message.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowDownloadToastIcon;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadToastState {
    public final String message;
    public final GenflowDownloadToastIcon icon;
    public final int key;

    public DownloadToastState(String message, GenflowDownloadToastIcon icon, int key) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.icon = icon;
        this.key = key;
    }

    public final GenflowDownloadToastIcon getIcon() {
        return icon;
    }

    public final int getKey() {
        return key;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadToastState)) {
            return false;
        }
        DownloadToastState other = (DownloadToastState) o;
        // Message comparison tolerates null, though the constructor already forbids a null
        // message.
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        // Icons are compared by identity, not through equals.
        if (icon != other.icon) {
            return false;
        }
        return key == other.key;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (message hash * 31 + icon hash, or 0 with no icon) * 31 + key;
        // for message "a" (hash 97), no icon and key 5 that is (3007 + 0) * 31 + 5 = 93222.
        int result = message.hashCode() * 31;
        GenflowDownloadToastIcon icon = this.icon;
        return (result + (icon == null ? 0 : icon.hashCode())) * 31 + Integer.hashCode(key);
    }

    @Override
    public String toString() {
        String message = this.message;
        GenflowDownloadToastIcon icon = this.icon;
        int key = this.key;
        return "GenflowDownloadToastState(message=" + message + ", icon=" + icon + ", key=" + key + ")";
    }
}
