package newhome

import cn.evterel.app.feature.edit.ui.view.DeviceFolderRoot

/** The folder list shown: which device and which of its roots. */
data class FolderQuery(val deviceId: String, val root: DeviceFolderRoot)
