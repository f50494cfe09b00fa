/*
 * An immutable pair of a string key and an ImageVideoPreviewItem, with value equality over both.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class ImageVideoPreviewEntry {

    public final String key;
    public final ImageVideoPreviewItem item;

    public ImageVideoPreviewEntry(String key, ImageVideoPreviewItem item) {
        // Both arguments are checked for null at construction, which lets hashCode call them
        // directly without null guards.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(item, "item");
        this.key = key;
        this.item = item;
    }

    public final ImageVideoPreviewItem getItem() {
        return this.item;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVideoPreviewEntry)) {
            return false;
        }
        ImageVideoPreviewEntry imageVideoPreviewEntry = (ImageVideoPreviewEntry) other;
        // Entries that share a key but hold different items are unequal, so the item's own equals
        // decides matches for the same key.
        return Intrinsics.areEqual(this.key, imageVideoPreviewEntry.key) && Intrinsics.areEqual(this.item, imageVideoPreviewEntry.item);
    }

    @Override
    public int hashCode() {
        return (this.key.hashCode() * 31) + this.item.hashCode();
    }

    @Override
    public String toString() {
        return "ImageVideoPreviewEntry(key=" + this.key + ", item=" + this.item + ")";
    }

}
