/*
 * Tracks the selected pager index and entry key in shared refs. When the selection moves to a
 * different key, it calls the current switch callback with the new item. Null entries are ignored,
 * and the first non-null entry only seeds the refs.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import newhome.ImageVideoPreviewEntry
import newhome.ImageVideoPreviewItem

internal class SelectionChangeCollector(
    private val selectedKey: Ref.ObjectRef<String?>,
    private val selectedIndex: Ref.IntRef,
    private val switchCallback: State<(ImageVideoPreviewItem) -> Unit>,
) : FlowCollector<Pair<Int, ImageVideoPreviewEntry?>>
{
    override suspend fun emit(value: Pair<Int, ImageVideoPreviewEntry?>) {
        onSelectionChanged(change = value)
    }

    private fun onSelectionChanged(change: Pair<Int, ImageVideoPreviewEntry?>) {
        val currentIndex = change.first
        val currentEntry = change.second ?: return
        if (selectedKey.element == null) {
            selectedIndex.element = currentIndex
            selectedKey.element = currentEntry.key
            return
        }
        // An unchanged index returns early even if the entry at that index now has a different
        // key, so the refs keep their old values.
        if (currentIndex == selectedIndex.element) return
        // An index change that keeps the same key, such as 3 becoming 4 after an insert before it,
        // updates the refs without invoking the callback.
        if (currentEntry.key != selectedKey.element) {
            readOnRecover(state = switchCallback).invoke(
                currentEntry
                    .item,
            )
        }
        selectedIndex.element = currentIndex
        selectedKey.element = currentEntry.key
    }
}

private fun readOnRecover(state: State<(ImageVideoPreviewItem) -> Unit>): (ImageVideoPreviewItem) -> Unit = state.value
