/*
 * Shows a full-width modal bottom sheet where the user picks media and confirms a list of
 * `GenflowPickerResult`. `GenflowImagePickerSheet` fixes the type to photos and hands off to
 * `GenflowPickerSheet`, which themes the sheet and wraps the panel in a per-session ViewModel
 * store. `GenflowImagePickerPanel` reads multi-select and bucket state and feeds user actions back
 * through the `TimeLineConfig` callbacks. It shows a toast for any rejected selection and passes
 * confirmed files up through `vm.confirm`. Closing and confirming go through `hideThen`, so the
 * sheet animates away before the caller's callback runs. A preview request set by the panel is
 * stored in the sheet and shown as a separate dialog.
 */
package cn.evterel.app.feature.common.picker.business.genflow

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cn.evterel.app.feature.common.picker.ability.container.function.bucket.BucketState
import cn.evterel.app.feature.common.picker.ability.container.function.bucket.PickerBucketFilterVM
import cn.evterel.app.feature.common.picker.ability.container.function.bucket.displayName
import cn.evterel.app.feature.common.picker.base.multiselect.MultiSelectIntent
import cn.evterel.app.feature.common.picker.base.multiselect.PickerMultiSelectVM
import cn.evterel.app.feature.common.picker.template.PickerTemplatePot
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType
import cn.evterel.app.feature.common.picker.timeline.ui.PickerImagePreview
import cn.evterel.app.foundation.uibase.mars.MarsCenterToast
import kotlinx.coroutines.launch
import newhome.LiquidGlassBox
import newhome.MarsBottomSheet
import newhome.PickerBucketTitle
import newhome.PickerCloseButton
import newhome.PickerFileModel
import newhome.GenflowPickerResult
import newhome.PickerImagePreviewState
import newhome.PickerSelectionBar
import newhome.PickerSelectionBarDefaults
import newhome.PickerSelectionBarSpec
import newhome.PickerThemeLocal as PickerTheme
import newhome.PickerThemeLocal
import newhome.PickerTimeLineModification
import newhome.PickerText as PickerTitleText
import newhome.Res
import newhome.SessionViewModelStoreOwner
import newhome.TimeLineConfig
import newhome.animateGlassTint
import newhome.genflow_picker_hint_multiple
import newhome.genflow_picker_hint_single
import newhome.genflow_picker_limit_multiple
import newhome.genflow_picker_limit_single
import newhome.genflow_picker_unsupported_media
import newhome.isLightTheme
import newhome.picker_all_photos
import newhome.picker_confirm
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Shared by `sheetShape` and the `LiquidGlassBox` `cornerRadius`, so the glass layer and its clip
 * round the same corners.
 */
private val sheetCornerRadius = 30.dp

/**
 * Only the top corners are rounded. This is the sheet's own shape in dark theme and the clip for
 * both glass layers in light theme.
 */
private val sheetShape = RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius)

/**
 * 生成流图片 Picker 面板。
 *
 * 不负责关闭面板；用户点击关闭按钮时只调用 [onDismiss]。
 */
