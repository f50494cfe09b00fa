package newhome

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** A second tap on the same library item within this time does not open it again. */
val ITEM_OPEN_INTERVAL: Duration = 500.milliseconds
