package newhome

/** Groups of plugin states and types. */
object PluginStateSets {
    /** localState values of a synced plugin: 1 new, 2 updated by the server. */
    fun availableLocalStates(): Set<Int> = setOf(1, 2)

    /** Plugin types whose crashes are caught: none are known. */
    fun catchCrashTypes(): Set<Int> = emptySet()
}
