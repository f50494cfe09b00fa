/*
 * A suspending no-op that returns at once without calling anything.
 */
package cn.evterel.app.feature.common.share.ui

// 不执行任何动作的占位回调。
internal suspend fun fileSharePanelNoopDeliverAction() {
    Unit
}
