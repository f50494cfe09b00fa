/*
 * Maps each picker effect emitted into the collector onto a UI side effect: three effect kinds
 * show a toast built from a supplied text, while a token failure dismisses the panel and then
 * hands its error to the project-selector callback. The texts and callbacks are fixed at
 * construction, so one collector serves a whole collection run.
 */
package cn.evterel.app.feature.edit.ui.overlay

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerEffect
import kotlinx.coroutines.flow.FlowCollector

/** [FlowCollector] 实现，将每个 effect 交给 [handleEffect] 处理：弹出 Toast 或关闭面板并转交结果。 */
class EffectCollector internal constructor(
    private val showToast: (String) -> Unit,
    private val authFailedText: String,
    private val loadFailedText: String,
    private val selectLimitFormat: String,
    private val dismiss: () -> Unit,
    private val onRequestProjectSelector: (Throwable?) -> Unit,
) : FlowCollector<NetdiskFilePickerEffect> {
    override suspend fun emit(value: NetdiskFilePickerEffect) {
        handleEffect(value)
    }

    private suspend fun handleEffect(effect: NetdiskFilePickerEffect) {
        when (effect) {
            NetdiskFilePickerEffect.TokenSuccess -> showToast(authFailedText)
            is NetdiskFilePickerEffect.TokenFailure -> {
                dismiss()
                onRequestProjectSelector(effect.error)
            }
            NetdiskFilePickerEffect.LoadFailure -> showToast(loadFailedText)
            is NetdiskFilePickerEffect.SelectLimit -> {
                // 只替换 "%1$d" 占位符，不做完整格式化
                showToast(selectLimitFormat.replace("%1\$d", effect.count.toString(), false))
            }
        }
    }
}
