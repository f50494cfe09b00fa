/*
 * Holds a fixed, read-only list of two source kind names, returned by getSources.
 */
package newhome;

import java.util.List;

public abstract class SourceKinds {
    public static final List sources;

    static {
        sources = kotlin.collections.CollectionsKt.listOf(new String[] { "bundled", "downloads" });
    }

    public static final List getSources() {
        return sources;
    }
}
