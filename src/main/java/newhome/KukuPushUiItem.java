/*
 * Immutable UI wrapper pairing a non-null push message with an offlined flag, compared and hashed
 * by both values. copy builds a new instance, while copyDefault and the mask constructor fill
 * omitted arguments according to bit masks.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KukuPushUiItem {
    public final PushMessage message;

    public final boolean offlined;

    public KukuPushUiItem(PushMessage message, boolean offlined) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.offlined = offlined;
    }

    /**
     * Bit 1 of mask keeps this item's message and bit 2 keeps its offlined flag. For example, mask
     * 2 with message M yields an item holding M and the original flag, and mask 3 yields an equal
     * copy.
     */
    public static KukuPushUiItem copyDefault(KukuPushUiItem kukuPushUiItem, PushMessage kukuPushMessage, boolean offlined, int mask, Object obj) {
        PushMessage newMessage = kukuPushMessage;
        if ((mask & 1) != 0) {
            newMessage = kukuPushUiItem.message;
        }
        boolean newOfflined = offlined;
        if ((mask & 2) != 0) {
            newOfflined = kukuPushUiItem.offlined;
        }
        return kukuPushUiItem.copy(newMessage, newOfflined);
    }

    public final KukuPushUiItem copy(PushMessage message, boolean offlined) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new KukuPushUiItem(message, offlined);
    }

    public final PushMessage getMessage() {
        return this.message;
    }

    public final boolean getOfflined() {
        return this.offlined;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KukuPushUiItem)) {
            return false;
        }
        KukuPushUiItem kukuPushUiItem = (KukuPushUiItem) other;
        return Intrinsics.areEqual(this.message, kukuPushUiItem.message) && this.offlined == kukuPushUiItem.offlined;
    }

    public int hashCode() {
        // Uses the same two fields as equals, so equal items hash alike.
        return (this.message.hashCode() * 31) + Boolean.hashCode(this.offlined);
    }

    public String toString() {
        PushMessage kukuPushMessage = this.message;
        boolean offlined = this.offlined;
        return "KukuPushUiItem(message=" + kukuPushMessage + ", offlined=" + offlined + ")";
    }

    /**
     * Bit 2 of mask sets offlined to false regardless of the argument. The message is always taken
     * as passed and is still null-checked.
     */
    public KukuPushUiItem(PushMessage message, boolean offlined, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? false : offlined);
    }
}
