/*
 * Controller contract covering start and stop, handleEvent returning a boolean, listener
 * registration, state published as a StateFlow of SessionStateSnapshot, and transition for a
 * mapped flow.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public interface TaskController {

    void start();

    boolean handleEvent(ControllerEvent event, Identifiable identifiable);

    void stop();

    void addListener(SessionInfo sessionInfo);

    <T> StateFlow<T> transition(Function1<? super SessionStateSnapshot, ? extends T> errorMapper);

    StateFlow<SessionStateSnapshot> getState();
}
