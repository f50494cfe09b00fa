/*
 * Binds a DynamicPluginManager as a two-argument function that forwards a download task and a Long
 * to its progress notifier.
 */
package cn.evterel.app.feature.common.dynamic

import kotlin.jvm.internal.FunctionReferenceImpl
import newhome.DownloadTask

@PublishedApi
internal class DownloadProgressReference(receiver: Any) : FunctionReferenceImpl(2, receiver, DynamicPluginManager::class.java, "notifyProgress", "notifyProgress(Lcn/evterel/app/feature/common/dynamic/DownloadTask;J)V", 0), Function2<DownloadTask, Long, Any?> {
    override fun invoke(p1: DownloadTask, p2: Long): Unit {
        // The stored receiver is cast on every call.
        return DynamicPluginManager.notifyDownloadProgressFor((receiver as DynamicPluginManager), p1, p2)
    }

}
