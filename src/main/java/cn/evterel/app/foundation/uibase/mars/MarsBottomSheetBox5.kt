package cn.evterel.app.foundation.uibase.mars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

@Composable
internal fun MarsBottomSheetBox5(
    contentHeight: Float, onDismiss: () -> Unit, contentOffset: State<Float>
) {
    // 卡片完全移出后关闭
    LaunchedEffect(contentHeight, onDismiss) {
        // Checked on every offset change, and again when contentHeight or onDismiss changes.
        // Zero height never dismisses.
        snapshotFlow { contentOffset.value }.collect { offset ->
            if (contentHeight > 0f && offset >= contentHeight) {
                onDismiss()
            }
        }
    }

}
