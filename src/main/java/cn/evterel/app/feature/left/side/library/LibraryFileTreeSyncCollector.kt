/*
 * For each emitted id whose child list is unrecorded or is a different instance than the one
 * recorded, records it and sends the matching row's file to the current click callback.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import newhome.SessionFileRow
import newhome.SubListView

class LibraryFileTreeSyncCollector(
    private val expanded: MutableMap<String, SubListView?>,
    private val childrenState: State<Map<String, SubListView>>,
    private val rowsState: State<List<SessionFileRow>>,
    private val clickState: State<(Any?) -> Unit>,
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        for (id in value) {
            val sub = childrenState.value[id]
            if (!expanded.containsKey(id) || expanded[id] !== sub) {
                val row = rowsState.value.firstOrNull { it.id == id }
                // Ids with no matching row are left unrecorded, so they are tried again on the
                // next emission.
                if (row != null) {
                    expanded[id] = sub
                    clickState.value.invoke(row.file)
                }
            }
        }
    }
}
