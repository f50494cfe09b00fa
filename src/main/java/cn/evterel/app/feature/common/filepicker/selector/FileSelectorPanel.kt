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
import newhome.FileItem
import newhome.FileSearchRequest
import newhome.FileSelectorActions
import newhome.FileSelectorToast
import newhome.FileSelectorTopBar
import newhome.FileSelectorUiState
import newhome.HandleBack
import newhome.LocalFileSelectorColors
import newhome.Res
import newhome.confirm
import newhome.empty_folder
import newhome.fileSelectorColors
import newhome.root_directory
import org.jetbrains.compose.resources.stringResource

/**
 * 文件选择面板
 *
 * @param title 顶部标题
 * @param onBack 不为 null 时拦截返回操作
 * @param toastMessage 提示信息，不为 null 时在面板中央显示，有触点抬起时调用 [onRefresh]
 * @param toastIcon 提示图标
 * @param onRefresh 提示关闭时的回调
 * @param showBackground 是否显示底色
 */
@Composable
fun FileSelectorPanel(
    title: String,
    uiState: FileSelectorUiState,
    actions: FileSelectorActions,
    onItemClick: (FileItem) -> Unit,
    onItemSelect: (FileItem) -> Unit,
    onActionClick: (FileItem) -> Unit,
    onLoadMore: () -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    confirmText: String = stringResource(Res.string.confirm),
    showLoading: Boolean = uiState.isLoading,
    showHeader: Boolean = false,
    showFooter: Boolean = false,
    showSelection: Boolean = false,
    showDivider: Boolean = false,
    showCheckbox: Boolean = true,
    allowMultiple: Boolean = false,
    rootLabel: String = stringResource(Res.string.root_directory),
    onNewFolder: () -> Unit = {},
    onFileClick: (FileItem) -> Unit = {},
    onPathClick: (String) -> Unit = {},
    onEmptyClick: () -> Unit = {},
    onSearch: (FileSearchRequest) -> Unit = {},
    toastMessage: String? = null,
    toastIcon: ImageVector? = null,
    onRefresh: () -> Unit = {},
    showToast: Boolean = false,
    showBackground: Boolean = true,
    maxSelection: Int = 0,
    emptyText: String = stringResource(Res.string.empty_folder),
) {
    val colors = fileSelectorColors()
    // Keeps the latest onRefresh for the pointer loop below, which is keyed on Unit and so is
    // never restarted when the callback changes.
    val currentOnToastDismiss by rememberUpdatedState(onRefresh)

    // Back is intercepted only when onBack is given. Otherwise the caller's back handling is left
    // alone.
    if (onBack != null) {
        HandleBack(enabled = true, onBack = onBack)
    }

    CompositionLocalProvider(LocalFileSelectorColors provides colors) {
        // Takes 89% of the available height.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(0.89f)
                .then(
                    if (toastMessage != null) {
                        // Attached only while a toast is shown. When toastMessage becomes null the
                        // modifier is dropped and the loop is cancelled.
                        Modifier.pointerInput(Unit) {
                            awaitPointerEventScope {
                                while (true) {
                                    // The Initial pass sees events before the children do, and
                                    // nothing is consumed, so taps still reach the list while they
                                    // also dismiss the toast.
                                    val event = awaitPointerEvent(PointerEventPass.Initial)
                                    // Any event that contains a lifted pointer counts, such as the
                                    // end of a tap. The callback runs for every such event, not
                                    // just the first one.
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
                FileSelectorTopBar(title, onClose, onBack)

                // weight(1f) gives the content the height left below the top bar.
                FileSelectorContent(
                    uiState = uiState,
                    actions = actions,
                    onItemClick = onItemClick,
                    onItemSelect = onItemSelect,
                    onActionClick = onActionClick,
                    onLoadMore = onLoadMore,
                    onConfirm = onConfirm,
                    modifier = Modifier.weight(1f),
                    confirmText = confirmText,
                    showLoading = showLoading,
                    showHeader = showHeader,
                    showFooter = showFooter,
                    showSelection = showSelection,
                    showDivider = showDivider,
                    showCheckbox = showCheckbox,
                    allowMultiple = allowMultiple,
                    rootLabel = rootLabel,
                    onNewFolder = onNewFolder,
                    onFileClick = onFileClick,
                    onPathClick = onPathClick,
                    onEmptyClick = onEmptyClick,
                    onSearch = onSearch,
                    showToast = showToast,
                    maxSelection = maxSelection,
                    emptyText = emptyText,
                )
            }

            // Declared after the Column so it draws on top of it, centred in the panel.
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
