/*
 * Immutable value record of a recent project's id, name, source and a device flag, with
 * value-based equality. The constructor rejects null for the three strings, so equals and hashCode
 * can dereference them directly.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class RecentProjectItem {
    public final String id;
    public final boolean isDevice;
    public final String name;
    public final String source;

    public RecentProjectItem(String id, String name, String source, boolean isDevice) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        this.id = id;
        this.name = name;
        this.source = source;
        this.isDevice = isDevice;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSource() {
        return this.source;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over id, name, source and isDevice in that order, consistent with
        // equals, so items equal by value hash alike in sets and maps.
        return (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.source.hashCode()) * 31) + Boolean.hashCode(this.isDevice);
    }

    public final boolean isDevice() {
        return this.isDevice;
    }

    @Override
    public String toString() {
        return "RecentProjectItem(id=" + this.id + ", name=" + this.name + ", source=" + this.source + ", isDevice=" + this.isDevice + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentProjectItem)) {
            return false;
        }
        RecentProjectItem recentProjectItem = (RecentProjectItem) other;
        // Two items are equal only when all four fields match; two items differing only in
        // isDevice are distinct.
        return Intrinsics.areEqual(this.id, recentProjectItem.id) && Intrinsics.areEqual(this.name, recentProjectItem.name) && Intrinsics.areEqual(this.source, recentProjectItem.source) && this.isDevice == recentProjectItem.isDevice;
    }
}
