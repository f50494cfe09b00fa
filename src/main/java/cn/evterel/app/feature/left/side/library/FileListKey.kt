package cn.evterel.app.feature.left.side.library

import newhome.CloudFileModel

/** The key a folder's loaded children are kept under (LibraryUiState.childrenByParent): its path. */
internal fun fileListKey(file: CloudFileModel): String = file.filePath
