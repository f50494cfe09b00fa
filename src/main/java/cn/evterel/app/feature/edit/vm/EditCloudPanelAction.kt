package cn.evterel.app.feature.edit.vm

import newhome.CloudFileModel

/** What the user did in the cloud-file panel: reset or leave it, confirm it, or pick files. */
sealed interface EditCloudPanelAction {
    data object Reset : EditCloudPanelAction
    data object Back : EditCloudPanelAction
    data object Confirm : EditCloudPanelAction
    data class Selected(val selection: List<CloudFileModel>) : EditCloudPanelAction
}
