package cn.evterel.app.feature.common.dynamic

import kotlinx.serialization.KSerializer
import newhome.DownloadTask
import newhome.DynamicPlugin
import newhome.DynamicSnapshot
import newhome.OfflinePackageInfo

/** The snapshot record built with named, defaulted arguments (all lists empty by default). */
fun DynamicSnapshot(
    plugins: List<DynamicPlugin> = emptyList(),
    downloadTasks: List<DownloadTask> = emptyList(),
    offlinePackages: List<OfflinePackageInfo> = emptyList(),
): DynamicSnapshot = DynamicSnapshot(plugins, downloadTasks, offlinePackages)

/** copy() with named, defaulted arguments for the snapshot record. */
fun DynamicSnapshot.copy(
    plugins: List<DynamicPlugin> = this.plugins,
    downloadTasks: List<DownloadTask> = this.downloadTasks,
    offlinePackages: List<OfflinePackageInfo> = this.offlinePackages,
): DynamicSnapshot = copy(plugins, downloadTasks, offlinePackages)

/** The snapshot's generated serializer, typed. */
@Suppress("UNCHECKED_CAST")
internal val dynamicSnapshotSerializer: KSerializer<DynamicSnapshot> =
    DynamicSnapshot.DynamicSnapshotSerializer.INSTANCE as KSerializer<DynamicSnapshot>
