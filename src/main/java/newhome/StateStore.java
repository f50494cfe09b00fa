package newhome;

import kotlin.jvm.functions.Function1;
import org.koin.core.KoinApplication;

/**
 * Declares snapshot access, reset, update and load on start state.
 */
public interface StateStore {
    StateSnapshot getSnapshot();

    void reset();

    KoinApplication update(KoinApplication context);

    KoinApplication load(Function1 parser);

    StateSnapshot get();
}
