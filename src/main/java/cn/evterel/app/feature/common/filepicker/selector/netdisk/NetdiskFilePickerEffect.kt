package cn.evterel.app.feature.common.filepicker.selector.netdisk

/** One-off results of [NetdiskFilePickerVM] for its panel to show. */
sealed interface NetdiskFilePickerEffect {
    /** Authorizing the netdisk failed. */
    data object AuthFailed : NetdiskFilePickerEffect

    /** No more can be chosen: [limit] files at most. */
    data class LimitReached(val limit: Int) : NetdiskFilePickerEffect

    /** The next page could not be loaded. */
    data object NoMore : NetdiskFilePickerEffect

    /** A message, e.g. the folder the imported files landed in. */
    data class Toast(val message: String) : NetdiskFilePickerEffect
}
