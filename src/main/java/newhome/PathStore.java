/*
 * Keeps one process-wide path in a static field. setPath strips trailing slashes, so "a/b//" is
 * stored as "a/b", and getPath returns null until a path is set.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PathStore {
    public static String path;
    public static final PathStore instance = new PathStore();
    public static final int stabilityBits = 8;

    public final void setPath(String path2) {
        Intrinsics.checkNotNullParameter(path2, "path");
        path = StringsKt.trimEnd(path2, '/');
    }

    public final String getPath() {
        return path;
    }
}
