package newhome

import kotlinx.serialization.json.JsonObject

/**
 * Holds nine platform callbacks. Any of them may be null, and equality and hash cover all nine
 * fields. (The Kotlin form of the decompiled class: its Kotlin callers copy it with named
 * arguments.)
 */
data class GenflowPlatformCallbacks(
    val onClosePage: ((String?) -> Unit)? = null,
    val onShowSystemDialog: ((ConfirmDialogState) -> Unit)? = null,
    val onCopyText: ((String, String?) -> Unit)? = null,
    val onShowToast: ((GenflowToastRequest) -> Unit)? = null,
    val onGetScreenInfo: (() -> JsonObject)? = null,
    val onGetLoginInfo: (() -> JsonObject)? = null,
    val genflowNativeServices: FeatureHooks? = null,
    val onWriteClipboard: ((String) -> Boolean)? = null,
    val onReadClipboard: (() -> String?)? = null,
)
