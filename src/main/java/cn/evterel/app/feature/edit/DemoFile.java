/*
 * Immutable record of a demo file: an integer id, a name that must not be null, and an upload
 * state. copy and copy$default derive changed instances, and equals and hashCode cover all three
 * fields.
 */
package cn.evterel.app.feature.edit;

import kotlin.jvm.internal.Intrinsics;

public final class DemoFile {
    public final int id;
    public final String name;
    public final UploadState state;

    public DemoFile(int id, String name, UploadState state) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.name = name;
        this.state = state;
    }

    /**
     * Each bit of mask picks the field taken from file instead of from the argument: 1 keeps id, 2
     * keeps name, 4 keeps state. For example, mask 6 keeps name and state and takes the new id.
     * The marker argument is not read.
     */
    public static DemoFile copy$default(DemoFile file, int id, String name, UploadState state, int mask, Object marker) {
        return file.copy((mask & 1) != 0 ? file.id : id, (mask & 2) != 0 ? file.name : name, (mask & 4) != 0 ? file.state : state);
    }

    public final DemoFile copy(int id, String name, UploadState state) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(state, "state");
        return new DemoFile(id, name, state);
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final UploadState getState() {
        return state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DemoFile)) {
            return false;
        }
        DemoFile that = (DemoFile) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough for state.
        return state == that.state;
    }

    @Override
    public int hashCode() {
        // Combines id, then name, then state with factor 31, matching the fields that equals
        // compares.
        return (Integer.hashCode(id) * 31 + name.hashCode()) * 31 + state.hashCode();
    }

    @Override
    public String toString() {
        return "DemoFile(id=" + id + ", name=" + name + ", state=" + state + ")";
    }
}
