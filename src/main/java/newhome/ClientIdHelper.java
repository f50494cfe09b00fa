/*
 * Navigates through NavRoutes with the client-id event and parameters built from the given id; a
 * null navigator or id fails the null checks before navigation.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ClientIdHelper {
    public static final void sendClientId(AppNavigator appNavigator, String cid) {
        Intrinsics.checkNotNullParameter(appNavigator, "<this>");
        Intrinsics.checkNotNullParameter(cid, "cid");
        NavRoutes.INSTANCE.navigate(appNavigator, ClientIdEvent.INSTANCE, ClientIdParams.Companion.of(cid));
    }
}
