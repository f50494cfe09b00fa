/*
 * Holds immutable UI state: an optional label, three boolean flags and a no-argument callback.
 * Equality and hashing cover all five properties, including the callback, so two states differ
 * whenever their callbacks are unequal by the callback's own equals. The label may be null, and
 * equals, hashCode and toString each handle that case.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IdentitySwitcherAnchorState {
    /**
     * Nullable: the constructor does not check it, and hashCode maps null to 0.
     */
    public final String label;

    public final boolean messageCenterRedDot;

    public final boolean messageCenterVisible;

    public final boolean switchEnabled;
    public final Function0 onMessageCenterOpened;

    /**
     * Only the callback is null-checked; a null label is accepted and stored.
     */
    public IdentitySwitcherAnchorState(String label, boolean switchEnabled, boolean messageCenterVisible, boolean messageCenterRedDot, Function0 onMessageCenterOpened) {
        Intrinsics.checkNotNullParameter(onMessageCenterOpened, "onMessageCenterOpened");
        this.label = label;
        this.switchEnabled = switchEnabled;
        this.messageCenterVisible = messageCenterVisible;
        this.messageCenterRedDot = messageCenterRedDot;
        this.onMessageCenterOpened = onMessageCenterOpened;
    }

    public final boolean getSwitchEnabled() {
        return this.switchEnabled;
    }

    public final boolean getMessageCenterVisible() {
        return this.messageCenterVisible;
    }

    public final boolean getMessageCenterRedDot() {
        return this.messageCenterRedDot;
    }

    public final Function0 getOnMessageCenterOpened() {
        return this.onMessageCenterOpened;
    }

    // ================= equals/hashCode/toString =================

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentitySwitcherAnchorState)) {
            return false;
        }
        IdentitySwitcherAnchorState o = (IdentitySwitcherAnchorState) other;
        if (!Intrinsics.areEqual(this.label, o.label)) {
            return false;
        }
        if (this.switchEnabled != o.switchEnabled) {
            return false;
        }
        if (this.messageCenterVisible != o.messageCenterVisible) {
            return false;
        }
        boolean redDot = this.messageCenterRedDot;
        boolean otherRedDot = o.messageCenterRedDot;
        if (redDot != otherRedDot) {
            return false;
        }
        // Callbacks are compared with their own equals, so two states that differ only in the
        // callback object can be unequal.
        if (!Intrinsics.areEqual(this.onMessageCenterOpened, o.onMessageCenterOpened)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int partial;
        String label = this.label;
        int hash;
        // A null label hashes to 0 instead of throwing, in line with Intrinsics.areEqual treating
        // two nulls as equal.
        if (label == null) {
            hash = 0;
        } else {
            hash = label.hashCode();
        }
        hash = 31 * hash + Boolean.hashCode(this.switchEnabled);
        partial = 31 * hash + Boolean.hashCode(this.messageCenterVisible);
        int result = 31 * partial + Boolean.hashCode(this.messageCenterRedDot);
        // The callback is dereferenced directly; the constructor's null check keeps it non-null.
        return 31 * result + this.onMessageCenterOpened.hashCode();
    }

    @Override
    public String toString() {
        return "IdentitySwitcherAnchorState(label=" + this.label + ", switchEnabled=" + this.switchEnabled + ", messageCenterVisible=" + this.messageCenterVisible + ", messageCenterRedDot=" + this.messageCenterRedDot + ", onMessageCenterOpened=" + this.onMessageCenterOpened + ")";
    }

    public final String getLabel() {
        return this.label;
    }
}
