/*
 * Android startup hooks that store the Application, run the platform setup that depends on it,
 * start deferred background work, set up analytics and list the offline tasks. setApplication must
 * run before initializePlatform and initializeUbc, which otherwise fail at requireNotNull.
 */
package cn.evterel.app.shared

import android.app.Application
import cn.evterel.app.feature.business_payment.wallet.WalletAsyncTask
import cn.evterel.app.feature.common.download.p2p.P2pDownloadHost
import cn.evterel.app.feature.common.privilege.hybrid.GenflowVipRefreshProviderImpl
import cn.evterel.app.feature.debugtools.configureSandbox
import cn.evterel.app.feature.setting.configureDebugToast
import cn.evterel.app.foundation.ubc.UBCInitializer
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.installAppLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.AndroidPassSdkContext
import newhome.AppContextHolder
import newhome.GlobalStateHolder
import newhome.NativeShareHandler
import newhome.OfflineTask
import newhome.PathStore
import newhome.PlatformBootstrap

/**
 * Android 平台初始化。
 */
fun initializeNoOp() = Unit

fun setApplication(application: Application) {
    AppContextHolder.application = application
}

fun initializePlatform() {
    // Throws IllegalArgumentException if setApplication has not stored an application yet.
    val app = requireNotNull(AppContextHolder.application)
    PathStore.path = app.filesDir.absolutePath
    AndroidPassSdkContext.instance.init(app)
    // Registration is guarded by a flag, so running this again adds no second callback.
    AndroidAppLifecycleObserver.register(app)
    PlatformBootstrap.initialize()
    configureSandbox()
    configureDebugToast()
    // The pages' VIP and points refresh (WPJS_vip / WPJS_token refresh) go through this client's provider.
    GlobalStateHolder.service = GenflowVipRefreshProviderImpl()
}

fun initializeMainThreadLater() {
    // Each call builds a fresh scope that nothing keeps, so the launched sync cannot be cancelled
    // from here.
    CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
        P2pDownloadHost.initAndSyncWithAccount()
    }
}

fun initializeUbc() {
    val app = requireNotNull(AppContextHolder.application)
    UBCInitializer.initializeUBCCloud()
    UbcTracker.installAppLaunch(app)
}

fun initializeNoOpLater() = Unit

fun createAsyncTasks(): List<OfflineTask> {
    // Returns new task instances on every call.
    return listOf(
        WalletAsyncTask(),
        NativeShareHandler(),
    )
}
