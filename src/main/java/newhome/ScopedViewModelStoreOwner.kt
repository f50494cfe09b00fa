package newhome

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A view model store of its own, for view models that live as long as the composable that
 * remembers the owner (it clears the store when it leaves) rather than as long as the screen.
 */
class ScopedViewModelStoreOwner : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()
}
