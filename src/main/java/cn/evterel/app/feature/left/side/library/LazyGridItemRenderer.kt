/*
 * Renders one lazy-grid cell for each index. It reads the row at that index and checks whether the
 * row's id is in the selected set. It then draws a file card with a click action and, only if a
 * long-press callback was given, a long-click action. Both actions are remembered in the
 * composition and rebuilt only when their callback or row changes. invoke casts the four untyped
 * arguments and forwards them to renderItem.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import newhome.IdSet
import newhome.QuadFunction
import newhome.SessionFileRow

@OptIn(ComposeCompilerApi::class)
class LazyGridItemRenderer(
    private val items: List<SessionFileRow>,
    private val onSelect: (Any?) -> Any?,
    private val multiSelect: Boolean,
    private val selectedIds: IdSet,
    private val onLongPress: ((Any?) -> Any?)?,
) : QuadFunction {
    fun renderItem(scope: LazyGridItemScope, i: Int, composer: Composer, flags: Int) {
        // The bits in 6 track the scope: if the caller left them clear, they become 4 when the
        // scope changed and 2 when it did not.
        var dirty = if ((flags and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or flags
        } else {
            flags
        }
        // The bits in 0x30 do the same for the index, with 32 for changed and 16 for unchanged; an
        // unchanged scope and index add 2 | 16 = 18.
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(i)) 32 else 16)
        }
        // Skipped when neither the item scope nor the index changed
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117249557, dirty, -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                )
            }
            // i must be a valid index into items, or this throws.
            val row = items[i]
            composer.startReplaceGroup(1735660719)
            val clickKeysChanged = composer.changed(onSelect) or composer.changed(row)
            // rememberedValue returns Composer.Empty on first composition. Remembered slots are
            // read in sequence, so the click slot must stay before the long-click slot.
            var onClick = composer.rememberedValue()
            if (clickKeysChanged || onClick === Composer.Empty) {
                onClick = FileClickAction(onSelect, row)
                composer.updateRememberedValue(onClick)
            }
            val multi = multiSelect
            val selected = selectedIds.contains(row.id)
            val onLongClick: (() -> Unit)?
            if (onLongPress == null) {
                composer.startReplaceGroup(1735893775)
                composer.endReplaceGroup()
                onLongClick = null
            } else {
                composer.startReplaceGroup(1735893776)
                val longPressKeysChanged = composer.changed(onLongPress) or composer.changed(row)
                var rememberedLongClick = composer.rememberedValue()
                if (longPressKeysChanged || rememberedLongClick === Composer.Empty) {
                    rememberedLongClick = FileSelectAction(onLongPress, row)
                    composer.updateRememberedValue(rememberedLongClick)
                }
                onLongClick = rememberedLongClick as () -> Unit
                composer.endReplaceGroup()
            }
            renderFileGridCardRaw(row, onClick as () -> Unit, null, multi, selected, onLongClick, composer, 0, 4)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        renderItem(p1 as LazyGridItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
}
