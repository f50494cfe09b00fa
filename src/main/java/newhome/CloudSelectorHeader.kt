/*
 * Draws the cloud panels' header row: two source tabs on the left, then a weighted spacer, then a
 * close text at the right edge. Each tab reports only its own source through onSourceSelect. The
 * caller supplies the current source and decides whether switching is allowed.
 */
package newhome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import org.jetbrains.compose.resources.stringResource

/**
 * The cloud panels' header: a tab per source (cloud disk, netdisk) and the close text. The tabs
 * switch the source only while [canSwitchSource] (the cloud project selector allows it at the
 * root of a listing); the selected tab never reacts.
 */
@Composable
fun CloudSelectorHeader(
    source: EditCloudFileSource,
    colors: EditPanelColors,
    canSwitchSource: Boolean,
    onSourceSelect: (EditCloudFileSource) -> Unit,
    onClose: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Selection is a plain equality check against source, so at most one tab is highlighted.
        SourceTab(stringResource(Res.string.cloudPanelTabClouddisk), source == EditCloudFileSource.CloudDisk, canSwitchSource, colors) {
            onSourceSelect(EditCloudFileSource.CloudDisk)
        }
        SourceTab(stringResource(Res.string.cloudPanelTabNetdisk), source == EditCloudFileSource.Netdisk, canSwitchSource, colors) {
            onSourceSelect(EditCloudFileSource.Netdisk)
        }
        // The weighted spacer takes all leftover width and pushes the close text to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(Res.string.cloudPanelClose),
            Modifier.clickable(onClick = onClose),
            color = colors.textSecondary,
            fontSize = 15.sp,
        )
    }
}

@Composable
private fun SourceTab(label: String, selected: Boolean, enabled: Boolean, colors: EditPanelColors, onClick: () -> Unit) {
    // The click is enabled only when switching is allowed and the tab is not the current one. The
    // selected tab also switches from the secondary colour and weight W400 to the primary colour
    // and weight W600.
    Text(
        label,
        Modifier.clickable(enabled = enabled && !selected, onClick = onClick),
        color = if (selected) colors.textPrimary else colors.textSecondary,
        fontSize = 16.sp,
        fontWeight = if (selected) FontWeight.W600 else FontWeight.W400,
    )
}
