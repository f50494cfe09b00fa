/*
 * Renders one lazy-list row for each index. It looks up the row and works out whether it is
 * selected, clickable and selectable. It remembers a long-click action and a click action, each
 * tied to its callback and the row, and draws the item with the given row metrics. invoke casts
 * the untyped arguments and forwards them to renderListItem.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import newhome.LibraryRowMetrics
import newhome.QuadFunction
import newhome.SessionFileRow

@OptIn(ComposeCompilerApi::class)
class LazyListItemRenderer(
    private val items: List<SessionFileRow>,
    private val selectedIds: Set<String>,
    private val onClick: ((Any?) -> Any?)?,
    private val multiSelect: Boolean,
    private val selectionLocked: Boolean,
    private val metrics: LibraryRowMetrics,
    private val onSelect: (Any?) -> Any?,
) : QuadFunction {
    fun renderListItem(scope: LazyItemScope, i: Int, composer: Composer, flags: Int) {
        // As in the grid renderer, the scope bits become 4 or 2 and the index bits 32 or 16, but
        // only when the caller did not supply them.
        var dirty = if ((flags and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(i)) 32 else 16)
        }
        // Skipped when neither the item scope nor the index changed
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            val row = items[i]
            composer.startReplaceGroup(228457269)
            val selected = selectedIds.contains(row.id)
            // A chat row is clickable only while multi-select is on. For example, a chat row with
            // multiSelect false gives false even when a callback exists, and every row gives false
            // when onClick is null.
            val clickable = onClick != null && (!row.file.isChat() || multiSelect)
            // When selection is locked, only rows that are already selected stay selectable.
            val selectable = selected || !selectionLocked
            val longClickKeysChanged = composer.changed(onSelect) or composer.changed(row)
            // Remembered slots are read in order, so the long-click slot must stay before the
            // click slot.
            var onLongClick = composer.rememberedValue()
            if (longClickKeysChanged || onLongClick === Composer.Empty) {
                onLongClick = FileSelectActionAlt(onSelect, row)
                composer.updateRememberedValue(onLongClick)
            }
            val clickKeysChanged = composer.changed(onClick) or composer.changed(row)
            var onClickSafe = composer.rememberedValue()
            if (clickKeysChanged || onClickSafe === Composer.Empty) {
                // onClick may be null, so this action wraps it and does nothing when invoked
                // without a callback.
                onClickSafe = NullableFileClickAction(onClick, row)
                composer.updateRememberedValue(onClickSafe)
            }
            renderFileItemRaw(
                row, selected, clickable, metrics, onLongClick as () -> Unit, onClickSafe as () -> Unit,
                null, selectable, composer, 0, 64
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        renderListItem(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
}
