/*
 * Shared Compose snapshot map of state entries that is read by trimmed key. lookup(" a ") and
 * lookup("a") find the same entry, and the lookup returns null when the key is absent.
 */
package newhome;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateMapStore {
    public static final StateMapStore instance = new StateMapStore();
    public static final SnapshotStateMap cache = SnapshotStateKt.mutableStateMapOf();

    public final StateEntry lookup(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (StateEntry) cache.get(StringsKt.trim(key).toString());
    }
}
