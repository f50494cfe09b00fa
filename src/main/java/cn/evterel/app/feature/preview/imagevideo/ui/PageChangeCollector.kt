/*
 * Watches (page, key) pairs and calls the drag-start callback when the pager reaches a new page
 * with a new key while the strip-driving check returns true. The last seen page and key live in
 * Ref holders passed in by the caller, so that state persists across emissions.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(
    private val lastKey: Ref.ObjectRef<String?>,
    private val lastPageIndex: Ref.IntRef,
    private val stripDrivingState: State<() -> Boolean>,
    private val dragStartState: State<() -> Unit>,
) : FlowCollector<Pair<Int, String?>> {
    override suspend fun emit(value: Pair<Int, String?>) = onPageChanged(value)

    suspend fun onPageChanged(pair: Pair<Int, String?>) {
        val page = pair.first
        // Pairs with a null key are dropped without touching the saved state.
        val key = pair.second ?: return
        when {
            // The first keyed pair only records a baseline and never fires the callback.
            lastKey.element == null -> {
                lastPageIndex.element = page
                lastKey.element = key
            }
            // A new key on the same page matches no branch and is ignored; for example, after
            // (0,"a"), the pair (1,"b") may fire, and a later (1,"c") does nothing.
            page != lastPageIndex.element -> {
                lastPageIndex.element = page
                if (key != lastKey.element) {
                    if (stripDrivingState.value()) {
                        dragStartState.value()
                    }
                }
                lastKey.element = key
            }
        }
    }
}
