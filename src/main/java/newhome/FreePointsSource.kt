package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Free points offered to the user: the daily points VM makes its guide banner eligible and reloads
 * the board on each. Nothing in this app posts one yet; the events arrive over [EventBus].
 */
object FreePointsSource {
    data object FreePointsOffered : EventBus.Event

    val flow: Flow<FreePointsOffered> = EventBus.events().filterIsInstance<FreePointsOffered>()
}
