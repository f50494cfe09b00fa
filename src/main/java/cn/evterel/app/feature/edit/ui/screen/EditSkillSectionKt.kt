/*
 * Renders the skill suggestion row and the skill import dialog, both reading uiState from an
 * EditSkillVM. EditSkillSection forwards scene and session changes to the view model. It also
 * collects the view model's one-off effects through EditSkillEffectCollector, which turns them
 * into toasts, tips and picker calls. A suggestion click reaches the view model only for a
 * logged-in user. The dialog is shown only while uiState holds an importChoice.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.business.summon.EditSummonLoginGate
import cn.evterel.app.feature.edit.ui.view.EditSugRow
import cn.evterel.app.feature.edit.ui.view.SugRowHeight
import cn.evterel.app.feature.edit.vm.EditSkillVM
import coil3.compose.AsyncImage
import newhome.AttachmentPicker
import newhome.EditComposerTipColors
import newhome.EditSuggestion
import newhome.ImportDialog
import newhome.LocalDarkTheme
import newhome.Res
import newhome.edit_suggestion_file_import_unavailable
import newhome.edit_suggestion_import
import newhome.edit_suggestion_install_failed
import newhome.edit_suggestion_installed
import newhome.edit_suggestion_installing
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun EditSkillSection(
    colors: EditComposerTipColors,
    intakeController: AttachmentPicker,
    onSkillsInstalled: (List<String>) -> Unit,
    tipState: EditComposerTipState,
    sessionId: String,
    modifier: Modifier = Modifier,
    sugScene: EditSugScene = EditSugScene.Office,
    showSuggestions: Boolean = true,
    rowHeight: Dp = SugRowHeight,
    skillVm: EditSkillVM = koinViewModel(),
) {
    val uiState by skillVm.uiState.collectAsState()
    // Strings are resolved here because stringResource is composable and cannot be called from the
    // collector's coroutine.
    val sugInstallingText = stringResource(Res.string.edit_suggestion_installing)
    val sugInstalledText = stringResource(Res.string.edit_suggestion_installed)
    val sugInstallFailedText = stringResource(Res.string.edit_suggestion_install_failed)
    val sugFileImportUnavailableText = stringResource(Res.string.edit_suggestion_file_import_unavailable)

    // Runs on first composition and again whenever the scene or the injected view model changes,
    // so the view model always sees the current scene.
    LaunchedEffect(skillVm, sugScene) { skillVm.onSceneChanged(sugScene) }
    LaunchedEffect(skillVm, sessionId) { skillVm.onSessionChanged(sessionId) }
    // collect suspends for the life of this effect; a new tipState or view model cancels the old
    // collector and starts one bound to the new target.
    LaunchedEffect(skillVm, tipState) {
        skillVm.effects.collect(
            EditSkillEffectCollector(
                onSkillsInstalled = onSkillsInstalled,
                showTransientToast = tipState::showTransientToast,
                sugInstallingText = sugInstallingText,
                sugInstalledText = sugInstalledText,
                sugInstallFailedText = sugInstallFailedText,
                showTip = tipState::showTip,
                sugFileImportUnavailableText = sugFileImportUnavailableText,
                intakeController = intakeController,
            ),
        )
    }

    // The early return comes after the effects, so scene, session and effect handling keep running
    // even when the row is hidden.
    if (!showSuggestions) return

    EditSugRow(
        sugList = uiState.suggestions,
        colors = colors,
        onSugClick = { handleSugClick(skillVm, it) },
        modifier = modifier.fillMaxWidth(),
        height = rowHeight,
    )
}

@Composable
fun EditSkillImportDialog(
    vm: EditSkillVM = koinViewModel(),
) {
    val uiState by vm.uiState.collectAsState()
    val okText = stringResource(Res.string.edit_suggestion_import)
    // With no pending import choice nothing is drawn, and the dialog disappears as soon as the
    // view model clears the choice.
    val importChoice = uiState.importChoice ?: return
    val isDark = LocalDarkTheme.current.isDark
    // Confirm is disabled while an import is pending. A blank avatar gives null content, so no
    // image slot is passed.
    ImportDialog(
        onDismissRequest = vm::onImportDismiss,
        title = importChoice.title,
        message = importChoice.description,
        confirmText = okText,
        onConfirm = vm::onImportClick,
        enabled = !uiState.importPending,
        content = importChoice.avatar.takeIf { it.isNotBlank() }?.let { avatar ->
            @Composable {
                AsyncImage(
                    model = avatar,
                    contentDescription = null,
                    modifier = Modifier.size(54.dp),
                    contentScale = ContentScale.Fit,
                    // Light tint keeps the avatar visible on a dark background
                    colorFilter = if (isDark) ColorFilter.tint(Color(0xE6FFFFFF)) else null,
                )
            }
        },
    )
}

/**
 * Without a login the click starts the login flow and is dropped, not replayed after login.
 */
private fun handleSugClick(vm: EditSkillVM, sug: EditSuggestion) {
    if (EditSummonLoginGate.isLoggedIn()) {
        vm.onSugClick(sug)
    } else {
        EditSummonLoginGate.startLogin()
    }
}
