package cn.evterel.app.foundation.uibase.mars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun MarsBottomSheetBox5(
    contentHeight: Float, onDismiss: () -> Unit, contentOffset: State<Float>
) {
    // 卡片完全移出后关闭
    LaunchedEffect(contentHeight, onDismiss) {
        // Only checked when contentHeight or onDismiss changes. An offset change alone does not
        // re-run it. Zero height never dismisses.
        if (contentHeight > 0f && contentOffset.value >= contentHeight) {
            onDismiss()
        }
    }

}
