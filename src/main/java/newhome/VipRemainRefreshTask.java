/*
 * Offline task that starts VipRemainStore, then calls TelemetryLog.record, and returns Unit at
 * once without suspending.
 */
package newhome;

import cn.evterel.app.feature.common.privilege.VipRemainStore;
import kotlin.coroutines.Continuation;

public final class VipRemainRefreshTask implements OfflineTask {
    @Override
    public Object execute(Continuation continuation) {
        VipRemainStore.INSTANCE.start();
        TelemetryLog.record();
        return kotlin.Unit.INSTANCE;
    }
}
