package cn.evterel.app.feature.common.share.ui

// 没有可用的准备结果时交给 closeThen 的空动作。
internal suspend fun fileSharePanelCellNoop() {
    // Body does nothing, so the panel just closes without side effects.
    Unit
}
