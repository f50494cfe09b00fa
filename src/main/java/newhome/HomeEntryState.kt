package newhome

/** A home entry's state as the daily-points banner rule reads it: switched on, and with something to show. */
data class HomeEntryState(val isEnabled: Boolean, val hasContent: Boolean)
