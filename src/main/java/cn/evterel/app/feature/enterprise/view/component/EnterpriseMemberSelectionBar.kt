/*
 * Renders a bottom bar with a confirm button and, for any selection type other than Single, a
 * scrollable row of removable chips for the chosen members. A shared lazy list state and a
 * remembered previous count let an effect scroll the row to its end whenever the selection grows.
 * The confirm button's title and clickability come from isConfirming, isEnabled, the selection
 * type and the list size, while removal and confirmation go back to the caller through onRemove
 * and onConfirm.
 */
package cn.evterel.app.feature.enterprise.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberSelectionType
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import newhome.EnterpriseMember
import newhome.enterpriseMemberChipClose as EnterpriseMemberChipClose
import newhome.Res.string as EnterpriseStrings
import newhome.MarsText
import kotlinx.collections.immutable.ImmutableList as SubListView
import newhome.primaryContainer
import newhome.primaryDisabled
import newhome.ThemeColors
import newhome.confirm
import newhome.memberCancelSelection
import newhome.memberConfirmSelection
import newhome.memberConfirming

import org.jetbrains.compose.resources.stringResource

/**
 * Upper bound on each chip's width, so a long name ellipsizes instead of widening its chip.
 */
private val maxChipWidth = 118.dp

@Composable
internal fun EnterpriseMemberSelectionBar(
    selectedMembers: SubListView<EnterpriseMember>,
    isEnabled: Boolean,
    isConfirming: Boolean,
    selectionType: EnterpriseMemberSelectionType,
    ato: ThemeColors,
    onRemove: (EnterpriseMember) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared by the LazyRow below and the scroll effect, so the effect can move the visible chips.
    val listState = rememberLazyListState()
    // Starts at 0, so a bar first shown with members already selected counts as an increase and
    // scrolls to the last chip, while an empty start does not scroll.
    var previousCount by remember { mutableIntStateOf(0) }

    // Scroll to the newest chip only when a member was added.
    LaunchedEffect(selectedMembers.size) {
        // Example: going from 2 to 3 members scrolls to index 2; going from 3 to 2 only stores 2
        // as the new count.
        val isIncreasing = selectedMembers.size > previousCount
        previousCount = selectedMembers.size
        if (isIncreasing) {
            // isIncreasing implies at least one member, so lastIndex is never -1 here.
            listState.animateScrollToItem(selectedMembers.lastIndex)
        }
    }

    // Height 56 minus 6 at top and bottom leaves 44, the same as the confirm button's height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(ato.surface)
            .padding(
                start = 0.dp,
                top = 6.dp,
                end = 0.dp,
                bottom = 6.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In Single mode there are no chips, and the button takes the row's full width instead.
        if (selectionType != EnterpriseMemberSelectionType.Single) {
            LazyRow(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(start = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Keys are member ids, which must be unique in the list because LazyRow rejects
                // duplicate keys; they also keep each chip tied to its member as items are
                // removed.
                items(
                    count = selectedMembers.size,
                    key = { index -> selectedMembers[index].id },
                ) { index ->
                    val member = selectedMembers[index]
                    // Chips stop accepting removals while a confirmation is in progress.
                    EnterpriseSelectedMemberChip(
                        name = member.name,
                        isEnabled = !isConfirming,
                        colors = ato,
                        onRemove = { onRemove(member) },
                    )
                }
            }
        }

        // The color follows only isEnabled, but the click also needs !isConfirming, so while
        // confirming the button keeps its enabled color yet ignores taps.
        Box(
            modifier = Modifier
                .then(
                    if (selectionType == EnterpriseMemberSelectionType.Single) {
                        // Single mode: 18dp on both sides, with the button filling the rest of the
                        // row.
                        Modifier
                            .padding(horizontal = 18.dp)
                            .weight(1f)
                    } else {
                        // Multi mode: a fixed 120dp button with 18dp on its right, while the
                        // weighted chip row takes the remaining width.
                        Modifier
                            .padding(end = 18.dp)
                            .width(120.dp)
                    }
                )
                .height(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (isEnabled) ato.primary else ato.primaryDisabled)
                .clickableNoVisualEffect(
                    enabled = isEnabled && !isConfirming,
                    role = Role.Button,
                    onClick = onConfirm,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Branches are checked in order, so the confirming text wins; otherwise a multi
            // selection with, for example, 3 members gets the count text formatted with 3, and an
            // empty or Single selection gets the plain confirm text.
            val title = when {
                isConfirming -> stringResource(EnterpriseStrings.memberConfirming)
                selectionType != EnterpriseMemberSelectionType.Single && !selectedMembers.isEmpty() -> {
                    stringResource(EnterpriseStrings.memberConfirmSelection, selectedMembers.size)
                }
                else -> stringResource(EnterpriseStrings.confirm)
            }
            MarsText(
                text = title,
                color = ato.surface,
                fontSize = 16.dp,
                fontWeight = FontWeight.W500,
                lineHeight = 22.dp,
            )
        }
    }
}

/**
 * Shows one selected name with a close icon inside a rounded chip capped at maxChipWidth. The name
 * gets weight(1f, fill = false), so it shrinks and ellipsizes to leave room for the 16dp icon
 * instead of pushing it out, and the icon calls onRemove only when isEnabled is true.
 */
@Composable
private fun EnterpriseSelectedMemberChip(
    name: String,
    isEnabled: Boolean,
    colors: ThemeColors,
    onRemove: () -> Unit,
) {
    Row(
        modifier = Modifier
            .widthIn(max = maxChipWidth)
            .height(28.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colors.primaryContainer)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MarsText(
            text = name,
            modifier = Modifier.weight(1f, fill = false),
            color = colors.primary,
            fontSize = 14.dp,
            fontWeight = FontWeight.W400,
            lineHeight = 14.dp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Icon(
            imageVector = EnterpriseMemberChipClose,
            contentDescription = stringResource(EnterpriseStrings.memberCancelSelection),
            modifier = Modifier
                .size(16.dp)
                .clickableNoVisualEffect(
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = onRemove,
                ),
            tint = colors.primary,
        )
    }
}
