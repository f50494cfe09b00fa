/*
 * Reports session identity changes from an edit composer state source to one callback. observe
 * stores the callback and launches an undispatched coroutine, so the first refresh runs before
 * observe returns, and each emission of source.changes triggers another. refresh compares the
 * current identity's key with the last seen one and calls back on the first check or when keys
 * differ.
 */
package cn.evterel.app.feature.common.identitycontext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import newhome.EditComposerStateSource
import newhome.Identity

/**
 * 监听会话身份变化的观察者。
 */
class IdentityChangeObserver(
    private val source: EditComposerStateSource,
    private val parentScope: CoroutineScope,
) {

    private var lastIdentity: Identity? = null
    /**
     * Makes the first refresh always report, even when the current identity is null.
     */
    private var initialized = false
    private var onChanged: ((Identity?) -> Unit)? = null

    /**
     * 观察身份变化，当检测到变化时调用回调。
     */
    fun observe(onChanged: (Identity?) -> Unit): Job {
        // Stored in a shared field, so a later observe call redirects every running job to the
        // newest callback.
        this.onChanged = onChanged
        return parentScope.launch(start = CoroutineStart.UNDISPATCHED) {
            refresh()
            source.changes.collect {
                refresh()
            }
        }
    }

    /**
     * 刷新身份并检查是否变化。
     */
    private fun refresh() {
        val currentIdentity = source.current()

        // 判断是否变化：未初始化或 key 不同
        val changed = when {
            !initialized -> true
            // With safe calls, two null identities compare equal and count as unchanged.
            lastIdentity?.key() != currentIdentity?.key() -> true
            else -> false
        }

        initialized = true
        lastIdentity = currentIdentity

        if (changed) {
            onChanged?.invoke(currentIdentity)
        }
    }
}
