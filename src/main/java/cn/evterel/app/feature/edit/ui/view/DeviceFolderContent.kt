/*
 * Renders a device folder picker: a top bar, an optional breadcrumb trail, root tabs, a lazily
 * drawn folder list and a confirm footer. DeviceFolderContent reads the caller's DevicePathState,
 * savePath and breadcrumb items to decide which of these parts appear. It reports every tap back
 * through callbacks and keeps only its own list scroll position and measured list height.
 * DeviceFolderBreadcrumb draws the path to the current folder and scrolls that path to its deepest
 * segment whenever it changes. isSimpleMode decides whether tapping a folder opens it or marks it
 * as the save path, and which footer is shown.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.DeviceFolderActionBar as ActionBar
import newhome.AppText
import newhome.ExpertSkillIcons
import newhome.IconFactory
import newhome.CloseDarkIcon
import newhome.DeviceFolderOfflineActionBar as ConfirmButton
import newhome.UiModifiers as Defaults
import newhome.DeviceFileRow
import newhome.FolderItem as DeviceFolderItem
import newhome.IconScope as DrawableIds
import newhome.DeviceFolderEmptyContent as EmptyFolderView
import newhome.DeviceFolderOfflineBanner as FolderListTip
import newhome.DeviceFolderErrorContent as FolderLoadError
import newhome.DeviceFolderRow as FolderRow
import kotlinx.collections.immutable.ImmutableList as ItemList
import newhome.LocalDarkTheme
import newhome.LocalState
import newhome.DeviceFolderOfflineRow as NoFolderTip
import newhome.DeviceFolderRootTabs as RootTabs
import newhome.MarsBottomSheetTopBar as TopBar
import kotlinx.collections.immutable.persistentListOf as emptyItemList
import newhome.FolderResult as FolderCreateState
import cn.evterel.app.feature.edit.ui.view.DevicePathState as DeviceFolderListState

val listItemHeight = 48.dp
val folderItemShape = RoundedCornerShape(12.dp)
/**
 * Fixed height of the breadcrumb bar; the Row inside fills it and scrolls sideways instead of
 * wrapping long paths.
 */
private val breadcrumbHeight = 40.dp
private val breadcrumbTextSize = 14.dp
private val breadcrumbPadding = 18.dp
private val contentPadding = 18.dp
private val select = 150.dp
private val fadeWidth = 40.dp

/**
 * Draws the optional root title followed by one crumb per item, joined by "/" separators. A tap on
 * a crumb reports that crumb's index, and a tap on the root title reports a root click. The last
 * crumb, and the root title when items is empty, stand for the current location, so they are drawn
 * in the primary colour and cannot be clicked.
 */
