/*
 * Immutable record of a name, a path and whether the entry is a directory, compared by value. Both
 * strings are checked non-null at construction, which lets hashCode call them without null checks.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class SandboxEntry {
    public final String name;
    public final String path;
    public final boolean isDirectory;

    public SandboxEntry(String name, String path, boolean isDirectory) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean isDirectory() {
        return this.isDirectory;
    }

    /**
     * Two entries are equal only when the name, the path and the directory flag all match;
     * Intrinsics.areEqual compares the strings with equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SandboxEntry)) {
            return false;
        } else {
            SandboxEntry that = (SandboxEntry) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else {
                return this.isDirectory == that.isDirectory;
            }
        }
    }

    public int hashCode() {
        // Example: name "a", path "b" and not a directory give (97 * 31 + 98) * 31 + 1237 = 97492,
        // where 1237 is Boolean.hashCode(false).
        return (this.name.hashCode() * 31 + this.path.hashCode()) * 31 + Boolean.hashCode(this.isDirectory);
    }

    /**
     * Prints, for example, SandboxEntry(name=a, path=b, isDirectory=false).
     */
    public String toString() {
        return "SandboxEntry(name=" + this.name + ", path=" + this.path + ", isDirectory=" + this.isDirectory + ")";
    }
}
