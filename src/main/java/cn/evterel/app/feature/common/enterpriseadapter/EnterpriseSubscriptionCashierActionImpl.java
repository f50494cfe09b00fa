/*
 * Opens the subscription cashier through SubscriptionCashierNavigator, passing the current
 * enterprise client id read from the identity store. Koin registers it as a single
 * SubscriptionCashierAction.
 */
package cn.evterel.app.feature.common.enterpriseadapter;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore;
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt;
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState;

import newhome.SubscriptionCashierAction;
import newhome.SubscriptionCashierNavigator;
import newhome.AppNavigator;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.annotation.Provided;
import org.koin.core.annotation.Single;

@Single(binds={SubscriptionCashierAction.class})
@StabilityInferred(parameters=0)
public final class EnterpriseSubscriptionCashierActionImpl
implements SubscriptionCashierAction {
    public static final int $stable = 8;
    private final EnterpriseIdentityStore store;

    public EnterpriseSubscriptionCashierActionImpl(@Provided EnterpriseIdentityStore enterpriseIdentityStore) {
        Intrinsics.checkNotNullParameter(enterpriseIdentityStore, "store");
        this.store = enterpriseIdentityStore;
    }

    @Override
    public void open(AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(appNavigator, "navigator");
        // The store's current value is read once per call, so the id matches the account at the
        // moment open runs.
        EnterpriseAccountState.Ready ready = EnterpriseAccountStateKt.toReadyState(this.store.getState().getValue());
        String cid = ready != null ? ready.getCurrentCid() : null;
        // A missing ready state or client id does not stop the navigation, unlike the
        // points-detail opener. The cashier opens with an empty id instead.
        if (cid == null) {
            cid = "";
        }
        SubscriptionCashierNavigator.open(appNavigator, cid);
    }
}
