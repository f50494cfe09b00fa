/*
 * Invokes the dismiss callback from within a suspend context.
 */
package cn.evterel.app.foundation.uibase.mars

/**
 * 触发图片预览的关闭回调。
 */
internal suspend fun invokeMarsImageDismissRequest(onDismissRequest: () -> Unit) {
    onDismissRequest()
}
