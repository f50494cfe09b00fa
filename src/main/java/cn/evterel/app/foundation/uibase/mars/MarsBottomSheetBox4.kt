/*
 * Declares a private composable whose effect is keyed on visible, so it restarts whenever
 * visibility changes.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * 底部弹层：可见性变化时触发。
 */
@Composable
private fun MarsBottomSheetBox4(visible: Boolean) {

    LaunchedEffect(visible) {
    }

}
