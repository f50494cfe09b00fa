package newhome;

import java.util.List;
import kotlinx.collections.immutable.ExtensionsKt;

public final class Defaults {

    /**
     * The single shared instance. The class declares no state or behaviour.
     */
    public static final Defaults INSTANCE = new Defaults();

    /** The selector's list before the first load: none (the server's list is the only source). */
    public static final List<EditModelItem> defaultModels() {
        return ExtensionsKt.persistentListOf();
    }

    /**
     * What the selector shows when the server answers without models: none, with the load marked
     * failed (no model id is known without the server).
     */
    public static final List<EditModelItem> fallbackModels() {
        return ExtensionsKt.persistentListOf();
    }

    /** The loaded models as the selector's stable list. */
    public static final List<EditModelItem> toModelList(List<EditModelItem> items) {
        return ExtensionsKt.toImmutableList(items);
    }
}
