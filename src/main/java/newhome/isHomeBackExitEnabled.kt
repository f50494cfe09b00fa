package newhome

/**
 * Whether back at home asks for a second press before leaving the app (HomeViewModel's exit hint).
 * On Android back at home leaves the app, so the hint is on.
 */
fun isHomeBackExitEnabled(): Boolean = true
