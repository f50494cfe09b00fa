package cn.evterel.app.feature.common.webview

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import newhome.AppGraph

/**
 * Leaves the agreement page for the host at most once: not after the page left composition, not a
 * second time, and never once local network access was allowed.
 */
internal fun finishAgreementFromHost(
    disposed: Ref.BooleanRef,
    returnedToPrivacy: Ref.BooleanRef,
    localNetworkAllowed: Ref.BooleanRef,
    pendingDenyJob: Ref.ObjectRef<Job?>,
    onBack: () -> Unit,
    reason: String,
) {
    if (disposed.element || returnedToPrivacy.element || localNetworkAllowed.element) return
    returnedToPrivacy.element = true
    pendingDenyJob.element?.cancel()
    AppGraph.logger.i(tag = "AgreementPage") { reason }
    onBack()
}
