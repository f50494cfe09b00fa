/*
 * Forwards the panel result unchanged to the onResult callback.
 */
package cn.evterel.app.feature.common.share.ui

// 把面板的最终结果交给外部回调。
internal suspend fun fileSharePanelDeliverResultAction(onResult: (PanelAction) -> Unit, result: PanelAction) {
    onResult(result)
}
