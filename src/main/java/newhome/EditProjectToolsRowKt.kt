/*
 * Draws a bottom-rounded toolbar strip holding a project chip and a model chip, shown only for
 * drafts or when no generated project id is set. The strip is shifted up and shortened by 22dp so
 * its top overlaps whatever sits above it. Clicks go straight to the caller's callbacks, and the
 * caller-supplied project menu is drawn next to the project chip.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.edit.homeguide.EditHomeGuide
import cn.evterel.app.feature.edit.homeguide.editHomeGuideAnchor

/**
 * isEnabled is passed only to the project chip, and the model chip gets no enabled argument.
 * projectMenu is composed every time the strip is shown, so any open or closed state of the menu
 * is kept by the caller.
 */
@Composable
fun EditProjectToolsRow(
    uiState: EditComposerUiState,
    isDraft: Boolean,
    onProjectClick: () -> Unit,
    onModelClick: () -> Unit,
    isEnabled: Boolean,
    projectMenu: @Composable () -> Unit
) {
    // The row is only shown for drafts or when no generated project id is set
    if (isDraft || uiState.generatedProjectId.isNullOrBlank()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                // Pulls the content up by 22dp and reduces the reported height by the same amount
                .layout { measurable, constraints ->
                    val offsetPx = 22.dp.roundToPx()
                    // The layout modifier comes before height(65.dp), so the measured child is the
                    // 65dp strip. At density 2, the child is 130px tall and offsetPx is 44, so the
                    // strip reports 86px. The coerceAtLeast(0) call stops the height going
                    // negative if a tight constraint makes the child shorter than 22dp.
                    val placeable = measurable.measure(constraints)
                    layout(
                        width = placeable.width,
                        height = (placeable.height - offsetPx).coerceAtLeast(0)
                    ) {
                        placeable.placeRelative(0, -offsetPx)
                    }
                }
                .height(65.dp)
                .padding(horizontal = 12.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 20.dp,
                        bottomEnd = 20.dp
                    )
                )
                .background(LocalStateProvider.getLocalState().current.surface),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the bottom corners are rounded because the top edge is drawn up under the
            // content above. Aligning to BottomCenter keeps the chips in the visible lower part of
            // the strip.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Both children of this Box align to TopStart, so the project menu is placed over
                // the project chip's top-left corner.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // anchorModifier is chained after the 140dp width cap, so the guide anchor
                    // attaches to the capped chip.
                    editHomeGuideAnchor(EditHomeGuide.RemoteConnection, 16.dp) { anchorModifier ->
                        EditToolbarChip(
                            text = uiState.projectNameOrDefault,
                            onClick = onProjectClick,
                            modifier = Modifier.widthIn(max = 140.dp).then(anchorModifier),
                            enabled = isEnabled
                        )
                    }
                    projectMenu()
                }

                EditToolbarChip(
                    text = uiState.displayModelName,
                    onClick = onModelClick,
                    modifier = Modifier.widthIn(max = 140.dp)
                )
            }
        }
    }
}
