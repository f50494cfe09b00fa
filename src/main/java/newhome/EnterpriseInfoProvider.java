/*
 * Turns the session snapshot held by a TaskController into a ControlUplinkContext that describes
 * the enterprise the account works under. The state is read once per call. With no account, a
 * context built from defaults is returned.
 */
package newhome;

import java.util.Iterator;
import java.util.List;

import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState;
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseInfoProvider implements EnterpriseInfoSource {
    public final TaskController sessionStore;

    public EnterpriseInfoProvider(TaskController accountSessionStore) {
        Intrinsics.checkNotNullParameter(accountSessionStore, "accountSessionStore");
        this.sessionStore = accountSessionStore;
    }

    @Override
    public ControlUplinkContext getEnterpriseInfo(boolean isEnterprise, boolean matchCurrentCid) {
        Object value = this.sessionStore.getState().getValue();
        // The cast assumes the state always holds a SessionStateSnapshot; any other type throws
        // ClassCastException.
        SessionStateSnapshot sessionState = (SessionStateSnapshot) value;
        SessionInfo sessionInfo = sessionState.getAccount();
        if (sessionInfo == null) {
            // Mask 31 sets the low five bits, so all five fields take ControlUplinkContext's
            // defaults.
            return new ControlUplinkContext(0L, null, false, null, null, 31, null);
        }
        Identifiable ready = sessionState.getIdentity();
        // An identity of any other type leaves readyState2 null, so the result has id 0, an empty
        // uk and no name or avatar.
        EnterpriseAccountState readyState = ready instanceof EnterpriseAccountState ? (EnterpriseAccountState) ready : null;
        EnterpriseAccountState.Ready readyState2 = readyState != null ? EnterpriseAccountStateKt.toReadyState(readyState) : null;
        String currentCid = readyState2 != null ? readyState2.getCurrentCid() : null;
        EnterpriseInfo currentEnterprise = null;
        List<EnterpriseInfo> enterprises;
        // The list is searched only when both flags are true. The first entry whose cid equals the
        // current cid wins; with no match, name and avatar stay null.
        if (matchCurrentCid && isEnterprise && readyState2 != null && (enterprises = readyState2.getEnterprises()) != null) {
            Iterator<EnterpriseInfo> iterator = enterprises.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                EnterpriseInfo element = iterator.next();
                EnterpriseInfo it = element;
                if (Intrinsics.areEqual(it.getCid(), currentCid)) {
                    currentEnterprise = element;
                    break;
                }
            }
        }
        // The cid must be a decimal number: "42" gives 42, a null cid gives 0, and a non-numeric
        // one throws NumberFormatException.
        long enterpriseId = currentCid != null ? Long.parseLong(currentCid) : 0L;
        String enterpriseName = currentEnterprise != null ? currentEnterprise.getName() : null;
        // The account's uk is sent only when a current cid exists; otherwise it is an empty
        // string.
        String str = currentCid != null ? sessionInfo.getUk() : "";
        String enterpriseAvatarUrl = currentEnterprise != null ? currentEnterprise.getAvatar() : null;
        return new ControlUplinkContext(enterpriseId, str, isEnterprise, enterpriseName, enterpriseAvatarUrl);
    }
}
