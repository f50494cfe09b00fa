package cn.evterel.app.feature.edit.ui.view

import newhome.FolderItem

/**
 * The folders of a device path: loading, empty, loaded, failed with a message, or unavailable (an
 * offline device without projects to list). The project selection names it FolderListState.
 */
sealed interface DevicePathState {
    data object Loading : DevicePathState

    data object FolderListEmpty : DevicePathState

    data class FolderListLoaded(val items: List<FolderItem>) : DevicePathState {
        /** The folder content's name for the listing. */
        val folders: List<FolderItem> get() = items
    }

    data class FolderListError(val message: String) : DevicePathState

    data object Unavailable : DevicePathState

    typealias Empty = FolderListEmpty

    typealias Loaded = FolderListLoaded

    typealias Error = FolderListError

    /** The folder content's name for "nothing to list yet": it draws nothing. */
    typealias Idle = Unavailable
}
