/*
 * Exposes a flow of VIP guide state built from two remote config nodes, the identity and
 * tip-dismissed flows held by VipGuideIdentityStore, and a readiness flag from an optional
 * personal identity provider. The lifecycle methods only delegate to that store, which keeps the
 * shared state. The combined value is recomputed whenever any of the five sources emits.
 */
package cn.evterel.app.feature.common.privilege

import cn.evterel.app.feature.common.amis.common.Amis
import cn.evterel.app.feature.common.privilege.model.VipGuideIdentity
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import newhome.PersonalIdentityProvider
import newhome.VipGuideCopyConfig
import newhome.VipGuideMapper
import newhome.VipGuideState
import newhome.VipGuideSwitchConfig
import org.koin.core.annotation.Factory
import org.koin.core.context.GlobalContext

@Factory
class VipGuideRepository {

    fun start() {
        VipGuideIdentityStore.start()
    }

    suspend fun onHomeEnter() {
        VipGuideIdentityStore.onHomeEnter()
    }

    fun dismissTip() {
        VipGuideIdentityStore.dismissTip()
    }

    fun observeGuide(): Flow<VipGuideState> {
        return combine(
            observeConfig("kuku_vip_guide_copy", VipGuideCopyConfig::class),
            observeConfig("kuku_vip_guide_switch", VipGuideSwitchConfig::class),
            VipGuideIdentityStore.identityFlow,
            VipGuideIdentityStore.tipDismissedFlow,
            observePersonalIdentity()
        ) { copyConfig, switchConfig, resolved, tipDismissed, identityReady ->
            if (!identityReady) {
                // Until the identity is ready, only a default state carrying the identity is
                // emitted, skipping the mapper and both switches.
                return@combine VipGuideState(identity = resolved.identity)
            }

            val built = VipGuideMapper.build(resolved, copyConfig)
            // Expiring members use their own switch; every other identity uses the general one.
            val switchOn = if (resolved.identity == VipGuideIdentity.VIP_EXPIRING) {
                VipGuideMapper.isSwitchOn(switchConfig?.expiringSwitch)
            } else {
                VipGuideMapper.isSwitchOn(switchConfig?.generalSwitch)
            }
            // The tip is kept only when it has not been dismissed and the matching switch is on;
            // otherwise the built state is emitted with its tip cleared.
            if (!tipDismissed && switchOn) built else built.copy(tip = null)
        }
    }

    private fun observePersonalIdentity(): Flow<Boolean> {
        // With no provider registered in Koin, the fallback flowOf(true) treats the identity as
        // always ready.
        val identityProvider = GlobalContext.get().getOrNull<PersonalIdentityProvider>()
        return identityProvider?.identityChanges()?.map { state ->
            state.isReady && state.error == null
        }?.distinctUntilChanged() ?: flowOf(true)
    }

    private fun <T : Any> observeConfig(path: String, type: KClass<T>): Flow<T?> {
        return Amis.observeNode(areaKey = "kuku_vip_guide_area", nodeKey = path, nodeClass = type)
            // Retries with a delay growing by one second per attempt, capped at 30 seconds.
            .retryWhen { error, attempt ->
                if (error is CancellationException) {
                    throw error
                }
                // Attempt 0 waits 1000 ms and attempt 4 waits 5000 ms; the true result means it
                // never stops retrying.
                delay(minOf(attempt + 1, 30) * 1000)
                true
            }
            .map { it.getOrNull() }
            .catch { emit(null) }
    }

}
