package newhome;

import kotlin.jvm.functions.Function1;

/** Holds the function a StateFactory builds it from. */
public final class StateHolder {
    public final Function1 function;

    public StateHolder(Function1 function) {
        this.function = function;
    }
}
