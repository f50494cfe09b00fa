/*
 * Immutable value holder of six strings and one boolean, with equality, hashing and toString over
 * all seven; only toast may be null.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardCopyRequest {
    public final boolean shouldShowToast;
    public final String showText;
    public final String source;
    public final String status;
    public final String text;
    public final String toast;
    public final String uuid;

    /**
     * source, text, showText, status and uuid are null-checked and throw on null; toast is not
     * checked, so it is the one nullable field.
     */
    public ClipboardCopyRequest(String source, String text, String showText, String status, String uuid, String toast, boolean shouldShowToast) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(showText, "showText");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.source = source;
        this.text = text;
        this.showText = showText;
        this.status = status;
        this.uuid = uuid;
        this.toast = toast;
        this.shouldShowToast = shouldShowToast;
    }

    public final boolean getShouldShowToast() {
        return this.shouldShowToast;
    }

    public final String getShowText() {
        return this.showText;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getText() {
        return this.text;
    }

    public final String getToast() {
        return this.toast;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipboardCopyRequest)) {
            return false;
        }
        ClipboardCopyRequest other = (ClipboardCopyRequest) obj;
        // Fields are compared with areEqual, which treats two null toasts as equal; the boolean is
        // compared directly.
        if (Intrinsics.areEqual(this.source, other.source) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.showText, other.showText) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.uuid, other.uuid) && Intrinsics.areEqual(this.toast, other.toast) && this.shouldShowToast == other.shouldShowToast) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and then adds the next field's hash, in
        // constructor order. These five strings are hashed directly because the constructor
        // already rejected null for them.
        int result = ((((((((this.source.hashCode() * 31) + this.text.hashCode()) * 31) + this.showText.hashCode()) * 31) + this.status.hashCode()) * 31) + this.uuid.hashCode()) * 31;
        String str = this.toast;
        // A null toast contributes 0 before the last multiply, and the boolean is added last
        // through Boolean.hashCode.
        return ((result + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.shouldShowToast);
    }

    @Override
    public String toString() {
        String source = this.source;
        String text = this.text;
        String showText = this.showText;
        String status = this.status;
        String uuid = this.uuid;
        String toast = this.toast;
        boolean z = this.shouldShowToast;
        // Kotlin data-class style text listing every field; a null toast prints as null.
        return "ClipboardCopyRequest(source=" + source + ", text=" + text + ", showText=" + showText + ", status=" + status + ", uuid=" + uuid + ", toast=" + toast + ", shouldShowToast=" + z + ")";
    }
}
