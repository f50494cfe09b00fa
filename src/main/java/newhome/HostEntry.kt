package newhome

import kotlinx.serialization.Serializable

/** One key/value item of the sandbox config file's headers, cookie and query lists. */
@Serializable
data class HostEntry(
    val key: String = "",
    val value: String = "",
)