@Composable
fun DeviceFolderBreadcrumb(
    deviceName: String,
    selectedRoot: DeviceFolderRoot,
    showRootTitle: Boolean,
    items: ItemList<DeviceFolderItem>,
    onNavigateUp: () -> Unit,
    onRootTitleClick: () -> Unit,
    onBreadcrumbClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalState.current
    val scrollState = rememberScrollState()
    // These locals shadow the file-level contentPadding inside this function, so the breadcrumb
    // uses breadcrumbPadding and breadcrumbTextSize only.
    val contentPadding = breadcrumbPadding
    val textSize = breadcrumbTextSize

    Box(
        modifier = Defaults.defaultModifier.fillMaxWidth().height(breadcrumbHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Defaults.defaultModifier.fillMaxHeight()
                .horizontalScroll(scrollState)
                .padding(horizontal = contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showRootTitle) {
                // With no items the root title is itself the current location, so it is disabled
                // and highlighted like a last crumb.
                val isEmpty = items.size == 0
                AppText(
                    modifier = Defaults.defaultModifier.clickableNoVisualEffect(onClick = onRootTitleClick, enabled = !isEmpty),
                    text = selectedRoot.title,
                    color = if (isEmpty) colors.textPrimary else colors.secondaryText,
                    fontSize = textSize,
                    overflow = TextOverflow.MiddleEllipsis,
                )
            }
            items.forEachIndexed { index, item ->
                val isLast = index == items.lastIndex
                // A separator goes before every crumb except a first crumb that has no root title
                // ahead of it. Items [A, B] give "Root / A / B" when the root title is shown and
                // "A / B" when it is not.
                if (showRootTitle || index > 0) {
                    AppText(
                        text = "/",
                        modifier = Defaults.defaultModifier.padding(horizontal = 4.dp),
                        color = colors.separatorColor,
                        fontSize = textSize,
                    )
                }
                // Only earlier crumbs are clickable; in "Root / A / B", tapping A calls
                // onBreadcrumbClick(0), while B does nothing.
                AppText(
                    text = item.name,
                    modifier = Defaults.defaultModifier.clickableNoVisualEffect(
                        enabled = !isLast,
                        onClick = { onBreadcrumbClick(index) },
                    ),
                    color = if (isLast) colors.textPrimary else colors.secondaryText,
                    fontSize = textSize,
                    overflow = TextOverflow.MiddleEllipsis,
                )
            }
        }

        // 渐隐
        if (scrollState.value > 0) {
            // The fade appears only after the row has scrolled away from its start. It is a
            // gradient from the opaque background to transparent over the leftmost fadeWidth,
            // hinting that text is hidden on the left.
            val background = LocalState.current.background
            Box(
                modifier = Defaults.defaultModifier
                    .align(Alignment.CenterStart)
                    .fillMaxHeight()
                    .width(fadeWidth)
                    .background(
                        Brush.horizontalGradient(
                            listOf(background, background.copy(alpha = 0f)),
                        ),
                    )
            )
        }
    }

    // Keyed on the list, so each change to the path re-runs the effect and animates the row to its
    // end, keeping the deepest folder visible.
    LaunchedEffect(items) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}

/**
 * Lays out the whole picker sheet from folderListState and the caller's data; every navigation,
 * selection, creation and retry is reported through the callbacks. savePath marks the highlighted
 * folder, and that folder must be present in the currently loaded list before Confirm is enabled.
 * items is the breadcrumb path: when it is empty the user is at a root level, where root tabs may
 * be shown instead of a breadcrumb.
 */
