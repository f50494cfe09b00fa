/*
 * Renders the sidebar for a user who is not logged in. It shows two groups, each with a header and
 * a row below it. Each group keeps its own remembered expanded flag, which starts as true. Tapping
 * a header flips that group's flag, and Compose recomposes to show or hide the row. Both rows use
 * the same empty-sessions string.
 */
package newhome

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/**
 * 未登录会话面板渲染
 */
internal object SessionNoLoginPanel {

    private val spacingLarge = 20.dp
    private val spacingSmall = 8.dp

    /**
     * Must be called from a composable scope because it uses remember and stringResource.
     */
    @Composable
    fun SessionNoLoginContent(colors: SidebarColors) {
        // The flags are kept with remember, not a saved state. They go back to true whenever this
        // content leaves the composition and returns.
        val projectExpanded = remember { mutableStateOf(true) }
        val sessionExpanded = remember { mutableStateOf(true) }

        Spacer(Modifier.height(spacingLarge))

        // The inner lambda is wrapped in remember so the header gets the same click callback on
        // every recomposition.
        LeftSideGroupHeader(stringResource(FeatureLeftSideStrings.getGroupProjects(Res.string)), isSectionOneOpen(projectExpanded), colors, remember { { toggleSectionOne(projectExpanded) } })
        if (isSectionOneOpen(projectExpanded)) {
            LeftSideEmptyRow(stringResource(FeatureLeftSideStrings.getEmptySessions(Res.string)))
        }

        Spacer(Modifier.height(spacingLarge))

        LeftSideGroupHeader(stringResource(FeatureLeftSideStrings.getGroupSessions(Res.string)), isSectionTwoOpen(sessionExpanded), colors, remember { { toggleSectionTwo(sessionExpanded) } })
        if (isSectionTwoOpen(sessionExpanded)) {
            LeftSideEmptyRow(stringResource(FeatureLeftSideStrings.getEmptySessions(Res.string)))
        }
    }

    /**
     * These helpers only read or write the given state. The "one" and "two" versions do the same
     * thing; which group they affect depends only on the state passed in.
     */
    private fun isSectionOneOpen(state: MutableState<Boolean>) = state.value
    private fun setSectionOneOpen(state: MutableState<Boolean>, open: Boolean) { state.value = open }

    private fun isSectionTwoOpen(state: MutableState<Boolean>) = state.value
    private fun setSectionTwoOpen(state: MutableState<Boolean>, open: Boolean) { state.value = open }

    /**
     * Each toggle flips the current value, for example from true to false.
     */
    private fun toggleSectionOne(state: MutableState<Boolean>) { setSectionOneOpen(state, !isSectionOneOpen(state)) }
    private fun toggleSectionTwo(state: MutableState<Boolean>) { setSectionTwoOpen(state, !isSectionTwoOpen(state)) }
}
