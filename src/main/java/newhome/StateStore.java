/*
 * Declares methods to read, reset, update and load a Koin container and its application.
 */
package newhome;

import org.koin.core.Koin;

import kotlin.jvm.functions.Function1;
import org.koin.core.KoinApplication;

public interface StateStore {
    Koin getSnapshot();

    void reset();

    KoinApplication update(KoinApplication context);

    KoinApplication load(Function1 parser);

    Koin get();
}
