package newhome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the in-app push card may show over the current route. The card host reports whether its
 * route allows the card ([setAllowed]); [routeAllowedFlow] is true while the home drawer covers the
 * route, which holds the card back even there.
 */
object RouteGate {
    private val allowed = MutableStateFlow(false)
    private val drawerVisible = MutableStateFlow(false)

    fun setAllowed(allowed: Boolean) {
        this.allowed.value = allowed
    }

    fun routeAllowedFlow(): StateFlow<Boolean> = drawerVisible.asStateFlow()

    fun setDrawerVisible(visible: Boolean) {
        drawerVisible.value = visible
    }
}
