/*
 * Implements Opener by reading the identity store's current account state. When that state is
 * ready and has a current client id, the id goes to the navigator through ClientIdHelper. Koin
 * registers it as a single instance.
 */
package cn.evterel.app.feature.common.enterpriseadapter;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore;
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt;
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState;

import newhome.Opener;
import newhome.AppNavigator;
import kotlin.jvm.internal.Intrinsics;
import newhome.ClientIdHelper;

import org.koin.core.annotation.Provided;
import org.koin.core.annotation.Single;

@Single(binds={Opener.class})
@StabilityInferred(parameters=0)
public final class EnterprisePointsDetailActionImpl
implements Opener {
    public static final int $stable = 8;
    private final EnterpriseIdentityStore store;

    public EnterprisePointsDetailActionImpl(@Provided EnterpriseIdentityStore enterpriseIdentityStore) {
        Intrinsics.checkNotNullParameter(enterpriseIdentityStore, "store");
        this.store = enterpriseIdentityStore;
    }

    @Override
    public boolean open(AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(appNavigator, "navigator");
        // The state is read once per call, so the id is the one current at the moment open runs.
        EnterpriseAccountState.Ready ready = EnterpriseAccountStateKt.toReadyState(this.store.getState().getValue());
        String cid = ready != null ? ready.getCurrentCid() : null;
        // A null ready state and a null current cid both end in false. The boolean tells the
        // caller whether the client id was actually sent.
        if (cid != null) {
            ClientIdHelper.sendClientId(appNavigator, cid);
            return true;
        }
        return false;
    }
}
