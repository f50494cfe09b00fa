/*
 * Adapts a DynamicPluginManager into a (DownloadTask, Long) callback, so a download can report
 * progress without knowing the manager type.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.DownloadTask

/**
 * 对 DynamicPluginManager.notifyProgress 的函数引用。
 */
internal class ContinueDownloadProgressRef(
    private val receiver: DynamicPluginManager,
) : (DownloadTask, Long) -> Unit {
    override fun invoke(p1: DownloadTask, p2: Long) {
        // Both arguments are passed on unchanged.
        receiver.notifyProgress(p1, p2)
    }
}
