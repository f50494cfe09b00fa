/*
 * Hides the sheet first, then runs the follow-up action.
 */
package cn.evterel.app.feature.common.share.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// 先收起面板（忽略收起失败），协程仍活跃且 settle 返回 true 时再执行后续动作。
internal suspend fun CoroutineScope.fileSharePanelCloseThenAction(
    settle: () -> Boolean,
    action: suspend () -> Unit,
    sheetState: SheetState
) {
    // runCatching swallows any hide failure, cancellation included, so the isActive check decides
    // whether to continue.
    runCatching { sheetState.hide() }
    if (isActive && settle()) {
        action()
    }
}
