/*
 * Renders the file picker's scrolling list and its standalone loading and load-failed screens.
 * FileSelectorList hosts a lazy column, watches scroll position to ask for more items, and scrolls
 * to the top when a draft name appears. It hands row building to buildFileList, which works out
 * each row's selected and dimmed state from the UI state and forwards callbacks to
 * FileSelectorRow. An optional editable draft row sits first and a loading footer sits last. The
 * rotating spinner is shared by the full-screen loading view and the footer.
 */
package cn.evterel.app.feature.common.filepicker.selector.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import newhome.AppIcons
import newhome.Document
import newhome.FileSelectorIcons
import newhome.FileSelectorIllustrations
import newhome.FileSelectorItem
import newhome.FileSelectorStrings
import newhome.FileSelectorUiState
import newhome.LocalColorScheme
import newhome.LocalFileSelectorColors
import newhome.MarsLazyColumn
import newhome.MarsText
import newhome.Selected
import newhome.SelectedDark
import newhome.TitleFontWeight
import newhome.Unselected
import newhome.dpToSp
import newhome.Res
import newhome.ic_icon_cloud_folder
import newhome.ic_loading_spinner
import newhome.loadFailed

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Fixed lazy-list keys for the two non-item rows; item ids must never equal either of these
 * strings, or keys would clash.
 */
private const val FILE_SELECTOR_DRAFT_ROW_KEY = "file_selector_draft_row"
private const val FILE_SELECTOR_LOADING_FOOTER_KEY = "file_selector_loading_footer"
/**
 * Number of rows from the end of the list at which more items are requested; with 30 rows in
 * total, a last visible index of 24 or more counts as near the end.
 */
private const val LOAD_MORE_THRESHOLD = 6

/**
 * Layout sizes shared by the rows, draft row, footer and error screen; font sizes are held as dp
 * and passed to MarsText, or converted with dpToSp where a TextStyle is built.
 */
private val SmallSpacing = 8.dp
private val FooterHeight = 48.dp
private val LoadingIconSize = 28.dp
private val DraftRowHeight = 56.dp
private val RowHorizontalPadding = 10.dp
private val ActionIconSlot = 34.dp
private val RowIconSize = 36.dp
private val DraftIconSize = 40.dp
private val TextStartPadding = 12.dp
private val ChevronStartPadding = 12.dp
private val ChevronSize = 18.dp
private val RowTitleFontSize = 14.dp
private val SubtitleTopPadding = 5.dp
private val SubtitleFontSize = 12.dp
private val DraftTextSize = 14.dp
private val ErrorIllustrationSize = 150.dp
private val ErrorTextTopPadding = 10.dp

@Composable
fun FileSelectorList(
    uiState: FileSelectorUiState,
    listState: LazyListState,
    onItemClick: (FileSelectorItem) -> Unit,
    onItemSelect: (FileSelectorItem) -> Unit,
    onLoadMore: () -> Unit,
    onDraftNameChange: (String) -> Unit,
    onDraftSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    directoriesOnly: Boolean = false,
    selectedOnly: Boolean = false,
    multiSelect: Boolean = false,
    allowDirectoryNav: Boolean = true,
    disabled: Boolean = false,
    onItemRemove: (FileSelectorItem) -> Unit = { },
) {
    // Lets the effect below, keyed only on listState, always call the newest onLoadMore without
    // restarting its flow when the caller passes a new lambda.
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)

    // Requests more items once the last visible row is close to the end of the list.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the computed Boolean changes, so onLoadMore fires once each
        // time the list crosses into the near-end zone, not on every scroll frame.
        snapshotFlow {
            // totalItemsCount includes the draft row and the loading footer, so the threshold
            // counts those rows as well as file items.
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            // An empty visible list, such as before the first layout, yields false, so nothing is
            // requested.
            visibleItems.lastOrNull()?.let { lastItem ->
                (lastItem.index >= 0 && lastItem.index >= layoutInfo.totalItemsCount - LOAD_MORE_THRESHOLD)
            } ?: false
        }.collect { isNearEnd ->
            if (isNearEnd) {
                currentOnLoadMore()
            }
        }
    }

    // Only whether a draft exists drives the scroll effect, so editing the draft text does not
    // trigger it again.
    val hasDraft = uiState.draftName != null
    LaunchedEffect(hasDraft) {
        if (hasDraft) {
            // The draft row is always index 0, so scrolling there makes the newly added, focused
            // field visible; losing the draft does nothing.
            listState.scrollToItem(0)
        }
    }

    val contentPadding = PaddingValues(horizontal = SmallSpacing)
    // ActionIconSlot is reused here as the vertical gap between every pair of rows.
    val verticalArrangement = Arrangement.spacedBy(ActionIconSlot)

    MarsLazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        buildFileList(
            uiState = uiState,
            onDraftNameChange = onDraftNameChange,
            onDraftSubmit = onDraftSubmit,
            directoriesOnly = directoriesOnly,
            multiSelect = multiSelect,
            allowDirectoryNav = allowDirectoryNav,
            selectedOnly = selectedOnly,
            disabled = disabled,
            onItemClick = onItemClick,
            onItemRemove = onItemRemove,
            onItemSelect = onItemSelect,
        )
    }
}

