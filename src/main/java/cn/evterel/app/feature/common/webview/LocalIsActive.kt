package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.compositionLocalOf

/**
 * Whether the page that holds this composition is the visible, active one. Nothing covers a page
 * unless a host provides false, so the default is active.
 */
val LocalIsActive = compositionLocalOf { true }
