/*
 * Immutable value describing a removed chip: an arbitrary payload, its text label and where the
 * removal came from, with value-based equality, hashing and text form.
 */
package newhome;

import cn.evterel.app.feature.common.inputeditor.ChipRemovalOrigin;
import kotlin.jvm.internal.Intrinsics;

public final class ChipRemoval {
    /**
     * The payload may be null, and equals and hashCode handle that case, while a null label or
     * origin is rejected by the constructor.
     */
    public final Object data;
    public final String label;
    public final ChipRemovalOrigin origin;

    public final Object getData() {
        return this.data;
    }

    public final String getLabel() {
        return this.label;
    }

    public final ChipRemovalOrigin getOrigin() {
        return this.origin;
    }

    public ChipRemoval(Object obj, String label, ChipRemovalOrigin origin) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.data = obj;
        this.label = label;
        this.origin = origin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChipRemoval)) {
            return false;
        }
        ChipRemoval chipRemoval = (ChipRemoval) obj;
        // Origin is compared by reference, while data and label use null-safe equality.
        if (!Intrinsics.areEqual(this.data, chipRemoval.data) || !Intrinsics.areEqual(this.label, chipRemoval.label) || this.origin != chipRemoval.origin) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        Object obj = this.data;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        // Null data counts as 0; for example, label "x" (hash 120) gives 120*31 = 3720 plus the
        // origin's hash.
        return (((i * 31) + this.label.hashCode()) * 31) + this.origin.hashCode();
    }

    @Override
    public String toString() {
        return "ChipRemoval(data=" + this.data + ", label=" + this.label + ", origin=" + this.origin + ")";
    }
}
