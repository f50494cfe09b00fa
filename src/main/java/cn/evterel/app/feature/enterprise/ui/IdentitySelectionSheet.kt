/*
 * Shows a bottom sheet listing selectable identities, one row per SelectionItem with an avatar,
 * name, subtitle and a check mark on the row whose key equals selectedKey. Tapping an enabled row
 * reports its key through onSelect and then animates the sheet closed. The close button and the
 * sheet's own dismiss request also only hide the sheet. A single effect watches sheet visibility
 * and calls onDismiss once the sheet has gone from shown to hidden, so every closing path reports
 * dismissal through that one place.
 */
package cn.evterel.app.feature.enterprise.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.ext.clickableWithPressedBackground
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import newhome.EnterpriseDrawables
import newhome.EnterpriseGlassBottomSheet
import newhome.Res.drawable as EnterpriseDrawableRes
import newhome.LocalStateProvider
import newhome.MarsLazyColumn
import newhome.MarsText
import newhome.SelectionItem
import newhome.enterpriseScrimColor
import org.jetbrains.compose.resources.painterResource

/**
 * Sizes shared by the header, rows and list-height calculation below; RowHeight and ItemSpacing
 * must stay in step with the row and spacer heights used in the list.
 */
private val SheetCornerRadius = 30.dp
private val RowShape = RoundedCornerShape(12.dp)
private val HeaderHeight = 58.dp
private val HeaderHorizontalPadding = 4.dp
private val CloseButtonSize = 44.dp
private val CloseIconSize = 16.dp
private val RowHeight = 56.dp
private val RowTopPadding = 8.dp
private val RowHorizontalPadding = 10.dp
private val ItemSpacing = 16.dp
private val AvatarSize = 40.dp
private val RowContentSpacing = 8.dp
private val SelectionIndicatorSize = 16.dp
private val ListBottomPadding = 18.dp