@Composable
fun DeviceFolderContent(
    deviceName: String,
    selectedRoot: DeviceFolderRoot,
    roots: List<DeviceFolderRoot> = emptyList(),
    isSimpleMode: Boolean = false,
    folderListState: DeviceFolderListState,
    rootStates: Map<DeviceFolderRoot, DeviceFolderListState> = emptyMap(),
    savePath: String?,
    items: ItemList<DeviceFolderItem> = emptyItemList(),
    onRootSelect: (DeviceFolderRoot) -> Unit,
    onNavigateIntoFolder: (DeviceFolderItem) -> Unit = {},
    onSavePathSelect: (DeviceFolderItem) -> Unit = {},
    onNavigateUp: () -> Unit = {},
    onRootTitleClick: () -> Unit = {},
    onBreadcrumbClick: (Int) -> Unit = {},
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onCreateFolderClick: () -> Unit,
    onConfirm: (DeviceFolderItem) -> Unit,
    createState: FolderCreateState = FolderCreateState.Idle,
    onRetry: () -> Unit = {},
    onFileClick: () -> Unit = {},
) {
    val colors = LocalState.current
    val isLoaded = folderListState is DeviceFolderListState.Loaded
    // Any state other than Loaded is treated as an empty folder list for the selection, scroll and
    // footer logic below.
    val folders = (folderListState as? DeviceFolderListState.Loaded)?.folders ?: emptyList()
    // Selection comes only from the current listing, so it is null when savePath is null, names a
    // file, or is not among the loaded entries.
    val selectedFolder = folders.firstOrNull { it.isFolder && it.path == savePath }
    val isCreating = createState is FolderCreateState.Creating
    val listState = rememberLazyListState()
    val hasFolders = folders.isNotEmpty()
    // Keyed on the first entry's path, so a new listing (for example after opening a subfolder)
    // jumps back to the top. Reloading the same listing keeps the scroll position.
    LaunchedEffect(folders.firstOrNull()?.path) {
        if (hasFolders) {
            listState.scrollToItem(0)
        }
    }

    val isIdle = folderListState is DeviceFolderListState.Idle
    val isEmpty = folderListState is DeviceFolderListState.Empty
    val isLoading = folderListState is DeviceFolderListState.Loading
    val isError = folderListState is DeviceFolderListState.Error
    // true when no root has any folder to show
    val allRootsEmpty = roots.all { root ->
        val state = rootStates[root]
        // A root missing from rootStates has a null state and counts as not empty. With no roots
        // at all, all() returns true.
        state is DeviceFolderListState.Empty ||
            (state is DeviceFolderListState.Loaded && state.folders.isEmpty())
    }

    // The sheet takes 89% of the available height; the list below gets whatever the top bar,
    // breadcrumb, tabs and footer leave.
    Column(
        modifier = Defaults.defaultModifier.fillMaxWidth().fillMaxHeight(0.89f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(
            Defaults.defaultModifier.fillMaxWidth().height(58.dp),
            {
                Icon(
                    ExpertSkillIcons.backpage,
                    null,
                    Defaults.defaultModifier.padding(start = 18.dp).size(20.dp)
                        .clickableNoVisualEffect(onClick = onBack),
                    tint = colors.textPrimary,
                )
            },
            {
                AppText(
                    text = deviceName,
                    textAlign = TextAlign.Center,
                    fontSize = 16.dp,
                    lineHeight = 22.dp,
                    color = colors.textPrimary,
                    fontWeight = FontWeight.W600,
                )
            },
            {
                // In dark theme the close icon comes from a separate drawable, and tint is left
                // unspecified so its own colours show.
                val isDark = LocalDarkTheme.current.isDark()
                val icon = if (isDark) DrawableIds.CloseDarkIcon else IconFactory.Close

                Icon(
                    imageVector = icon,
                    contentDescription = "关闭",
                    tint = Color.Unspecified,
                    modifier = Defaults.defaultModifier
                        .padding(end = 18.dp)
                        .size(16.dp)
                        .clickableNoVisualEffect(onClick = onDismiss),
                )
            },
        )

        // The breadcrumb shows only inside a folder. Its root title shows outside simple mode
        // unless there is exactly one root, so an empty roots list still shows it.
        if (items.size > 0) {
            DeviceFolderBreadcrumb(
                deviceName,
                selectedRoot,
                !isSimpleMode && roots.size != 1,
                items,
                onNavigateUp,
                onRootTitleClick,
                onBreadcrumbClick,
            )
        }

        if (isSimpleMode && isLoaded) {
            FolderListTip()
        }

        // Tabs need a non-simple mode, a root-level view and at least one root with content.
        // Because an empty roots list makes allRootsEmpty true, this only passes with two or more
        // roots.
        if (!isSimpleMode && roots.size != 1 && items.size == 0 && !allRootsEmpty) {
            RootTabs(selectedRoot, onRootSelect)
        }

        val density = LocalDensity.current
        val screenHeight = LocalWindowInfo.current.containerSize.height
        // Holds the list's measured pixel height; it stays 0 until onSizeChanged first runs, so
        // the first frame uses half the window height as the offset.
        var listHeight by remember { mutableStateOf(0) }

        // Half the gap between the window height and the list height, never negative, in dp. For
        // example, a 2400 px window and a 1600 px list give 400 px, which lifts the loading and
        // empty views upward by that amount.
        val verticalOffset = with(density) { ((screenHeight - listHeight) / 2f).coerceAtLeast(0f).toDp() }

        // weight(1f) lets the list take the space left in the Column, and onSizeChanged feeds that
        // size back into verticalOffset.
        LazyColumn(
            state = listState,
            modifier = Defaults.defaultModifier
                .weight(1f)
                .onSizeChanged { size -> listHeight = size.height },
        ) {
            when (folderListState) {
                is DeviceFolderListState.Loading -> item {
                    // fillParentMaxSize makes this single item as large as the list viewport, so
                    // the spinner and text are centred in it before the offset lifts them.
                    Column(
                        modifier = Defaults.defaultModifier.fillParentMaxSize().offset(y = -verticalOffset),
                        verticalArrangement = Arrangement.spacedBy(13.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        CircularProgressIndicator(
                            modifier = Defaults.defaultModifier.size(28.dp),
                            color = colors.secondaryText,
                            strokeWidth = 2.dp,
                        )
                        AppText(
                            text = "数据加载中...",
                            color = colors.secondaryText,
                            fontSize = 14.dp,
                            fontWeight = FontWeight.W600,
                        )
                    }
                }

                is DeviceFolderListState.Idle -> item { }

                is DeviceFolderListState.Empty -> item {
                    // Simple mode shows a compact tip, while the full mode offers an empty-folder
                    // view whose action creates a folder.
                    if (isSimpleMode) {
                        NoFolderTip()
                    } else {
                        Box(
                            modifier = Defaults.defaultModifier.fillParentMaxSize().offset(y = -verticalOffset),
                            contentAlignment = Alignment.Center,
                        ) {
                            EmptyFolderView(onCreateFolderClick)
                        }
                    }
                }

                is DeviceFolderListState.Error -> item {
                    // Errors use the same compact tip in simple mode. Only the full mode offers a
                    // retry through onRetry.
                    if (isSimpleMode) {
                        NoFolderTip()
                    } else {
                        FolderLoadError(onRetry)
                    }
                }

                is DeviceFolderListState.Loaded -> {
                    if (folders.isEmpty()) {
                        item { }
                    } else {
                        // Rows are keyed by path, so paths must be unique within a listing;
                        // Compose lazy lists reject duplicate keys.
                        items(folders, key = { it.path }) { item ->
                            if (!item.isFolder) {
                                DeviceFileRow(item.name, onFileClick)
                            } else {
                                // The second argument marks the row as selected. The row tap opens
                                // the folder in simple mode and selects it as the save path
                                // otherwise, while the last callback always opens the folder.
                                FolderRow(
                                    item.name,
                                    item.path == savePath,
                                    {
                                        if (isSimpleMode) {
                                            onNavigateIntoFolder(item)
                                        } else {
                                            onSavePathSelect(item)
                                        }
                                    },
                                    { onNavigateIntoFolder(item) },
                                )
                            }
                        }
                    }
                }
            }
        }

        // The footer and any creation error appear only when the state is none of Idle, Loading,
        // Error or Empty.
        if (!isIdle && !isLoading && !isError && !isEmpty) {
            (createState as? FolderCreateState.Error)?.let { error ->
                AppText(
                    text = error.message,
                    modifier = Defaults.defaultModifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(top = 8.dp),
                    color = colors.textHint,
                    fontSize = 11.dp,
                )
            }
            if (isSimpleMode) {
                val confirmText = if (isCreating) "创建中" else "确定"
                // Confirm is enabled only with a selected folder and no creation in progress. The
                // lambda checks selectedFolder again before passing it on, because onConfirm needs
                // a non-null item.
                ConfirmButton(
                    confirmText,
                    selectedFolder != null && !isCreating,
                    { if (selectedFolder != null) onConfirm(selectedFolder) },
                )
            } else {
                val confirmText = if (isCreating) "创建中" else "确定"
                // The full-mode bar adds a create-folder action beside Confirm; the same
                // "creating" label and enable rule apply.
                ActionBar(
                    true,
                    confirmText,
                    selectedFolder != null && !isCreating,
                    onCreateFolderClick,
                    { if (selectedFolder != null) onConfirm(selectedFolder) },
                )
            }
        }
    }
}
