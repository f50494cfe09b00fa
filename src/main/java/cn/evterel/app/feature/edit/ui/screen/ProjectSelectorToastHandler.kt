/*
 * Shows each received string as a project selector toast through the tip state.
 */
package cn.evterel.app.feature.edit.ui.screen

internal class ProjectSelectorToastHandler(private val tipState: EditComposerTipState) : (String) -> Unit {
    override fun invoke(value: String) {
        tipState.showProjectSelectorToast(value)
    }
}
