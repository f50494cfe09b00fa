package cn.evterel.app.feature.webapp

import cn.evterel.app.feature.webapp.sync.WebAppSiteSync
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.flow.emptyFlow
import newhome.SseEnvironment
import newhome.TestSession

private object SignedOut : TestSession()

private object Offline : SseEnvironment {
    override val networkAvailable = emptyFlow<Boolean>()
    override val isPowerSaving = false
}

/** Subscribes the site sync (once per process) on a control stream that never connects. */
fun startSiteSyncOffline() {
    WebAppSiteSync.start(ControlStreamService(SignedOut, Offline))
}
