package cn.evterel.app.feature.home

import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.common.channel.project.RemoteDeviceProjectReturnViewModel
import newhome.ProjectSelection
import newhome.ProjectSelectionEvent
import newhome.UserSessionProvider

/**
 * Hands a project picked on the remote connection page to the composer (over [channel]) once home
 * is back on top. A pick made under another account than the signed-in one is dropped. Either way
 * the selection is consumed, so it is applied once.
 */
suspend fun RemoteDeviceProjectReturnViewModel.handleSelection(
    selection: ProjectSelection,
    accounts: UserSessionProvider,
    channel: ProjectEventChannel,
) {
    if (accounts.currentAccount()?.userId == selection.accountId) {
        channel.send(ProjectSelectionEvent.SelectedProjectEvent(REMOTE_DEVICE_SOURCE, selection.project))
    }
    consume(selection)
}

private const val REMOTE_DEVICE_SOURCE = "remote_device"
