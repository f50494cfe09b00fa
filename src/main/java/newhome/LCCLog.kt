package newhome

import co.touchlab.kermit.Logger

/** The library's log (kermit), under the tag "LCC". */
object LCCLog {
    private val logger = Logger.withTag("LCC")

    fun logger(): Logger = logger
}
