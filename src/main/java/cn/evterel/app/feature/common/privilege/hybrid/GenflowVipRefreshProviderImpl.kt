/*
 * Calls VipGuideIdentityStore.refreshAfterPayment, then force-refreshes VipRemainStore, reports
 * that refresh's Boolean together with the elapsed milliseconds, and returns the same Boolean.
 */
package cn.evterel.app.feature.common.privilege.hybrid

import cn.evterel.app.feature.common.privilege.VipGuideIdentityStore
import cn.evterel.app.feature.common.privilege.VipRemainStore
import kotlin.time.TimeSource
import newhome.VipRefreshProvider
import newhome.reportVipRefresh

class GenflowVipRefreshProviderImpl : VipRefreshProvider {
    override suspend fun loadNext(): Boolean {
        // A monotonic mark keeps the reported cost unaffected by wall-clock changes.
        val startedAt = TimeSource.Monotonic.markNow()
        VipGuideIdentityStore.refreshAfterPayment()
        val changed = VipRemainStore.refresh(force = true)
        reportVipRefresh(
            success = changed,
            costMs = startedAt.elapsedNow().inWholeMilliseconds,
        )
        return changed
    }
}
