/*
 * Implements InstanceRegistry on a Map the subclass supplies through getMap, keyed by
 * AttributeKey. register puts, contains and getOrNull look up, remove2 deletes, and getRequired
 * defers to the interface default. Null keys or values fail the Kotlin null checks before the map
 * is touched.
 */
package newhome;

import io.ktor.util.AttributeKey;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MutableStore implements InstanceRegistry {
    public abstract Map getMap();

    @Override
    public final void register(AttributeKey key, Object value) {

        Intrinsics.checkNotNullParameter(key, "key");

        Intrinsics.checkNotNullParameter(value, "value");

        // Registering a key that is already present replaces its earlier value.
        getMap().put(key, value);
    }

    @Override
    public final boolean contains(AttributeKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMap().containsKey(key);
    }

    @Override
    public Object getRequired(AttributeKey key) {
        return InstanceRegistry.super.getRequired(key);
    }

    @Override
    public final List getAllInstances() {
        // Returns the keys as a new list, not the stored values.
        return CollectionsKt.toList(getMap().keySet());
    }

    @Override
    public final Object getOrNull(AttributeKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMap().get(key);
    }

    @Override
    public final void remove2(AttributeKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMap().remove(key);
    }
}
