package cn.evterel.app.feature.common.privilege.hybrid

import cn.evterel.app.feature.common.privilege.VipGuideIdentityStore
import cn.evterel.app.feature.common.privilege.VipRemainStore
import kotlin.time.TimeSource
import newhome.VipRefreshProvider
import newhome.VipRefreshTracker

/**
 * Elapsed time covers both store refreshes and uses the monotonic clock, so wall-clock changes
 * cannot skew the reported duration.
 */
class GenflowVipRefreshProviderImpl : VipRefreshProvider {
    override suspend fun refresh(): Boolean {
        val startedAt = TimeSource.Monotonic.markNow()
        VipGuideIdentityStore.refreshAfterPayment()
        val changed = VipRemainStore.refresh(force = true)
        VipRefreshTracker.reportVipRefresh(
            success = changed,
            elapsedMs = startedAt.elapsedNow().inWholeMilliseconds,
        )
        return changed
    }
}
