package newhome

/**
 * Immutable holder for the platform callbacks and three optional handlers. Equality and hashing
 * cover all four fields. (The Kotlin form of the decompiled class; OptionsStore holds the app's
 * one instance.)
 */
data class GenflowAppOptions @JvmOverloads constructor(
    val platform: GenflowPlatformCallbacks = GenflowPlatformCallbacks(),
    val onOpenHistoryStatus: ((String, String) -> Unit)? = null,
    val onOpenFile: ((FilePreviewEvent) -> Unit)? = null,
    val onOpenChat: ((String) -> Unit)? = null,
)
