/*
 * Loads a remote device for the given account and, once it is loaded, hands it to the project
 * selection flow. One effect checks the current account and resolves the device, and a second
 * closes the flow whenever the account stream reports another user. An empty centered popup stands
 * in until the device is set.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Popup
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import java.util.concurrent.CancellationException
import newhome.DeviceItem as DeviceInfo
import newhome.SelectedProject
import newhome.UserSessionProvider
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * 远程设备入口：在弹层内加载远程设备后进入项目选择。
 */
@Composable
internal fun RemoteDeviceProjectFlow(
    deviceId: String,
    accountId: String,
    onDismiss: () -> Unit,
    onTip: (String) -> Unit,
    onSelected: (SelectedProject) -> Unit
) {
    val psVM = koinViewModel<ProjectSelectionVM>()
    val userSession = koinInject<UserSessionProvider>()
    // Keyed on both ids, so changing either resets this to null and shows the empty popup until
    // the device reloads.
    var device by remember(deviceId, accountId) { mutableStateOf<DeviceInfo?>(null) }

    LaunchedEffect(deviceId, accountId) {
        try {
            val account = userSession.currentAccount()
            // A null account also fails this check, so a missing session dismisses without
            // loading.
            if (account?.userId != accountId) {
                onDismiss()
                return@LaunchedEffect
            }
            device = psVM.resolveDeviceForEntry(deviceId)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            onTip("设备加载失败或已不可用，请返回设备页重试")
            onDismiss()
        }
    }

    // 账号切换后关闭弹层
    LaunchedEffect(userSession, accountId) {
        userSession.accountFlow.collect { newAccount ->
            if (newAccount?.userId != accountId) {
                onDismiss()
            }
        }
    }

    val d = device
    if (d == null) {
        Popup(alignment = Alignment.Center) { }
    } else {
        ProjectSelectionFlow(
            onDismiss = onDismiss,
            onTip = onTip,
            initialDeviceItem = d,
            onSelectProject = onSelected
        )
    }
}
