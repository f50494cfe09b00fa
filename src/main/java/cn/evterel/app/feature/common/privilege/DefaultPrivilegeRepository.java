/*
 * Supplies privilege data by forwarding each PrivilegeRepository call to one of two injected
 * sources: vipGuideIdentity goes to the IdentityResolver and vipRemain goes to the VipRemainApi.
 * Both methods are Kotlin suspend functions seen from Java. They pass the caller's Continuation
 * straight through, so they may return the coroutine-suspended marker instead of a value. Koin
 * registers the class as a factory bound to PrivilegeRepository.
 */
package cn.evterel.app.feature.common.privilege;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import newhome.IdentityResolver;
import newhome.PrivilegeRepository;
import newhome.VipRemainApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.annotation.Factory;

@Factory(binds = {PrivilegeRepository.class})
@StabilityInferred(parameters = 1)
public final class DefaultPrivilegeRepository implements PrivilegeRepository {
    public static final int $stable = 0;

    @NotNull
    private final VipRemainApi api;

    @NotNull
    private final IdentityResolver vipGuideIdentityApi;

    // Both sources are required, and a null argument fails construction.
    public DefaultPrivilegeRepository(@NotNull VipRemainApi api, @NotNull IdentityResolver vipGuideIdentityApi) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(vipGuideIdentityApi, "vipGuideIdentityApi");
        this.api = api;
        this.vipGuideIdentityApi = vipGuideIdentityApi;
    }

    @Override // newhome.PrivilegeRepository
    @Nullable
    public Object vipGuideIdentity(@NotNull Continuation continuation) {
        return this.vipGuideIdentityApi.identity(continuation);
    }

    @Override // newhome.PrivilegeRepository
    @Nullable
    public Object vipRemain(@NotNull Continuation continuation) {
        return this.api.vipRemain(continuation);
    }
}
