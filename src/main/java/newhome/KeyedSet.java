/*
 * Builds a Resource from an id and a set of items and keeps one extra string key. All three
 * arguments are null-checked after the superclass constructor has run.
 */
package newhome;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedSet extends org.jetbrains.compose.resources.Resource {
    public final String key;

    public KeyedSet(String id, String key, Set items) {
        super(id, items, null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(items, "items");
        this.key = key;
    }
}