/**
 * Emits rows in a fixed order: the draft row when draftName is non-null, then one row per item
 * keyed by its id, then the loading footer while more items are loading.
 */
private fun LazyListScope.buildFileList(
    uiState: FileSelectorUiState,
    onDraftNameChange: (String) -> Unit,
    onDraftSubmit: () -> Unit,
    directoriesOnly: Boolean,
    multiSelect: Boolean,
    allowDirectoryNav: Boolean,
    selectedOnly: Boolean,
    disabled: Boolean,
    onItemClick: (FileSelectorItem) -> Unit,
    onItemRemove: (FileSelectorItem) -> Unit,
    onItemSelect: (FileSelectorItem) -> Unit,
) {
    uiState.draftName?.let { draftName ->
        item(key = FILE_SELECTOR_DRAFT_ROW_KEY) {
            FileSelectorDraftRow(
                draftName = draftName,
                onDraftNameChange = onDraftNameChange,
                onDraftSubmit = onDraftSubmit,
            )
        }
    }

    // Keys come from item ids, so ids must be unique within the list; Compose lazy lists reject
    // duplicate keys.
    items(
        items = uiState.items,
        key = { it.id },
    ) { item ->
        val isSelected = uiState.selectedIds.contains(item.id)
        // With selectedOnly, once anything is selected every other row is dimmed; with selectedIds
        // = {a}, row b is dimmed, and with no selection nothing is dimmed by this rule.
        val isFileSelectionRestricted = selectedOnly && !isSelected && uiState.selectedIds.isNotEmpty()
        val isOutsideAllowedFileScope = directoriesOnly && !item.isDirectory
        // Dimming only changes alpha; a dimmed row still takes clicks unless disabled is set.
        val isDimmed = isFileSelectionRestricted || isOutsideAllowedFileScope

        // The row's onSelect is wired to onItemRemove and its onChevronClick to onItemSelect, so
        // the selection icon reports through onItemSelect and out-of-scope rows through
        // onItemRemove.
        FileSelectorRow(
            item = item,
            isSelected = isSelected,
            directoriesOnly = directoriesOnly,
            allowMultipleSelection = multiSelect,
            allowDirectoryNavigation = allowDirectoryNav,
            isDimmed = isDimmed,
            disabled = disabled,
            onClick = { onItemClick(item) },
            onSelect = { onItemRemove(item) },
            onChevronClick = { onItemSelect(item) },
        )
    }

    if (uiState.isLoadingMore) {
        item(key = FILE_SELECTOR_LOADING_FOOTER_KEY) {
            FileSelectorListFooter()
        }
    }
}

/**
 * Draws one file or directory row: icon, name, optional subtitle and a trailing selection icon or
 * an equal-sized blank slot.
 */
