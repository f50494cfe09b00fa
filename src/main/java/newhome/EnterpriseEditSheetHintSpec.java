/*
 * Pairs a hint text for the enterprise edit sheet with a flag saying whether it should be shown as
 * an error. Equality and hashing cover both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseEditSheetHintSpec {
    public final boolean isError;
    public final String text;

    /**
     * The text must be non-null, otherwise construction throws.
     */
    public EnterpriseEditSheetHintSpec(String text, boolean isError) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isError = isError;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isError() {
        return this.isError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterpriseEditSheetHintSpec)) {
            return false;
        }
        EnterpriseEditSheetHintSpec other = (EnterpriseEditSheetHintSpec) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return this.isError == other.isError;
    }

    @Override
    public int hashCode() {
        // Same value as the usual 31-fold over text and then isError.
        return Boolean.hashCode(this.isError) + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "EnterpriseEditSheetHintSpec(text=" + this.text + ", isError=" + this.isError + ")";
    }
}
