/*
 * Adapts the shared list-refresh action to the enterprise identity coordinator. Koin registers it
 * as a single instance bound to ListRefreshAction. Each refresh is handed to the coordinator's
 * switcher refresh. The result is either the coroutine suspension marker or Unit.
 */
package cn.evterel.app.feature.common.enterpriseadapter;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import newhome.ListRefreshAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.koin.core.annotation.Provided;
import org.koin.core.annotation.Single;

@Single(binds={ListRefreshAction.class})
@StabilityInferred(parameters=0)
public final class EnterpriseListRefreshActionImpl
implements ListRefreshAction {
    public static final int $stable = 8;
    private final EnterpriseIdentityCoordinator coordinator;

    // The coordinator is marked @Provided, meaning it comes from outside these annotated
    // definitions. A null argument fails at once with the parameter name.
    public EnterpriseListRefreshActionImpl(@Provided EnterpriseIdentityCoordinator enterpriseIdentityCoordinator) {
        Intrinsics.checkNotNullParameter(enterpriseIdentityCoordinator, "coordinator");
        this.coordinator = enterpriseIdentityCoordinator;
    }

    @Override
    public Object refresh(String id, Continuation continuation) {
        // The id argument is not passed on; the coordinator's expected account stays null, its
        // default.
        Object result = this.coordinator.refreshForSwitcher(null, continuation);
        // Pass suspension through; otherwise the refresh has already completed
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // Whatever value the coordinator returned is dropped, so a caller only learns that the
        // refresh finished.
        return Unit.INSTANCE;
    }
}