@Composable
fun IdentitySelectionSheet(
    items: List<SelectionItem>,
    selectedKey: String,
    isSwitching: Boolean,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val tokens = LocalStateProvider.current
    // Skipping the partially expanded state makes the sheet open fully, and hide() takes it
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Only starts the hide animation, which suspends and so needs a coroutine scope; onDismiss is
    // not called here but by the visibility effect below once hiding finishes.
    val closeSheet: () -> Unit = {
        scope.launch { sheetState.hide() }
    }

    // Dismiss once the sheet has been shown and then hidden again.
    LaunchedEffect(sheetState) {
        // Waiting for visible first matters because the state starts hidden before the show
        // animation runs; without this wait, the next check would match at once and dismiss the
        // sheet before it appears.
        snapshotFlow { sheetState.isVisible }
            .first { it }
        snapshotFlow { sheetState.isVisible }
            .first { !it }
        // Runs at most once per sheetState, since each first() completes only a single time.
        onDismiss()
    }

    EnterpriseGlassBottomSheet(
        onDismissRequest = closeSheet,
        cornerRadius = SheetCornerRadius,
        modifier = Modifier.fillMaxWidth(),
        showDragHandle = true,
        sheetState = sheetState,
        containerColor = tokens.sheetBackground,
        scrimColor = enterpriseScrimColor(),
        windowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            val maxContentHeight = maxHeight
            // Full height of the list if nothing were clipped: rows plus the spacers between them.
            // For 3 items this is 56*3 + 16*2 = 200dp. For 0 items the spacer count is coerced to
            // 0, so the height is 0dp.
            val listHeight = RowHeight * items.size + ItemSpacing * (items.size - 1).coerceAtLeast(0)
            // The column is capped at 89.2% of the height the sheet offers, so for 800dp it is at
            // most 713.6dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxContentHeight * 0.892f)
                    .navigationBarsPadding()
                    .padding(bottom = ListBottomPadding),
            ) {
                IdentitySelectionHeader(onClose = closeSheet)
                // The list is capped at its own content height, and the non-filling weight lets it
                // shrink below that when the column cap is reached, leaving room for the header,
                // without stretching a short list.
                MarsLazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = listHeight)
                        .weight(1f, fill = false),
                ) {
                    // Keys come from item.key, which must be unique across items, as lazy lists
                    // reject duplicate keys.
                    items(
                        count = items.size,
                        key = { index -> items[index].key },
                    ) { index ->
                        val item = items[index]
                        val isSelected = item.key == selectedKey
                        IdentitySelectionRow(
                            item = item,
                            selected = isSelected,
                            enabled = !isSwitching && !isSelected,
                            onClick = {
                                onSelect(item.key)
                                closeSheet()
                            },
                        )
                        // A spacer goes only between rows, matching the items.size - 1 spacers
                        // counted in listHeight.
                        if (index < items.lastIndex) {
                            Spacer(modifier = Modifier.height(ItemSpacing))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun IdentitySelectionHeader(onClose: () -> Unit) {
    val tokens = LocalStateProvider.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(HeaderHeight)
            .padding(horizontal = HeaderHorizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty box the size of the close button balances it, so SpaceBetween leaves the title
        // centred.
        Spacer(modifier = Modifier.size(CloseButtonSize))
        MarsText(
            text = "身份切换",
            color = tokens.primaryText,
            fontSize = 16.dp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.dp,
            maxLines = 1,
        )
        // The touch target is the full 44dp box, while the icon inside is only 16dp.
        Box(
            modifier = Modifier
                .size(CloseButtonSize)
                .clickableNoVisualEffect(
                    role = Role.Button,
                    onClick = onClose,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(EnterpriseDrawables.getIdentitySheetClose(EnterpriseDrawableRes)),
                contentDescription = "关闭",
                modifier = Modifier.size(CloseIconSize),
                colorFilter = ColorFilter.tint(tokens.primaryText),
            )
        }
    }
}

@Composable
private fun IdentitySelectionRow(
    item: SelectionItem,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val tokens = LocalStateProvider.current
    // Modifier order matters: clipping before the click handler keeps the pressed background
    // inside the rounded shape, and the padding applied after it keeps the inner spacing within
    // the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RowTopPadding)
            .height(RowHeight)
            .clip(RowShape)
            .semantics(mergeDescendants = true) {
                this.selected = selected
                role = Role.Button
            }
            .clickableWithPressedBackground(
                color = Color.Transparent,
                pressedColor = tokens.pressedBackground,
                enabled = enabled,
                onClick = onClick,
            )
            .padding(horizontal = RowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IdentityAvatar(item = item)
        Spacer(modifier = Modifier.width(RowContentSpacing))
        // Weight gives the texts all width left over after the avatar and indicator, so long text
        // is cut with an ellipsis instead of pushing the indicator off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            MarsText(
                text = item.name,
                modifier = Modifier.fillMaxWidth(),
                color = tokens.primaryText,
                fontSize = 16.dp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.dp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            MarsText(
                text = item.subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = tokens.secondaryText,
                fontSize = 12.dp,
                fontWeight = FontWeight.Normal,
                lineHeight = 17.dp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.width(RowContentSpacing))
        SelectionIndicator(selected = selected)
    }
}

@Composable
private fun IdentityAvatar(item: SelectionItem) {
    val tokens = LocalStateProvider.current
    Box(
        modifier = Modifier
            .size(AvatarSize)
            .clip(CircleShape)
            .background(if (item.isHighlighted) tokens.selectedAvatarBackground else tokens.avatarBackground),
        contentAlignment = Alignment.Center,
    ) {
        // There are three cases. A non-blank URL loads a cropped image. A highlighted item without
        // a URL shows only the coloured circle. Otherwise the first character of the trimmed name
        // is shown, so "  Acme" gives "A" and an empty name gives empty text.
        if (item.avatarUrl.isNotBlank()) {
            AsyncImage(
                model = item.avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(AvatarSize),
                contentScale = ContentScale.Crop,
            )
        } else if (item.isHighlighted) {
            Unit
        } else {
            MarsText(
                text = item.name.trim().take(1),
                color = tokens.avatarText,
                fontSize = 20.dp,
                fontWeight = FontWeight.Medium,
                lineHeight = 28.dp,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun SelectionIndicator(selected: Boolean) {
    val tokens = LocalStateProvider.current
    if (selected) {
        Image(
            painter = painterResource(EnterpriseDrawables.getIdentitySelectedCheck(EnterpriseDrawableRes)),
            contentDescription = null,
            modifier = Modifier.size(SelectionIndicatorSize),
            colorFilter = ColorFilter.tint(tokens.selectedIconTint),
        )
    } else {
        // An unselected row gets a blank space of the same size, so the text column keeps the same
        // width whether or not its row is selected.
        Spacer(modifier = Modifier.size(SelectionIndicatorSize))
    }
}
