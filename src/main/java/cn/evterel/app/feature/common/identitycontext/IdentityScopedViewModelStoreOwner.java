/*
 * Gives each identity context its own ViewModelStore. ViewModels held through one owner are
 * therefore kept apart from those of any other owner.
 */
package cn.evterel.app.feature.common.identitycontext;

import androidx.compose.runtime.Stable;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import newhome.IdentityContext;

@Stable
public final class IdentityScopedViewModelStoreOwner
implements ViewModelStoreOwner {
    public static final int $stable = 0;
    public final IdentityContext context;
    public final ViewModelStore viewModelStore;

    /**
     * The context is not null-checked. Each new owner starts with its own empty store, so two
     * owners never share ViewModels, even for the same context.
     */
    public IdentityScopedViewModelStoreOwner(IdentityContext context) {
        this.context = context;
        this.viewModelStore = new ViewModelStore();
    }

    public final IdentityContext getContext() {
        return this.context;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
