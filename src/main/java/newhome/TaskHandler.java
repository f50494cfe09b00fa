package newhome;

import kotlin.coroutines.Continuation;

public interface TaskHandler extends TaskBase {
    /**
     * Suspend-style entry point; the Continuation receives the result.
     */
    Object runTask(Continuation continuation);

    void onStart();
}
