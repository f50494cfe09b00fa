package cn.evterel.app.foundation.uibase.popup

/** Centres a popup in the window, whatever its anchor: the app's one centring provider under this name. */
typealias WindowCenterPositionProvider = newhome.CenteredPopupPositionProvider
