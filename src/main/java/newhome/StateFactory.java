/*
 * Wraps the given Function1 in a new StateHolder on each call.
 */
package newhome;

import kotlin.jvm.functions.Function1;

public abstract class StateFactory {

    public static final StateHolder create(Function1 function) {
        return new StateHolder(function);
    }
}
