package newhome;

import kotlin.coroutines.Continuation;

public interface LayoutProvider {
    /**
     * Takes the caller's continuation. The result is an untyped Object.
     */
    Object getLayout(Continuation continuation);
}