@Composable
private fun FileSelectorRow(
    item: FileSelectorItem,
    isSelected: Boolean,
    directoriesOnly: Boolean,
    allowMultipleSelection: Boolean,
    allowDirectoryNavigation: Boolean,
    isDimmed: Boolean,
    disabled: Boolean,
    onClick: () -> Unit,
    onSelect: () -> Unit,
    onChevronClick: () -> Unit,
) {
    val colors = LocalFileSelectorColors.current
    // Files in a directories-only listing send row clicks to onSelect and never show a selection icon.
    val isOutOfScope = directoriesOnly && !item.isDirectory
    val isRowClickable = !disabled
    // In multi-select mode directories are never selectable; in single-select mode every item is,
    // provided the list is not disabled.
    val isSelectable = isRowClickable && (!allowMultipleSelection || !item.isDirectory)
    // Example: single-select, a directory, allowDirectoryNavigation false gives no icon; the same
    // directory with navigation allowed shows one.
    val showSelectionIcon = isSelectable && !isOutOfScope && (!item.isDirectory || allowDirectoryNavigation)
    val useOriginalIconColors = item.icon != null || item.isDirectory

    // The clickable sits before the horizontal padding, so the padded edges also respond to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (isDimmed) 0.4f else 1f)
            .semantics { selected = isSelected }
            .clickableNoVisualEffect(
                enabled = isRowClickable,
                duration = 0L,
                onClick = if (isOutOfScope) onSelect else onClick,
            )
            .padding(horizontal = RowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val iconModifier = Modifier.size(RowIconSize)
        if (item.icon != null) {
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = iconModifier,
                tint = if (useOriginalIconColors) Color.Unspecified else colors.iconTint,
            )
        } else if (item.isDirectory) {
            // A directory without its own icon gets the folder image at the larger draft icon size
            // rather than RowIconSize.
            Image(
                painter = painterResource(Res.drawable.ic_icon_cloud_folder),
                contentDescription = null,
                modifier = Modifier.size(DraftIconSize),
            )
        } else {
            Icon(
                imageVector = FileSelectorIcons.Document,
                contentDescription = null,
                modifier = iconModifier,
                tint = colors.iconTint,
            )
        }
        // The weighted column takes all width left between the leading icon and the trailing slot,
        // so long names do not push the slot off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = TextStartPadding),
        ) {
            MarsText(
                text = item.name,
                color = colors.primaryTextColor,
                fontSize = RowTitleFontSize,
                fontWeight = TitleFontWeight,
                lineHeight = RowTitleFontSize,
            )
            // An empty subtitle drops the second line and its top padding entirely.
            if (item.subtitle.isNotEmpty()) {
                MarsText(
                    text = item.subtitle,
                    modifier = Modifier.padding(top = SubtitleTopPadding),
                    color = colors.secondaryTextColor,
                    fontSize = SubtitleFontSize,
                    lineHeight = SubtitleFontSize,
                )
            }
        }
        if (showSelectionIcon) {
            // The icon gets its own click target, so tapping it calls onChevronClick while tapping
            // elsewhere on the row calls the row's click handler.
            var selectionModifier: Modifier = Modifier
            if (isSelectable) {
                selectionModifier = selectionModifier.clickableNoVisualEffect(
                    duration = 0L,
                    onClick = onChevronClick,
                )
            }
            // Selected rows in a dark color scheme use a separate icon; unselected rows use one
            // icon in both schemes.
            val useDarkSelectedIcon = isSelected && LocalColorScheme.current.isDark()
            val selectionIcon = if (useDarkSelectedIcon) {
                FileSelectorIcons.SelectedDark
            } else if (isSelected) {
                FileSelectorIcons.Selected
            } else {
                FileSelectorIcons.Unselected
            }
            // Selected icons keep their own colors through Color.Unspecified, while the unselected
            // icon is tinted with uncheckedTint.
            Icon(
                imageVector = selectionIcon,
                contentDescription = null,
                modifier = selectionModifier
                    .alpha(if (disabled) 0.4f else 1f)
                    .padding(start = ChevronStartPadding)
                    .size(ChevronSize),
                tint = if (isSelected) Color.Unspecified else colors.uncheckedTint,
            )
        } else {
            // Reserves the same width as the selection icon so text columns line up across rows
            // with and without it.
            Spacer(
                modifier = Modifier
                    .padding(start = ChevronStartPadding)
                    .size(ChevronSize),
            )
        }
    }
}

/**
 * Editable name row shown first in the list, with a folder image, a single-line text field that
 * grabs focus and submits from the keyboard.
 */
