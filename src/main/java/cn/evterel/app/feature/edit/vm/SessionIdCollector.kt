/*
 * Keeps the last emitted session id in a shared ref. When the previously stored id was non-null,
 * it applies the voice draft and then signals a new session.
 */
package cn.evterel.app.feature.edit.vm

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SessionIdCollector(
    private val ref: Ref.ObjectRef<String?>,
    private val vm: EditComposerVM,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val old = ref.element
        ref.element = value
        // For example, null then "a" only records "a", while "a" then "b" triggers both calls.
        if (old == null) return
        vm.applyVoiceDraft()
        vm.onNewSession()
    }
}
