/*
 * Builds a file picker panel that fills the full width and 89% of the available height, with a top
 * bar above a content area that takes the remaining space. The panel receives its state and
 * callbacks from the caller and forwards them, under different parameter names, to
 * FileSelectorTopBar and FileSelectorContent. When backIcon is non-null, the system back action is
 * routed to it. When toastMessage is non-null, a centered toast is drawn over the content, and
 * pointer activity anywhere in the panel calls onRefresh.
 */
package cn.evterel.app.feature.common.filepicker.selector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.collections.immutable.ImmutableList
import newhome.FileSelectorItem as FileItem
import newhome.FileSelectorResultToast as FileSelectorToast
import newhome.FileSelectorTopBar
import newhome.FileSelectorUiState
import androidx.activity.compose.BackHandler as HandleBack
import newhome.ItemEvent
import newhome.PathSegment
import newhome.LocalFileSelectorColors
import newhome.Res
import newhome.confirm
import newhome.empty_folder
import newhome.rememberFileSelectorColors as fileSelectorColors
import newhome.root_directory
import org.jetbrains.compose.resources.stringResource

/**
 * 文件选择面板
 *
 * @param title 顶部标题
 * @param backIcon 不为 null 时拦截返回操作
 * @param toastMessage 提示信息，不为 null 时在面板中央显示，有触点抬起时调用 [onRefresh]
 * @param toastIcon 提示图标
 * @param onRefresh 提示关闭时的回调
 * @param showBackground 是否显示底色
 */
@Composable
fun FileSelectorPanel(
    title: String,
    state: FileSelectorUiState,
    scope: ImmutableList<ItemEvent>,
    onItemClick: (FileItem) -> Unit,
    onItemSelect: (FileItem) -> Unit,
    actionConfig: (ItemEvent) -> Unit,
    onLoadMore: () -> Unit,
    onScrollToBottom: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    backIcon: (() -> Unit)? = null,
    headerBackVisible: Boolean = true,
    confirmText: String = stringResource(Res.string.confirm),
    showActionButton: Boolean = state.hasSelection(),
    showBreadcrumbRoot: Boolean = true,
    foldersOnly: Boolean = false,
    rootLabel: String = stringResource(Res.string.root_directory),
    onBreadcrumbRootClick: () -> Unit = {},
    onBreadcrumbSegmentClick: (PathSegment) -> Unit = {},
    onFileClick: (FileItem) -> Unit = {},
    toastMessage: String? = null,
    toastIcon: ImageVector? = null,
    onRefresh: () -> Unit = {},
    showBackground: Boolean = true,
    emptyMessage: String = stringResource(Res.string.empty_folder),
) {
    val colors = fileSelectorColors()
    // The pointerInput block below is keyed on Unit, so it is not restarted on recomposition.
    // Reading onRefresh through this state makes it call the latest callback rather than the one
    // captured when the block first started.
    val currentOnToastDismiss by rememberUpdatedState(onRefresh)

    // The handler exists only while backIcon is non-null. When it exists, it is always enabled, so
    // system back calls backIcon instead of the default back behaviour.
    if (backIcon != null) {
        HandleBack(enabled = true, onBack = backIcon)
    }

    // Provides the remembered colors so that composables inside this block can read them through
    // LocalFileSelectorColors.
    CompositionLocalProvider(LocalFileSelectorColors provides colors) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(0.89f)
                .then(
                    if (toastMessage != null) {
                        Modifier.pointerInput(Unit) {
                            awaitPointerEventScope {
                                while (true) {
                                    // Uses the Initial pass, so this Box sees each event before
                                    // its children do. The event is not consumed, so children
                                    // still receive it.
                                    val event = awaitPointerEvent(PointerEventPass.Initial)
                                    // This fires for any event in which at least one pointer is
                                    // not pressed, such as a finger lifting. It can therefore call
                                    // the dismiss callback more than once while the toast is
                                    // shown. The loop ends when toastMessage becomes null and this
                                    // modifier is swapped for a plain Modifier.
                                    if (event.changes.any { !it.pressed }) {
                                        currentOnToastDismiss()
                                    }
                                }
                            }
                        }
                    } else {
                        Modifier
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (showBackground) {
                            Modifier.background(colors.background)
                        } else {
                            Modifier
                        },
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The arrow appears only when backIcon is non-null and headerBackVisible is true.
                // Hiding it with headerBackVisible = false still leaves the back handler above
                // active.
                FileSelectorTopBar(title, onClose, backIcon?.takeIf { headerBackVisible })

                // weight(1f) gives the content all of the Column's height left below the top bar.
                // hasSelection defaults to state.hasSelection() at the call site unless the caller
                // overrides showActionButton.
                FileSelectorContent(
                    uiState = state,
                    actions = scope,
                    onItemClick = onItemClick,
                    onItemSelect = onItemSelect,
                    onActionClick = actionConfig,
                    onLoadMore = onLoadMore,
                    onConfirm = onScrollToBottom,
                    modifier = Modifier.weight(1f),
                    confirmText = confirmText,
                    hasSelection = showActionButton,
                    directoriesOnly = foldersOnly,
                    rootLabel = rootLabel,
                    showBreadcrumb = showBreadcrumbRoot,
                    onRootClick = onBreadcrumbRootClick,
                    onSegmentClick = onBreadcrumbSegmentClick,
                    onItemAction = onFileClick,
                    emptyMessage = emptyMessage,
                )
            }

            // Drawn after the Column so that it sits above the content, centered within the Box.
            if (toastMessage != null) {
                FileSelectorToast(
                    toastMessage,
                    Modifier.align(Alignment.Center),
                    toastIcon,
                )
            }
        }
    }
}