@Composable
private fun FileSelectorDraftRow(
    draftName: String,
    onDraftNameChange: (String) -> Unit,
    onDraftSubmit: () -> Unit,
) {
    val colors = LocalFileSelectorColors.current
    val focusRequester = remember { FocusRequester() }
    // Remembered without a key, so the field keeps its own text after the first composition and
    // later draftName values from the caller do not overwrite it; edits are reported upward
    // through onDraftNameChange.
    var nameFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = draftName,
                selection = TextRange(0, draftName.length),
            )
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(DraftRowHeight)
            .padding(horizontal = RowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(Res.drawable.ic_icon_cloud_folder),
            contentDescription = null,
            modifier = Modifier.size(DraftIconSize),
        )
        // TextStyle takes a text unit, so the dp font size is converted with dpToSp here instead
        // of being passed directly as for MarsText.
        val titleStyle = TextStyle(
            color = colors.primaryTextColor,
            fontSize = dpToSp(RowTitleFontSize),
            fontWeight = TitleFontWeight,
        )
        // The IME shows Done, but Done, Go and Send all call onDraftSubmit, so any of these
        // keyboard actions submits the name.
        BasicTextField(
            value = nameFieldValue,
            onValueChange = {
                nameFieldValue = it
                onDraftNameChange(it.text)
            },
            modifier = Modifier
                .weight(1f)
                .padding(start = TextStartPadding)
                .focusRequester(focusRequester),
            textStyle = titleStyle,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { onDraftSubmit() },
                onGo = { onDraftSubmit() },
                onSend = { onDraftSubmit() },
            ),
            singleLine = true,
            cursorBrush = SolidColor(colors.cursorColor),
        )
        // Fills the trailing slot so the field ends where names end in the rows below.
        Spacer(
            modifier = Modifier
                .padding(start = ChevronStartPadding)
                .size(ChevronSize),
        )
    }

    // Runs once when the row enters composition; effects run after composition is applied, so the
    // requester is already attached to the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Full-screen loading state: the spinner centered in all available space.
 */
@Composable
fun FileSelectorLoading(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        FileSelectorLoadingIndicator()
    }
}

/**
 * Fixed-height footer with the spinner, shown after the last item while more items load.
 */
@Composable
private fun FileSelectorListFooter() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(FooterHeight),
        contentAlignment = Alignment.Center,
    ) {
        FileSelectorLoadingIndicator()
    }
}

/**
 * Full-screen error state: an illustration chosen for the current light or dark scheme above a
 * secondary-colored message.
 */
@Composable
fun FileSelectorLoadFailed(
    modifier: Modifier = Modifier,
) {
    val colors = LocalFileSelectorColors.current

    val colorScheme = LocalColorScheme.current

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Color.Unspecified keeps the illustration's own colors instead of tinting it.
        Icon(
            imageVector = if (colorScheme.isDark()) {
                FileSelectorIllustrations.fileSelectorLoadFailedIllustrationInverse
            } else {
                FileSelectorIllustrations.fileSelectorLoadFailedIllustration
            },
            contentDescription = null,
            modifier = Modifier.size(ErrorIllustrationSize),
            tint = Color.Unspecified,
        )
        // The message text is looked up through FileSelectorStrings from the shared string
        // resources.
        MarsText(
            text = stringResource(FileSelectorStrings.getLoadFailed(Res.string)),
            modifier = Modifier.padding(top = ErrorTextTopPadding),
            color = colors.secondaryTextColor,
            fontSize = DraftTextSize,
        )
    }
}

/**
 * Spinner image turned through a full circle every 800 ms at constant speed, repeating without
 * end.
 */
@Composable
private fun FileSelectorLoadingIndicator() {
    val rotation = rememberInfiniteTransition(label = "fileSelectorLoadingRotation")
    // Animates 0 to 360 degrees with linear easing, so each turn has no slowdown at the wrap back
    // to 0.
    val rotationAnimation by rotation.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800,
                easing = LinearEasing,
            ),
        ),
        label = "fileSelectorLoadingRotationAngle",
    )

    // progressSemantics marks the image as an indeterminate progress indicator for accessibility
    // services.
    Image(
        painter = painterResource(Res.drawable.ic_loading_spinner),
        contentDescription = null,
        modifier = Modifier
            .progressSemantics()
            .size(LoadingIconSize)
            .graphicsLayer {
                // The angle is read inside the graphicsLayer block, so each frame updates only the
                // layer's rotation rather than recomposing the image.
                rotationZ = rotationAnimation
            },
    )
}
