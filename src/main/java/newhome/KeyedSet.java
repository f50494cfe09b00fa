package newhome;

import java.util.Set;

public final class KeyedSet extends IdentifiedSet {
    public final String key;

    /**
     * key is kept only here; the parent receives id and items.
     */
    public KeyedSet(String id, String key, Set items) {
        super(id, items, null);
        Checks.paramNotNull(id, "id");
        Checks.paramNotNull(key, "key");
        Checks.paramNotNull(items, "items");
        this.key = key;
    }
}
