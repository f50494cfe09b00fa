package newhome;

import kotlin.jvm.functions.Function1;

/**
 * Declares snapshot access, reset, update and load on start state.
 */
public interface StateStore {
    StateSnapshot getSnapshot();

    void reset();

    KoinStartContext update(KoinStartContext context);

    KoinStartContext load(Function1 parser);

    StateSnapshot get();
}
