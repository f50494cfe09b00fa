/*
 * register wraps the observer in a new handle, appends it and returns it, so registering the same
 * function twice gives two handles.
 */
package newhome;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

/**
 * The one registry of observers that ObserverHub hands registrations to.
 */
public final class ObserverRegistry {
    public static final ObserverRegistry INSTANCE = new ObserverRegistry();

    /**
     * Copy-on-write: each add copies the list, and a walk sees the list as it was when the walk
     * began.
     */
    public final List<ObserverHandle> handles = new CopyOnWriteArrayList<>();

    public static ObserverRegistry getInstance() {
        return INSTANCE;
    }

    public ObserverHandle register(Function0 observer) {
        ObserverHandle handle = new ObserverHandle(observer);
        handles.add(handle);
        return handle;
    }
}
