/*
 * Renders a bottom-sheet model picker: a title bar with a close action, then a loading hint, a
 * tap-to-retry failure hint, or a height-capped lazy list of model rows. EditModelPanel picks the
 * branch from the uiState flags. panelItems maps uiState.models to EditModelRow entries and works
 * out for each item whether it is selected (its id matches selectedId) and whether it is locked
 * (member-only while isMember is false). Every row forwards taps to onModelClick, locked rows
 * included, so the caller decides what a locked tap does.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import org.jetbrains.compose.resources.stringResource

/**
 * Caps only the list area. With 56dp rows, 360 / 56 ≈ 6.4 rows are visible before the list
 * scrolls.
 */
private val MaxListHeight = 360.dp

/**
 * Shared by model rows and by the placeholder hint, which uses twice this (112dp). The sheet
 * therefore keeps a fixed height while loading or after a failure.
 */
private val RowHeight = 56.dp

/**
 * Shared by both tag kinds so the member tag and the description tag have the same corner radius.
 */
private val TagShape = RoundedCornerShape(4.dp)

/**
 * Unlike EditModelTag, this tag is filled rather than outlined. Clipping comes before the
 * background so the fill follows the rounded corners, and the outer start padding lies outside the
 * clip to leave a gap after the name.
 */
@Composable
private fun EditModelMemberTag(c: ThemeColors, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(start = 8.dp)
            .clip(TagShape)
            .background(c.vip().background())
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        AppText.MarsText(text = stringResource(EditStringResources.getModelMemberOnlyTag(Res.string)), color = c.vip().content(), size = 12.dp)
    }
}

/** 模型选择面板：自适应高度，长列表只在此处滚动（列表区限高 [MaxListHeight]）。 */
@Composable
fun EditModelPanel(
    uiState: EditModelSelectorUiState,
    colors: ThemeColors,
    isMember: Boolean,
    onModelClick: (EditModelItem) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MarsBottomSheetTitle(
            title = "选择模型",
            onExitClick = onClose,
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp),
            titleColor = colors.textPrimary,
            exitColor = colors.textPrimary,
        )
        // Loading is checked first, so if both isLoading and isLoadFailed are true, the loading
        // hint is shown. Only the failure hint receives an onClick.
        if (uiState.isLoading) {
            EditModelPanelHint(text = "加载中…", c = colors)
        } else if (uiState.isLoadFailed) {
            EditModelPanelHint(text = "加载失败，点击重试", c = colors, onClick = onRetry)
        } else {
            // heightIn(max) lets a short list shrink the sheet to its content. A longer list stops
            // at MaxListHeight and scrolls inside.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = MaxListHeight),
            ) {
                panelItems(uiState = uiState, isMember = isMember, c = colors, onModelClick = onModelClick)
            }
        }
    }
}

private fun LazyListScope.panelItems(
    uiState: EditModelSelectorUiState,
    isMember: Boolean,
    c: ThemeColors,
    onModelClick: (EditModelItem) -> Unit,
) {
    // Rows are keyed by item id, so ids must be unique within models, as lazy list keys must be.
    // contentType is null for every row, so all rows count as one type. For example, a member-only
    // item is locked when isMember is false and unlocked when it is true.
    items(
        count = uiState.models.size,
        key = { idx -> itemKey(uiState.models[idx]) },
        contentType = { _ -> null },
        itemContent = { idx ->
            val item = uiState.models[idx]
            EditModelRow(
                item = item,
                selected = item.id == uiState.selectedId,
                locked = item.isMemberOnly && !isMember,
                c = c,
                onClick = { onModelClick(item) },
            )
        },
    )
}

private fun itemKey(item: EditModelItem): Any = item.id

/**
 * 占位提示（加载中/失败）：固定为两行行高，传入 [onClick] 时整块可点击。
 */
@Composable
private fun EditModelPanelHint(
    text: String,
    c: ThemeColors,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // When onClick is null, an empty Modifier is chained, so the loading hint cannot be tapped.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(RowHeight * 2)
            .then(other = if (onClick != null) Modifier.clickableNoVisualEffect(onClick = onClick) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        AppText.MarsText(
            text = text,
            color = c.textSecondary,
            size = 14.dp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun EditModelRow(
    item: EditModelItem,
    selected: Boolean,
    locked: Boolean,
    c: ThemeColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable is applied before padding, so the tap area covers the full row width including the
    // 16dp side padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(RowHeight)
            .clickableNoVisualEffect(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // This weighted inner row takes the leftover width, which keeps the cost ratio and the
        // icon slot pinned to the right edge.
        Row(
            modifier = Modifier.weight(weight = 1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // fill = false lets a long name shrink to leave room for the tag without stretching
            // short names, so the tag sits right after the name.
            AppText.MarsText(
                text = item.displayName,
                modifier = Modifier.weight(weight = 1f, fill = false),
                color = c.textPrimary,
                size = 16.dp,
            )
            // 会员锁定优先于原 tag，避免「会员」与描述标签重复堆叠
            if (locked) {
                EditModelMemberTag(c = c)
            } else if (!item.description.isBlank()) {
                EditModelTag(text = item.description, c = c)
            }
        }
        // A blank costRatio is omitted entirely rather than drawn as empty text.
        if (!item.costRatio.isBlank()) {
            AppText.MarsText(text = item.costRatio, color = c.textPrimary, size = 14.dp)
        }
        Spacer(modifier = Modifier.width(width = 8.dp))
        // The fixed 16dp slot is reserved even when empty, so cost ratios line up across rows.
        // Lock takes precedence over selection, so a selected locked item shows the lock.
        Box(modifier = Modifier.width(16.dp), contentAlignment = Alignment.Center) {
            if (locked) {
                Icon(
                    imageVector = EditIcons.lockIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = c.textSecondary,
                )
            } else if (selected) {
                Icon(
                    imageVector = getCheckIcon(instance = EditIconResources.instance),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = c.primary,
                )
            }
        }
    }
}

/**
 * The description tag is outlined with the divider color, while the member tag uses a filled VIP
 * background.
 */
@Composable
private fun EditModelTag(text: String, c: ThemeColors, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(start = 8.dp)
            .clip(TagShape)
            .border(1.dp, c.divider, TagShape)
            .padding(horizontal = 5.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        AppText.MarsText(text = text, color = c.textSecondary, size = 12.dp)
    }
}
