package cn.evterel.app.feature.home

import androidx.compose.runtime.staticCompositionLocalOf

/** The home page's debug "open route demo" action; null (no button) unless a debug host provides one. */
val LocalHomeDebugRouteAction = staticCompositionLocalOf<(() -> Unit)?> { null }