@Composable
private fun GenflowImagePickerPanel(
    maxCount: Int,
    type: PickerMediaType,
    onDismiss: () -> Unit,
    onConfirm: (List<GenflowPickerResult>) -> Unit,
    onPreview: (PickerImagePreviewState) -> Unit,
    vm: GenflowImagePickerVM = koinViewModel(),
    timelineViewModel: PickerMultiSelectVM = koinViewModel(),
    bucketViewModel: PickerBucketFilterVM = koinViewModel(),
) {
    // This one state feeds both the `selectedItems` list below and the `multiSelectState` handed
    // to `PickerTemplatePot`.
    val selectionState by timelineViewModel.multiSelectState.collectAsState()
    val bucketState by bucketViewModel.uiState.collectAsState()
    // Null means no toast is shown. `showLimitMessage` sets it and the toast's `onDismiss` clears
    // it, so the same text can appear again later.
    var limitMessage by remember { mutableStateOf<String?>(null) }
    val unsupportedText = stringResource(Res.string.genflow_picker_unsupported_media)
    // When `maxCount` is 1 the singular text is used; otherwise the count is formatted in, e.g.
    // `maxCount` 9 gives the plural text with 9.
    val limitText = if (maxCount == 1) {
        stringResource(Res.string.genflow_picker_limit_single)
    } else {
        stringResource(Res.string.genflow_picker_limit_multiple, maxCount)
    }
    val hintText = if (maxCount == 1) {
        stringResource(Res.string.genflow_picker_hint_single)
    } else {
        stringResource(Res.string.genflow_picker_hint_multiple, maxCount)
    }
    val showLimitMessage: (String) -> Unit = { message: String -> limitMessage = message }
    // Keeps only the selected entries that are `PickerFileModel`, so the bar's count and the
    // confirmed list both skip any other kind.
    val selectedItems = selectionState.selectedItems.values.filterIsInstance<PickerFileModel>()
    val bucketContent = bucketState as? BucketState.Content
    val allMediaText = stringResource(Res.string.picker_all_photos)
    // Falls back to the all-photos text when the bucket state is not `Content`, or when no
    // bucket's `selectId` matches `selectedBucketId`.
    val currentBucketName = if (bucketContent != null) {
        bucketContent.buckets
            .firstOrNull { it.selectId == bucketContent.selectedBucketId }
            ?.displayName()
            ?: allMediaText
    } else {
        allMediaText
    }
    // Animates the bar height toward `heightFor(count)`, so the padding added below the timeline
    // grows and shrinks along with the bar.
    val bottomBarHeight by animateDpAsState(
        targetValue = PickerSelectionBarDefaults.heightFor(selectedItems.size),
        animationSpec = PickerSelectionBarDefaults.animationSpec,
    )
    // Bottom navigation-bar inset. The sheet's own insets are set to zero, so the panel adds this
    // inset itself to the content padding.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.889f),
        contentAlignment = Alignment.TopStart,
    ) {
        // The `TimeLineConfig` arguments are positional, in this order: tap handler, preview
        // handler, the pair `0 to maxCount`, the support check, the media type, and the
        // modification builder.
        PickerTemplatePot(
            config = TimeLineConfig(
                // 未被允许选中时按原因提示：格式不支持，或已达数量上限。
                { model: PickerFileModel, allowed: Boolean ->
                    if (allowed) {
                        // An allowed tap toggles the item, so tapping a selected item deselects
                        // it.
                        timelineViewModel.handleIntent(MultiSelectIntent.ToggleItem(model))
                    } else if (!vm.isSupportMedia(model)) {
                        showLimitMessage(unsupportedText)
                    } else {
                        showLimitMessage(limitText)
                    }
                },
                { model: PickerFileModel, items: List<PickerFileModel> ->
                    val index = items.indexOfFirst { it.selectId == model.selectId }
                    // `indexOfFirst` returns -1 when the model is not in the list, and then no
                    // preview opens.
                    if (index >= 0) {
                        onPreview(PickerImagePreviewState(items, index))
                    }
                },
                0 to maxCount,
                vm::isSupportMedia,
                type,
                {
                    // Reads the animated `bottomBarHeight` on each call, so the grid's bottom
                    // padding follows the bar while it animates.
                    PickerTimeLineModification(
                        contentBottomPadding = bottomBarHeight + bottomInset,
                    )
                },
            ),
            multiSelectState = selectionState,
            titleBarCenter = {
                if (bucketContent == null) {
                    // Until bucket data loads there is nothing to switch between, so a plain title
                    // is shown.
                    PickerTitleText(
                        text = allMediaText,
                        color = PickerThemeLocal.current.textPrimary,
                        fontSize = 16.dp,
                        fontWeight = FontWeight.W600,
                    )
                } else {
                    // Tapping the title toggles the bucket panel, and `expanded` mirrors
                    // `isPanelExpanded`.
                    PickerBucketTitle(
                        text = currentBucketName,
                        expanded = bucketContent.isPanelExpanded,
                        onClick = bucketViewModel::togglePanel,
                    )
                }
            },
            titleBarEnd = {
                PickerCloseButton(
                    onClick = onDismiss,
                    iconSize = 18.dp,
                )
            },
            boxContent = {
                val confirmText = stringResource(Res.string.picker_confirm)
                PickerSelectionBar(
                    spec = PickerSelectionBarSpec.Confirm(
                        hintText = hintText,
                        confirmText = confirmText,
                        items = selectedItems,
                        onConfirmClick = { _: Boolean ->
                            vm.confirm(selectedItems) { outcome ->
                                when (outcome) {
                                    is GenflowConfirmOutcome.Success -> onConfirm(outcome.files)
                                    // On `Unsupported` the panel stays open and only the toast
                                    // shows. On `Success` the files go to `onConfirm`, which the
                                    // sheet wraps in `hideThen`.
                                    GenflowConfirmOutcome.Unsupported -> showLimitMessage(unsupportedText)
                                }
                            }
                        },
                        onItemRemove = { model: PickerFileModel ->
                            timelineViewModel.handleIntent(MultiSelectIntent.ToggleItem(model))
                        },
                    ),
                    count = selectedItems.size,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            },
        )

        // Sits last in the `Box`, so it draws above the timeline and the selection bar.
        MarsCenterToast(
            msg = limitMessage,
            onDismiss = { limitMessage = null },
        )
    }
}

