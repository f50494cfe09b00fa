/*
 * Wraps one observer function; ObserverRegistry creates a new one on each register call.
 */
package newhome;

import kotlin.jvm.functions.Function0;

/**
 * One observer registered with ObserverRegistry.
 */
public final class ObserverHandle {
    public final Function0 observer;

    public ObserverHandle(Function0 observer) {
        this.observer = observer;
    }
}
