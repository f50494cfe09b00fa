/*
 * Shows a bottom sheet for choosing the edit composer's model, backed by EditModelSelectorVM.
 * Effects keep the VM in step with the composer's model, session and reply, preload models while
 * the sheet is hidden, and push the selected or default model back through the callbacks. VM
 * effects forward any selection and then animate the sheet away, calling onDismiss only after the
 * hide coroutine completes. Member-only models clicked by non-VIP users open the VIP cashier
 * instead of reaching the VM.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.privilege.VipRemainStore
import cn.evterel.app.feature.edit.vm.EditEffect
import cn.evterel.app.feature.edit.vm.EditModelSelectorVM
import kotlinx.coroutines.launch
import newhome.EditComposerUiState
import newhome.EditModelItem
import newhome.EditPanelColors
import newhome.LiquidGlassBox
import newhome.LocalThemeColors
import newhome.MarsBottomSheet
import newhome.VipUtils
import newhome.animateGlassTint as animatedScrimEdgeFill
import newhome.EditModelPanel as editModelPanel
import org.koin.androidx.compose.koinViewModel

private val cornerRadius = 30.dp
/**
 * With two arguments only the top-start and top-end corners are rounded, and the same radius is
 * handed to LiquidGlassBox.
 */
private val sheetShape = RoundedCornerShape(cornerRadius, cornerRadius)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditModelSelectorSheet(
    visible: Boolean,
    composerState: EditComposerUiState,
    colors: EditPanelColors,
    onDefaultModel: (EditModelItem, String?) -> Unit,
    onModelSelected: (EditModelItem, String?) -> Unit,
    onDismiss: () -> Unit,
    onOpenVipCashier: () -> Unit,
    modelSelectorVm: EditModelSelectorVM = koinViewModel()
) {
    val scope = rememberCoroutineScope()
    // Skipping the partial state means the sheet moves straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val uiState by modelSelectorVm.uiState.collectAsState()
    val defaultModel by modelSelectorVm.defaultModel.collectAsState()
    val vipState by VipRemainStore.dataState.collectAsState()
    // VIP status comes from a global store and drives both the panel's member display and the
    // click gate below.
    val isVip = VipUtils.isVip(vipState)

    fun dismiss() {
        // onDismiss sits in invokeOnCompletion, so it runs after the hide animation finishes or
        // the coroutine is cancelled, not while the sheet is still sliding out.
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }

    // With visible in the keys, opening the sheet or changing model, session or reply while it is
    // open reloads the panel; when hidden this effect does nothing.
    LaunchedEffect(visible, composerState.modelId, composerState.sessionId, composerState.replyId) {
        if (visible) {
            modelSelectorVm.onPanelOpen(composerState.modelId, composerState.sessionId, composerState.replyId)
        }
    }

    // Loads the models for a new session while the sheet is hidden.
    LaunchedEffect(composerState.sessionId, composerState.replyId) {
        // Checking !visible means a session or reply change triggers onPanelOpen from exactly one
        // of the two effects; null or blank sessions are skipped.
        if (!visible && !composerState.sessionId.isNullOrBlank()) {
            modelSelectorVm.onPanelOpen(composerState.modelId, composerState.sessionId, composerState.replyId)
        }
    }

    // Pushes the model selected for the session back to the composer.
    LaunchedEffect(uiState.selectedId, uiState.models, composerState.sessionId) {
        if (!composerState.sessionId.isNullOrBlank()) {
            // Nothing happens if selectedId matches no loaded model.
            uiState.models.firstOrNull { it.id == uiState.selectedId }?.let { item ->
                if (item.id != composerState.modelId) {
                    onModelSelected(item, uiState.defaultThinkId)
                }
            }
        }
    }

    // Applies the default model while the composer has none.
    LaunchedEffect(defaultModel) {
        // Keyed only on defaultModel, so a later change to the composer's model alone does not
        // rerun this check.
        defaultModel?.let { model ->
            if (composerState.modelId.isBlank()) {
                onDefaultModel(model, uiState.defaultThinkId)
            }
        }
    }

    // Keyed on the VM instance, the collector starts once per VM and lives as long as this
    // composable stays in composition.
    LaunchedEffect(modelSelectorVm) {
        modelSelectorVm.effects.collect { effect ->
            when (effect) {
                is EditEffect.Selected -> {
                    // The selection is forwarded before the hide starts, so the composer updates
                    // even if the animation is interrupted.
                    onModelSelected(effect.item, uiState.defaultThinkId)
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                }
                EditEffect.Dismissed -> {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                }
            }
        }
    }

    // Only the sheet UI depends on visible; the effects above keep running while it is hidden.
    if (visible) {
        val theme = LocalThemeColors.current
        // Transparent container, rectangle shape, no drag handle and zero insets leave all styling
        // to the rounded glass box; outside taps and back go through the same animated dismiss.
        MarsBottomSheet(
            onDismissRequest = ::dismiss,
            modifier = Modifier.fillMaxWidth(),
            false,
            false,
            sheetState = sheetState,
            sheetMaxWidth = Dp.Unspecified,
            shape = RectangleShape,
            containerColor = Color.Transparent,
            dragHandle = null,
            windowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        ) {
            // The tint follows targetValue, so it starts changing as soon as a hide begins rather
            // than when it ends.
            val scrimColor = animatedScrimEdgeFill(
                Color.Transparent,
                sheetState.targetValue != SheetValue.Hidden
            )
            // Outer and inner layers share the clip shape: the outer fills with the panel colors,
            // the content with the theme surface.
            LiquidGlassBox(
                tint = scrimColor,
                modifier = Modifier
                    .clip(sheetShape)
                    .background(colors.background),
                cornerRadius = cornerRadius,
                contentModifier = Modifier
                    .clip(sheetShape)
                    .background(theme.surface),
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            editModelPanel(
                                uiState = uiState,
                                colors = theme,
                                isMember = isVip,
                                onModelClick = { item ->
                                    if (item.isMemberOnly && !isVip) {
                                        // The VM never sees this click, so no selection is made
                                        // before the sheet closes.
                                        onOpenVipCashier()
                                        dismiss()
                                    } else {
                                        // Permitted clicks go to the VM; the sheet itself closes
                                        // only when the VM emits an effect.
                                        modelSelectorVm.onModelClick(item)
                                    }
                                },
                                onRetry = {
                                    modelSelectorVm.onRetry(composerState.sessionId, composerState.replyId)
                                },
                                onClose = ::dismiss,
                            )
                        }
                    )
                }
            )
        }
    }
}
