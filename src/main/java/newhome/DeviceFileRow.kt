/*
 * Draws a full-width, dimmed row showing a generic device-file icon and a one-line name; tapping
 * anywhere on it calls the given callback, and accessibility services get a fixed state
 * description.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

// Dimmed row for a device file that cannot be selected; clicks go to onUnavailableClick.
@Composable
internal fun DeviceFileRow(
    name: String,
    onUnavailableClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The text colour comes from the theme held in the local state.
    val theme = LocalStateProvider.getLocalState().current
    // Modifier order matters: click and semantics come before padding, so the padded area is also
    // tappable; alpha comes last and fades both icon and text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableNoVisualEffect(onClick = onUnavailableClick)
            .semantics(mergeDescendants = false) {
                // Sets a state description without merging child semantics.
                applyUnavailableSemantics()
            }
            .padding(horizontal = 20.dp, vertical = 14.dp)
            .alpha(0.3f),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description keeps the icon out of screen-reader output, so the name alone
        // is announced.
        Image(painterResource(FileIcons.getDeviceOther(Res.drawable)), null, Modifier.size(36.dp))
        // Weight 1f fills the width left after the 36dp icon and 16dp gap; long names end with an
        // ellipsis on one line.
        MarsText(
            text = name,
            modifier = Modifier.weight(1f),
            color = theme.textColor,
            fontSize = 14.dp,
            fontWeight = FontWeight.W400,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Assigns a fixed, hard-coded state description string.
 */
private fun SemanticsPropertyReceiver.applyUnavailableSemantics() {
    this.stateDescription = "不支持选择"
}
