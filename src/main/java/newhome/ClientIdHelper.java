package newhome;

public abstract class ClientIdHelper {
    /**
     * Navigates with the client id event, passing cid as the route parameter.
     */
    public static final void sendClientId(AppNavigator appNavigator, String cid) {
        Intrinsics.i(appNavigator, "<this>");
        Intrinsics.i(cid, "cid");
        NavRoutes.navigate(appNavigator, ClientIdEvent.INSTANCE, ClientIdParams.Companion.of(cid));
    }
}
