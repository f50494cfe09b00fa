/*
 * Renders one tree-style lazy-list row for each index. Chat rows are drawn with a chat-bubble
 * icon, no thumbnail and the highlight color taken from the local state. Other rows keep their own
 * data and an unspecified color. Selection comes from the id set. Click and select actions are
 * remembered per callback and row, and the row is then drawn at a fixed 28 dp height with the tree
 * indent.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import newhome.IdSet
import newhome.LeftSideIcons
import newhome.LocalStateProvider
import newhome.QuadFunction
import newhome.SessionFileRow

@OptIn(ComposeCompilerApi::class, InternalComposeApi::class)
class LazyTintedItemRenderer(
    private val items: List<SessionFileRow>,
    private val selectedIds: IdSet,
    private val onClick: (Any?) -> Any?,
    private val onSelect: (Any?) -> Any?,
) : QuadFunction {
    fun renderTintedItem(scope: LazyItemScope, i: Int, composer: Composer, flags: Int) {
        // The scope bits become 4 or 2 and the index bits 32 or 16 only when the caller left them
        // clear, so the skip check can tell whether anything changed.
        var dirty = if ((flags and 6) == 0) {
            flags or (if (composer.changed(scope)) 4 else 2)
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
            composer.startReplaceGroup(846680507)
            val isChat = row.file.isChat()
            // copy leaves the original row untouched. Only the drawn data changes, while the
            // selection check and both actions still use row.
            val rowData = if (isChat) {
                row.copy(fileTypeIcon = LeftSideIcons.instance.getChatBubble(), thumbnail = null)
            } else {
                row
            }
            // Each branch has its own group, so the composition-local read happens only for chat
            // rows and does not shift the groups that follow.
            val color = if (isChat) {
                composer.startReplaceGroup(1828435366)
                val tint = composer.consume(LocalStateProvider.getLocalState()).highlightColor
                composer.endReplaceGroup()
                tint
            } else {
                composer.startReplaceGroup(1828435916)
                composer.endReplaceGroup()
                Color.Unspecified
            }
            val selected = selectedIds.contains(row.id)
            val indent = getTreeIndentStart()
            // Only the float value, 28f, is passed on.
            val itemHeight = Dp(28f)
            val clickKeysChanged = composer.changed(onClick) or composer.changed(row)
            // The click slot is read before the select slot; swapping the two would mix up the
            // remembered actions.
            var onClickAction = composer.rememberedValue()
            if (clickKeysChanged || onClickAction === Composer.Empty) {
                onClickAction = FileClickActionAlt(onClick, row)
                composer.updateRememberedValue(onClickAction)
            }
            val selectKeysChanged = composer.changed(onSelect) or composer.changed(row)
            var onSelectAction = composer.rememberedValue()
            if (selectKeysChanged || onSelectAction === Composer.Empty) {
                onSelectAction = FileSelectActionB(onSelect, row)
                composer.updateRememberedValue(onSelectAction)
            }
            renderTreeRowRaw(
                rowData, selected, indent, itemHeight.value, onClickAction as () -> Unit,
                onSelectAction as () -> Unit, null, color, null, null, composer, 3456, 832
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
        renderTintedItem(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
}
