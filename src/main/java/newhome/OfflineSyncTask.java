/*
 * Offline task that starts the offline package sync coordinator unless running on iOS, returning
 * Unit without suspending.
 */
package newhome;

import cn.evterel.app.shared.dynamic.OfflinePackageSyncCoordinator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OfflineSyncTask implements OfflineTask {
    @Override
    public Object execute(Continuation continuation) {
        if (!PlatformUtils.isIOS()) {
            OfflinePackageSyncCoordinator.INSTANCE.start();
        }
        return Unit.INSTANCE;
    }
}
