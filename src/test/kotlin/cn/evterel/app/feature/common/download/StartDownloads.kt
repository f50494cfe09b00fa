package cn.evterel.app.feature.common.download

import android.app.ActivityManager
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import newhome.AppContextHolder
import newhome.DownloadDiModuleKt
import newhome.P2pSdkConfiguration
import newhome.P2pSdkSession
import newhome.P2pSdkSessionCoordinator
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test fixture, the app's side of a download: [server] behind the network, the ":p2p" process that P2pKService runs
 * in up, the download module started and its SDK session signed in. Returns the module's Koin (stopKoin after).
 */
suspend fun startDownloads(server: DevServer): Koin {
    val app = RuntimeEnvironment.getApplication()
    AppContextHolder.application = app
    NetworkContext.init { setBaseUrl { server.baseUrl } }
    shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(
        listOf(ActivityManager.RunningAppProcessInfo().apply { processName = app.packageName + ":p2p" }),
    )
    val koin = startKoin { modules(DownloadDiModuleKt.createDefaultModule()) }.koin
    koin.get<P2pSdkSessionCoordinator>().initialize(
        P2pSdkConfiguration("netdisk", app.filesDir.path, app.cacheDir.path, "device-1", "17", false, false, ""),
        P2pSdkSession("1", "bduss", null, null, "ua", null, null, "WIFI"),
    )
    return koin
}
