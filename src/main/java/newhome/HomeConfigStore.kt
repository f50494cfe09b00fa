package newhome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.annotation.Single

/** The home page's own switches; [showDailyPoints] shows the daily points entry and banner. */
data class HomeConfig(
    val showDailyPoints: Boolean = true,
)

/**
 * The home page's configuration: [current] now, [changes] as it changes. Nothing in the app changes
 * it yet, so it holds the defaults (daily points shown; that feature's own config still decides
 * whether its entry has anything to show).
 */
@Single
class HomeConfigStore {
    private val state = MutableStateFlow(HomeConfig())

    val changes: StateFlow<HomeConfig> = state.asStateFlow()

    fun current(): HomeConfig = state.value
}
