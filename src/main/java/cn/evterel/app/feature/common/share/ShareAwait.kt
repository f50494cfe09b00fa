package cn.evterel.app.feature.common.share

import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Kotlin's suspend entry to [ShareCoordinatorKt.awaitShare]: submits the share and suspends until
 * the request's COMPLETED event (Completed), or answers Rejected when the coordinator refuses it.
 */
internal suspend fun ShareCoordinator.awaitShare(channel: ShareChannel, content: ShareContent): ShareResult =
    suspendCoroutineUninterceptedOrReturn { ShareCoordinatorKt.awaitShare(this, channel, content, it) }
