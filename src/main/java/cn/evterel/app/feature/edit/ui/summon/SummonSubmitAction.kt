/*
 * Click handler for one summon item. Disabled items do nothing; otherwise it logs the selection
 * with the store's role, scope and a tag name, then hands the item to onSubmit.
 */
package cn.evterel.app.feature.edit.ui.summon

import newhome.EditSummonStore
import newhome.EditSummonItem

internal class SummonSubmitAction(
    private val item: EditSummonItem,
    private val store: EditSummonStore,
    private val tag: String?,
    private val onSubmit: (EditSummonItem) -> Unit
) : () -> Unit {
    fun confirmSummon() {
        if (item.isDisabled) return
        val role = store.role
        val scope = store.scope
        // A null tag falls back to the store's default name.
        val summonTagName = tag ?: store.defaultName()
        logSummonItemSelectionWrapper(role, scope, summonTagName, item)
        onSubmit(item)
    }

    override operator fun invoke() {
        confirmSummon()
    }
}
