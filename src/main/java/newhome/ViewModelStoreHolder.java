/*
 * ViewModelStoreOwner holding a single ViewModelStore, created with the instance and returned
 * unchanged by every getViewModelStore call.
 */
package newhome;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreHolder implements ViewModelStoreOwner {
    public final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
