package newhome;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public interface TaskController {

    void start();

    boolean handleEvent(ControllerEvent event, Identifiable identifiable);

    void stop();

    void addListener(SessionInfo sessionInfo);

    StateFlow transition(Function1 errorMapper);

    /**
     * The interface fixes no unit for this timeout value.
     */
    long getTimeout();

    StateFlow getState();
}