/**
 * 生成流专用图片 Picker 入口。
 */
@Composable
fun GenflowImagePickerSheet(
    maxCount: Int,
    onDismiss: () -> Unit,
    onConfirm: (List<GenflowPickerResult>) -> Unit,
) = GenflowPickerSheet(
    maxCount = maxCount,
    mediaType = PickerMediaType.TYPE_PHOTO,
    onDismiss = onDismiss,
    onConfirm = onConfirm,
)

/**
 * 生成流媒体 Picker 入口。
 *
 * 选择结果通过 [onConfirm] 外抛。
 */
@Composable
fun GenflowPickerSheet(
    maxCount: Int,
    mediaType: PickerMediaType,
    onDismiss: () -> Unit,
    onConfirm: (List<GenflowPickerResult>) -> Unit,
) {
    // With `skipPartiallyExpanded`, the sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // `hideThen` launches `hide()` in this scope. Because `invokeOnCompletion` runs whether the
    // hide finishes or is cancelled, `after` still runs if the hide is interrupted.
    val coroutineScope = rememberCoroutineScope()

    // 先收起 Sheet，收起结束后再执行 after。
    val hideThen: (() -> Unit) -> Unit = { after: () -> Unit ->
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { after() }
    }

    PickerTheme {
        // Kept outside `MarsBottomSheet`, so the preview `Dialog` is a sibling of the sheet rather
        // than part of its content.
        var previewRequest by remember { mutableStateOf<PickerImagePreviewState?>(null) }
        val isLightTheme = isLightTheme()
        val sheetBackground = PickerThemeLocal.current.background
        // The tint is keyed to the target value, so it starts changing as soon as a hide begins
        // rather than when the hide ends.
        val glassTint = animateGlassTint(Color.Transparent, sheetState.targetValue != SheetValue.Hidden)

        // In light theme the sheet itself is transparent and rectangular, and `LiquidGlassBox`
        // supplies the rounded shape and background. In dark theme the sheet uses `sheetShape` and
        // the theme background directly.
        MarsBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            showDragHandle = false,
            sheetState = sheetState,
            sheetMaxWidth = Dp.Unspecified,
            shape = if (isLightTheme) RectangleShape else sheetShape,
            containerColor = if (isLightTheme) Color.Transparent else sheetBackground,
            dragHandle = null,
            // 底部安全区由面板内容跟随喂给多选容器，不交给 Sheet 额外吃掉一层。
            windowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        ) {
            // Built once so both theme branches render the same panel.
            val sheetContent: @Composable () -> Unit = {
                PickerSessionScope {
                    GenflowImagePickerPanel(
                        maxCount = maxCount.coerceAtLeast(1),
                        type = mediaType,
                        onDismiss = { hideThen(onDismiss) },
                        onConfirm = { results -> hideThen { onConfirm(results) } },
                        onPreview = { previewRequest = it },
                    )
                }
            }
            if (isLightTheme) {
                // Two layers, both clipped to `sheetShape`: the outer one has the background at
                // 0.6 alpha and the inner one is opaque.
                LiquidGlassBox(
                    tint = glassTint,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(sheetShape)
                        .background(sheetBackground.copy(alpha = 0.6f)),
                    cornerRadius = sheetCornerRadius,
                    contentModifier = Modifier
                        .fillMaxWidth()
                        .clip(sheetShape)
                        .background(sheetBackground),
                ) {
                    sheetContent()
                }
            } else {
                sheetContent()
            }
        }

        // With `usePlatformDefaultWidth` set to false the preview is not held to the platform
        // dialog width. Both the dialog's dismiss and the preview's dismiss clear
        // `previewRequest`.
        previewRequest?.let { request ->
            Dialog(
                onDismissRequest = { previewRequest = null },
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                PickerImagePreview(
                    items = request.items,
                    initialIndex = request.initialIndex,
                    onDismiss = { previewRequest = null },
                )
            }
        }
    }
}

// 会话级 ViewModelStoreOwner：离开组合时清理其中的 ViewModel。
@Composable
private fun PickerSessionScope(content: @Composable () -> Unit) {
    // `remember` keeps one owner for as long as this scope stays in composition.
    val sheetViewModelOwner = remember { SessionViewModelStoreOwner() }
    DisposableEffect(sheetViewModelOwner) {
        // Clearing the store on dispose clears every ViewModel created in it, so the next time the
        // sheet opens the panel starts with fresh selection and bucket state.
        onDispose { sheetViewModelOwner.viewModelStore.clear() }
    }

    // Only `content` sees this owner. ViewModels resolved outside `PickerSessionScope` still use
    // the surrounding owner.
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides sheetViewModelOwner,
        content = content,
    )
}
