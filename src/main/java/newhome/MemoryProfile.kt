package newhome

import kotlinx.serialization.Serializable

/** What the memory profile endpoint holds: the memory text the assistant keeps, and its avatar. */
@Serializable
class MemoryProfile(
    val content: String? = null,
    val avatar: String? = null,
)
