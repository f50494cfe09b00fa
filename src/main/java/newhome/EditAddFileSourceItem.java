/*
 * Holds an EditAddFileSource together with the text label and vector icon shown for it; all three
 * fields are final and set once by the constructor, and equality compares all three.
 */
package newhome;

import androidx.compose.ui.graphics.vector.ImageVector;

import cn.evterel.app.feature.edit.ui.view.EditAddFileSource;

import java.util.Objects;

public final class EditAddFileSourceItem {
    public final EditAddFileSource source;
    public final String label;
    public final ImageVector icon;

    public EditAddFileSourceItem(EditAddFileSource source, String label, ImageVector icon) {
        this.source = source;
        this.label = label;
        this.icon = icon;
    }

    public final ImageVector getIcon() {
        return icon;
    }

    public final String getLabel() {
        return label;
    }

    public final EditAddFileSource getSource() {
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditAddFileSourceItem)) {
            return false;
        }
        EditAddFileSourceItem other = (EditAddFileSourceItem) o;
        // source is compared by reference identity, while label and icon go through
        // Objects.equals, which also treats two nulls as equal.
        if (source != other.source) {
            return false;
        }
        if (!Objects.equals(label, other.label)) {
            return false;
        }
        if (!Objects.equals(icon, other.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the three field hashes with the multiplier 31, in the same field order that equals
        // checks, so items that compare equal hash alike.
        return (source.hashCode() * 31 + label.hashCode()) * 31 + icon.hashCode();
    }

    @Override
    public String toString() {
        return "EditAddFileSourceItem(source=" + source + ", label=" + label + ", icon=" + icon + ")";
    }
}
