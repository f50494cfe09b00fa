/*
 * Zero-argument callback that passes its stored item to the stored handler each time it runs.
 */
package cn.evterel.app.feature.expertskill.ui

import newhome.ExpertSkillItem

internal class ItemClickAction(
    private val onItemClick: (ExpertSkillItem) -> Unit,
    private val item: ExpertSkillItem,
) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        onItemClick(item)
    }
}
