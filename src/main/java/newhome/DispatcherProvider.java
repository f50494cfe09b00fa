/*
 * Static accessor returning the AppDispatcher held in DispatcherHolder.dispatcher.
 */
package newhome;

public abstract class DispatcherProvider {
    public static final AppDispatcher getDispatcher() {
        return DispatcherHolder.dispatcher;
    }
}
