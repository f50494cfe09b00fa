package newhome

import kotlinx.serialization.Serializable

/** The memory profile request body: which app and assistant the memory belongs to. */
@Serializable
class ProfileRequest(
    val appId: String,
    val assistantId: String,
)
