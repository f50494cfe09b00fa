package newhome

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The image/video preview's list: its entries, the page to open first, whether the first load has
 * finished and whether it failed.
 */
data class ImageVideoPreviewListUiState(
    val entries: PersistentList<ImageVideoPreviewEntry> = persistentListOf(),
    val startIndex: Int = 0,
    val isInitialized: Boolean = false,
    val loadFailed: Boolean = false,
)
