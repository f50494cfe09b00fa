package newhome

import kotlinx.coroutines.flow.Flow

/**
 * The dynamic plugin store: plugin records, download tasks and offline packages, each a list
 * that is read as a flow and changed by a suspending transform.
 */
interface DynamicPluginStore {
    /** Plugin records. */
    val stateFlow: Flow<List<DynamicPlugin>>

    /** Download tasks. */
    val eventFlow: Flow<List<DownloadTask>>

    /** Offline package configurations. */
    val errorFlow: Flow<List<OfflinePackageInfo>>

    /** Rewrites the download task list. */
    suspend fun load(value: (List<DownloadTask>) -> List<DownloadTask>)

    /** Rewrites the plugin list. */
    suspend fun save(value: (List<DynamicPlugin>) -> List<DynamicPlugin>)

    /** Rewrites the offline package list. */
    suspend fun refresh(value: (List<OfflinePackageInfo>) -> List<OfflinePackageInfo>)
}
