package cn.evterel.app.feature.common.webview

import androidx.compose.ui.graphics.Color
import newhome.AppNavigator
import newhome.ThemeColors

/** The page title and icon colour: the theme's primary text. */
internal val ThemeColors.primaryText: Color get() = textPrimary

/** Leaves the current page, as the web page's own back button does. */
internal fun AppNavigator.navigateBack() {
    back()
}
