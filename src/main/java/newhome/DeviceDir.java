/*
 * Immutable value holding a directory entry's name, path, numeric folder id and directory flag,
 * with equality, hashing and a text form over all four fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDir {
    public final long folderId;
    public final boolean isDir;
    public final String name;
    public final String path;

    /**
     * name and path must be non-null; a null throws before any field is assigned.
     */
    public DeviceDir(String name, String path, long folderId, boolean isDir) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.path = path;
        this.folderId = folderId;
        this.isDir = isDir;
    }

    public final long getFolderId() {
        return this.folderId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean isDir() {
        return this.isDir;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceDir)) {
            return false;
        }
        DeviceDir deviceDir = (DeviceDir) other;
        return Intrinsics.areEqual(this.name, deviceDir.name) && Intrinsics.areEqual(this.path, deviceDir.path) && this.folderId == deviceDir.folderId && this.isDir == deviceDir.isDir;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over name, path, folderId and isDir in that order. It uses
        // the same four fields that equals compares, so equal objects hash alike.
        return (((((this.name.hashCode() * 31) + this.path.hashCode()) * 31) + Long.hashCode(this.folderId)) * 31) + Boolean.hashCode(this.isDir);
    }

    @Override
    public String toString() {
        return "DeviceDir(name=" + this.name + ", path=" + this.path + ", folderId=" + this.folderId + ", isDir=" + this.isDir + ")";
    }
}
