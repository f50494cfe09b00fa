/*
 * Collects the view model's effects stream and routes every effect through a newly built
 * EffectCollector, passing the toast texts and callbacks through unchanged.
 */
package cn.evterel.app.feature.edit.ui.overlay

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/** 订阅 VM 的 effects 流，交给 [EffectCollector] 处理。 */
class EffectsCollectionAction internal constructor(
    private val vm: NetdiskFilePickerVM,
    private val showToast: (String) -> Unit,
    private val authFailedText: String,
    private val loadFailedText: String,
    private val selectLimitFormat: String,
    private val dismiss: () -> Unit,
    private val onRequestProjectSelector: (Throwable?) -> Unit,
) {
    /**
     * Suspends for as long as collection runs and returns only when the effects flow completes or
     * the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        EffectCollector(
            showToast = showToast,
            authFailedText = authFailedText,
            loadFailedText = loadFailedText,
            selectLimitFormat = selectLimitFormat,
            dismiss = dismiss,
            onRequestProjectSelector = onRequestProjectSelector,
        ).let { vm.effects.collect(it) }
    }
}
