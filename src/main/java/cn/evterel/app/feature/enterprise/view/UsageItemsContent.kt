/*
 * Draws one entry of an indexed lazy list inside its own layout node. It first fills in the
 * changed bits for the scope and the index, and lets the composer skip the entry when it decides
 * nothing needs running. Otherwise it reads the item and picks a top padding from the index. It
 * then creates or reuses a node with a top-start measure policy, the current composition locals,
 * the key hash and that modifier. The item's content is emitted inside the node, between
 * startReusableNode and endNode.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

class UsageItemsContent(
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
        // Only bits the caller left at zero are filled. For example, an unchanged scope and index
        // starting from 0 give 2 or 16, which is 18.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(itemScope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // The first argument is false only when changed and 147 equals 146. With 18 it is true.
        if (!composer.shouldExecute((changed and 147) != 146, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(2039820996, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
        }
        val item = items[index]
        composer.startReplaceGroup(-705795368)
        // Index 0 gets the bare Modifier, while index 3, for example, gets top padding of
        // getIconSpacing(). As a result, only entries after the first are pushed down.
        val modifier = if (index == 0) Modifier else Modifier.padding(top = getIconSpacing())
        // Box layout node wrapping the item content
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        // The key hash, locals and materialized modifier are all taken before the node starts, so
        // they describe this position in the composition.
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(modifier)
        val constructor = ComposeUiNode.Constructor
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A new node is built only while inserting. On recomposition the existing node at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The measure policy and locals are set before the modifier, with the reconcile step in
        // between. The modifier is applied last.
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updater.set(materializedModifier, ComposeUiNode.SetModifier)
        // Content is called while the node is still open, so whatever it emits becomes that node's
        // children. It gets only the item and 0 as its changed value.
        content(item, composer, 0)
        composer.endNode()
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
