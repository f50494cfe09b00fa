package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.compositionLocalOf

/** The close action a host hands to the platform input it shows (null: none); the input stays usable while it has one. */
val LocalCloseAction = compositionLocalOf<(() -> Unit)?> { null }
