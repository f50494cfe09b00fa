package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One cookie the sandbox wrote into the WebView store: its host and name, whether it existed
 * before, and its value then ([original]), so that turning the sandbox off can put it back.
 */
@Serializable
data class SandboxCookieEntry(
    val host: String,
    val name: String,
    val existedBefore: Boolean = false,
    @Serializable(with = SandboxCookieOriginalSerializer::class)
    val original: SandboxCookieOriginal? = null,
)

/** SandboxCookieOriginal's generated serializer, typed for Kotlin. */
@Suppress("UNCHECKED_CAST")
object SandboxCookieOriginalSerializer :
    KSerializer<SandboxCookieOriginal> by SandboxCookieOriginal.Companion.serializer()
