/*
 * Immutable value pairing an EditAddFileEntry with a display label and an ImageVector icon; the
 * constructor rejects null for any of them. equals and hashCode cover all three fields, so items
 * with the same entry, label and icon behave as equal list elements or map keys.
 */
package newhome;

import androidx.compose.ui.graphics.vector.ImageVector;

import cn.evterel.app.feature.edit.ui.view.EditAddFileEntry;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddFileEntryItem {

    public final EditAddFileEntry entry;
    public final String label;
    public final ImageVector icon;

    public EditAddFileEntryItem(EditAddFileEntry entry, String label, ImageVector icon) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.entry = entry;
        this.label = label;
        this.icon = icon;
    }

    public final EditAddFileEntry getEntry() {
        return this.entry;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EditAddFileEntryItem)) {
            return false;
        }
        // The entry is compared by reference while label and icon use equals, so entries must be
        // the same instance to match.
        if(this.entry != ((EditAddFileEntryItem)other).entry) {
            return false;
        }
        if(!Intrinsics.areEqual(this.label, ((EditAddFileEntryItem)other).label)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, ((EditAddFileEntryItem)other).icon);
    }

    @Override
    public int hashCode() {
        // The hash chains entry, label and icon with multiplier 31, matching the fields that
        // equals checks.
        return (this.entry.hashCode() * 0x1F + this.label.hashCode()) * 0x1F + this.icon.hashCode();
    }

    @Override
    public String toString() {
        return "EditAddFileEntryItem(entry=" + this.entry + ", label=" + this.label + ", icon=" + this.icon + ")";
    }
}
