package newhome;

import kotlin.jvm.functions.Function1;

public interface TaskController {

    void start();

    boolean handleEvent(ControllerEvent event, Identifiable identifiable);

    void stop();

    void addListener(SessionInfo sessionInfo);

    ValueHolder2 transition(Function1 errorMapper);

    /**
     * The interface fixes no unit for this timeout value.
     */
    long getTimeout();

    ValueHolder2 getState();
}
