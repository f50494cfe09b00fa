package newhome;

import java.util.List;

/**
 * A module of bridge handlers that a ChannelRegistry registers: its handlers, and the channel
 * lifecycle calls the registry passes on to each module in insertion order. A module overrides
 * only the lifecycle calls it needs.
 */
public interface CardHandlerHost {
    List getHandlers();

    default void onConnect(FunctionInvoker channel) {
    }

    default void onAttach(FunctionInvoker channel) {
    }

    default void onActivate(FunctionInvoker channel) {
    }

    default void onDeactivate(FunctionInvoker channel) {
    }

    default void onDisconnect(FunctionInvoker channel) {
    }

    default void onDetach(FunctionInvoker channel) {
    }
}
