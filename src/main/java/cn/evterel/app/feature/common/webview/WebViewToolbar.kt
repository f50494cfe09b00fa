package cn.evterel.app.feature.common.webview

import androidx.compose.ui.unit.dp

/** The height of the web view pages' toolbar (the size of its square buttons, as WebViewPageScreen's). */
val toolbarHeight = 44.dp
