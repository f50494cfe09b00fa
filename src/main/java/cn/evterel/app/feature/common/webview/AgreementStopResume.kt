/*
 * Waits 800 ms, then hands the shared flags, the pending job ref and onBack to
 * finishAgreementFromHost with a fixed reason message. Cancelling the calling coroutine during the
 * wait stops the hand-off.
 */
package cn.evterel.app.feature.common.webview

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal suspend fun stopResumeDeny(
    disposed: Ref.BooleanRef,
    returnedToPrivacy: Ref.BooleanRef,
    localNetworkAllowed: Ref.BooleanRef,
    pendingDenyJob: Ref.ObjectRef<Job?>,
    onBack: () -> Unit,
) {
    kotlinx.coroutines.delay(800)
    finishAgreementFromHost(
        disposed = disposed,
        returnedToPrivacy = returnedToPrivacy,
        localNetworkAllowed = localNetworkAllowed,
        pendingDenyJob = pendingDenyJob,
        onBack = onBack,
        reason =
            "权限弹窗关闭后仍未允许本地网络，协议页返回",
    )
}
