/*
 * Immutable value pair of a label and a token id, with value equality, a copy method and a
 * bitmask-driven copy helper for default arguments.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class EditChip {
    public final String label;
    public final String tokenId;

    /**
     * Bit 1 of mask keeps the current label and bit 2 keeps the current tokenId; for example, mask
     * 2 with label "b" yields a chip labelled "b" that reuses this chip's tokenId. The marker
     * argument is not read.
     */
    public static EditChip copy$default(EditChip editChip, String label, String tokenId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            label = editChip.label;
        }
        if ((mask & 2) != 0) {
            tokenId = editChip.tokenId;
        }
        return editChip.copy(label, tokenId);
    }

    public final EditChip copy(String label, String tokenId) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        return new EditChip(label, tokenId);
    }

    public EditChip(String label, String tokenId) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        this.label = label;
        this.tokenId = tokenId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTokenId() {
        return this.tokenId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditChip)) {
            return false;
        }
        EditChip editChip = (EditChip) other;
        return Intrinsics.areEqual(this.label, editChip.label) && Intrinsics.areEqual(this.tokenId, editChip.tokenId);
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes as label * 31 + tokenId, which matches equals comparing
        // both fields.
        return (this.label.hashCode() * 31) + this.tokenId.hashCode();
    }

    @Override
    public String toString() {
        String label = this.label;
        return "EditChip(label=" + label + ", tokenId=" + this.tokenId + ")";
    }
}
