package newhome

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The bottom-bar actions a file selector panel offers beside confirm. */
object FileSelectorDefaults {
    /** The library's folder pickers (move target, netdisk save target): confirm only. */
    fun libraryScope(): ImmutableList<ItemEvent> = persistentListOf()
}

/** The default bottom-bar actions of a folder picker: confirm only. */
fun defaultSelectorOptions(): ImmutableList<ItemEvent> = FileSelectorDefaults.libraryScope()
