package newhome;

/**
 * Declares snapshot access, reset, update and load on start state.
 */
public interface StateStore {
    StateSnapshot getSnapshot();

    void reset();

    KoinStartContext update(KoinStartContext context);

    KoinStartContext load(ErrorMapper parser);

    StateSnapshot get();
}
