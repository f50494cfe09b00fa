/*
 * Draws one entry of an indexed lazy list by reading the item at the given index, adding a gap
 * sized by getHorizontalPadding where needed, and then handing the item to content. Before
 * drawing, it fills in the changed bits for the scope and the index, then asks the composer
 * whether the entry must run at all. When the answer is no, the whole group is skipped and content
 * is not called.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class MessageItemsContent(
    private val items: List<Any?>,
    private val content: (Any?, Composer, Int) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Bits under masks 6 and 48 are filled only when the caller left them at zero. For
        // example, starting from 0 with both the scope and the index unchanged gives 2 or 16,
        // which is 18.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(itemScope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // The first argument is false only when changed and 147 equals 146. With 18 the masked
        // value stays 18, so it is true.
        if (!composer.shouldExecute((changed and 147) != 146, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(2039820996, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
        }
        // Reading the item here means an index outside items throws, even inside the trace
        // section.
        val item = items[index]
        composer.startReplaceGroup(-793006266)
        // Every item after the first is preceded by a spacer
        if (index > 0) {
            composer.startReplaceGroup(-792992534)
            Spacer(Modifier.height(getHorizontalPadding()), composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-792931991)
            composer.endReplaceGroup()
        }
        // Content receives only the item, not its index, and always gets 0 as its changed value.
        content(item, composer, 0)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
