/*
 * Wraps a path resolver as a bound one-argument function from DynamicPlugin to that plugin's
 * download path.
 */
package cn.evterel.app.feature.common.dynamic

import kotlin.jvm.internal.FunctionReferenceImpl
import newhome.DownloadPathProvider as DownloadPathResolver
import newhome.DynamicPlugin

@PublishedApi
internal class DownloadPathReference(receiver: Any) : FunctionReferenceImpl(1, receiver, DownloadPathResolver::class.java, "downloadPath", "downloadPath(Lcn/evterel/app/feature/common/dynamic/DynamicPlugin;)Ljava/lang/String;", 0), Function1<DynamicPlugin, Any?> {
    override fun invoke(p0: DynamicPlugin): String? {
        // Casts the receiver on each call, so a receiver of any other type throws
        // ClassCastException.
        return (receiver as DownloadPathResolver).downloadPath(p0)
    }

}
