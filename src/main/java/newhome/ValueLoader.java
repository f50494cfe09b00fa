/*
 * Builds the remote connection navigation route with a new no-argument RemoteConnectionArgs.
 */
package newhome;

public abstract class ValueLoader {
    public static final String loadValue() {
        return NavRoutes.INSTANCE.buildRoute(RemoteConnectionDestination.INSTANCE, new RemoteConnectionArgs());
    }
}
