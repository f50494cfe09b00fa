/*
 * Builds the Compose pieces of a remote-connection panel: a section header, a card for the current
 * phone, a list of remote computers, a "connect more" entry and a status label with a colored dot.
 * Most colors come from the LinkColors the caller passes in, while the action button in each
 * device row reads LocalThemeColors instead. The only state is in LinkDeviceListCard, which tracks
 * the single row whose swipe actions are open and wraps rows in RemoteDeviceSwipeRow only while
 * removal is enabled. Each device row combines the icon, the name, a meta line and an action
 * button whose label and color depend on the device's authorized and loadFailed flags.
 */
package cn.evterel.app.feature.left.side.link.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.LinkColors
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.muted
import newhome.RemoteConnectionIcons
import newhome.RemoteDevice
import newhome.Res
import newhome.TypographyDefaults
import newhome.feature_left_side_remote_connection_unnamed_device
import newhome.remote_connection_connect_more
import newhome.remote_connection_desktop_version
import newhome.remote_connection_dot_separator
import newhome.remote_connection_guide_todo
import newhome.remote_connection_load_failed
import newhome.remote_device_authorize
import newhome.remote_device_manage
import org.jetbrains.compose.resources.stringResource

private val cardShape = RoundedCornerShape(12.dp)
/**
 * Size of the bordered box around a device icon; with the 24dp icon centered inside, this leaves
 * 12dp on every side.
 */
private val iconBoxSize = 48.dp
private val iconShape = RoundedCornerShape(12.dp)
private val statusDotSize = 6.dp

@Composable
internal fun LinkSectionHeader(title: String, subtitle: String?, colors: LinkColors, modifier: Modifier = Modifier) {
    // The 2dp spacing sits between the title, the dot and the subtitle, so the dot needs no
    // padding of its own.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        MarsText(text = title, color = colors.sectionTitleColor, fontSize = 16.dp, lineHeight = 22.dp, fontWeight = TypographyDefaults.MEDIUM_WEIGHT)

        // With a null subtitle only the title is drawn, and no dangling separator dot appears.
        if (subtitle != null) {
            val dot = stringResource(Res.string.remote_connection_dot_separator)
            MarsText(text = dot, color = colors.subLabelColor, fontSize = 12.dp, lineHeight = 18.dp, fontWeight = FontWeight.W400)
            // weight(1f) lets the subtitle take whatever width is left after the title and the
            // dot.
            MarsText(text = subtitle, color = colors.subLabelColor, fontSize = 14.dp, lineHeight = 20.dp, fontWeight = FontWeight.W400, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
internal fun LinkCurrentDeviceCard(name: String, systemLabel: String, colors: LinkColors, modifier: Modifier = Modifier) {
    // The padding sets no start value, so the icon box sits flush with the card's left edge while
    // the other sides get 12dp or 4dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(colors.cardBackground)
            .padding(top = 12.dp, end = 4.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LinkDeviceIcon(
            icon = RemoteConnectionIcons.phone,
            contentDescription = name,
            color = colors
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            MarsText(
                text = name,
                color = colors.primaryTextColor,
                fontSize = 17.dp,
                lineHeight = 24.dp,
                fontWeight = TypographyDefaults.MEDIUM_WEIGHT
            )
            MarsText(
                text = systemLabel,
                color = colors.metaTextColor,
                fontSize = 15.dp,
                lineHeight = 21.dp,
                fontWeight = FontWeight.W400
            )
        }
    }
}

@Composable
private fun LinkDeviceIcon(icon: ImageVector, contentDescription: String?, color: LinkColors, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(iconBoxSize)
            .border(1.dp, color.iconBorderColor, iconShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = color.iconTint
        )
    }
}

@Composable
internal fun LinkDeviceListCard(devices: List<RemoteDevice>, colors: LinkColors, onRemove: (String) -> Unit, removeEnabled: Boolean, onDeviceAction: (String) -> Unit, collapseOnScroll: Boolean, modifier: Modifier = Modifier) {
    // Id of the one device whose swipe row is open, or null when none is; holding a single value
    // means opening a row implicitly closes any other.
    var revealedId by remember { mutableStateOf<String?>(null) }

    // Hide the revealed row when swiping is off or its device is no longer listed.
    LaunchedEffect(collapseOnScroll, devices, removeEnabled) {
        // Example: if device "a" is revealed and a refresh returns a list without "a", none() is
        // true and the reveal is cleared; turning on collapseOnScroll or turning off removal
        // clears it the same way.
        if (collapseOnScroll || !removeEnabled || devices.none { it.id == revealedId }) {
            revealedId = null
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.cardBackground),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        devices.forEach { device ->
            key(device.id) {
                if (removeEnabled) {
                    val isRevealed = revealedId == device.id

                    // Passes the reveal flag, swiping allowed only while collapseOnScroll is
                    // false, a callback that opens this row or clears the reveal, and a remove
                    // callback.
                    RemoteDeviceSwipeRow(
                        isRevealed,
                        !collapseOnScroll,
                        { revealed -> revealedId = if (revealed) device.id else null },
                        {
                            // The reveal is cleared before onRemove runs, so no open state is left
                            // pointing at the removed device before the effect above reacts to the
                            // new list.
                            revealedId = null
                            onRemove(device.id)
                        }
                    ) {
                        LinkDeviceRow(
                            device = device,
                            colors = colors,
                            onClick = { onDeviceAction(device.id) }
                        )
                    }
                } else {
                    // Without removal the row is drawn bare, with no swipe wrapper.
                    LinkDeviceRow(
                        device = device,
                        colors = colors,
                        onClick = { onDeviceAction(device.id) }
                    )
                }
            }
        }
    }
}

@Composable
private fun LinkDeviceRow(device: RemoteDevice, colors: LinkColors, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // False only when the device is both unauthorized and failed to load; for example
    // authorized=false with loadFailed=true gives the authorize label on the accent color, and
    // every other pairing gives manage on the muted color.
    val useDefaultAction = device.authorized || !device.loadFailed
    val unnamedLabel = stringResource(Res.string.feature_left_side_remote_connection_unnamed_device)
    // A blank name, whether empty or all whitespace, shows the unnamed label; the icon's
    // contentDescription still uses the raw name.
    val displayName = device.name.ifBlank { unnamedLabel }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LinkDeviceIcon(
            icon = RemoteConnectionIcons.computer,
            contentDescription = device.name,
            color = colors
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            MarsText(
                text = displayName,
                modifier = Modifier.fillMaxWidth(),
                color = colors.primaryTextColor,
                fontSize = 17.dp,
                lineHeight = 24.dp,
                fontWeight = TypographyDefaults.MEDIUM_WEIGHT,
                overflow = TextOverflow.Ellipsis
            )
            LinkDeviceMeta(
                device = device,
                colors = colors
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        val themeColors = LocalThemeColors.current
        // Only this box around the button is clickable, not the whole row; the 44dp minimum height
        // gives the small label a taller tap area.
        Box(
            modifier = Modifier
                .heightIn(min = 44.dp)
                .clickableNoVisualEffect(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            MarsText(
                text = stringResource(
                    if (useDefaultAction) {
                        Res.string.remote_device_manage
                    } else {
                        Res.string.remote_device_authorize
                    }
                ),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (useDefaultAction) themeColors.muted else themeColors.accent)
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                color = themeColors.onAccent,
                fontSize = 14.dp,
                lineHeight = 20.dp,
                fontWeight = FontWeight.W500
            )
        }
    }
}

@Composable
private fun LinkDeviceMeta(device: RemoteDevice, colors: LinkColors, modifier: Modifier = Modifier) {
    // A blank description or version hides both its text and the divider in front of it.
    val hasDescription = device.description.isNotBlank()
    val hasVersion = device.version.isNotBlank()
    // The status reads the load-failed string when loading failed and the guide string otherwise;
    // the dot color below follows the same flag.
    val statusText = stringResource(
        if (device.loadFailed) Res.string.remote_connection_load_failed else Res.string.remote_connection_guide_todo
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        LinkStatusLabel(
            text = statusText,
            dotColor = if (device.loadFailed) colors.errorColor else colors.textColor,
            colors = colors
        )

        // Each optional segment draws its divider first, and because the status label is always
        // present, dividers appear only between items and never at the end.
        if (hasDescription) {
            LinkMetaDivider(colors)
            MarsText(
                text = device.description,
                color = colors.metaTextColor,
                fontSize = 15.dp,
                lineHeight = 21.dp,
                fontWeight = FontWeight.W400
            )
        }

        if (hasVersion) {
            LinkMetaDivider(colors)
            MarsText(
                text = stringResource(Res.string.remote_connection_desktop_version, device.version),
                color = colors.metaTextColor,
                fontSize = 15.dp,
                lineHeight = 21.dp,
                fontWeight = FontWeight.W400
            )
        }
    }
}

@Composable
private fun LinkMetaDivider(colors: LinkColors) {
    // A filled 1dp by 8dp spacer acts as a short vertical rule between meta segments.
    Spacer(
        modifier = Modifier
            .size(1.dp, 8.dp)
            .background(colors.dividerColor)
    )
}

@Composable
internal fun LinkConnectMoreEntry(colors: LinkColors, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding in the chain, so the 12dp vertical padding is part of the tap
    // area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableNoVisualEffect(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        MarsText(
            text = stringResource(Res.string.remote_connection_connect_more),
            color = colors.connectMoreTextColor,
            fontSize = 15.dp,
            lineHeight = 22.dp,
            fontWeight = FontWeight.W400
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The chevron has no description because the text beside it already names the action.
        Icon(
            imageVector = RemoteConnectionIcons.chevronRight,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colors.connectMoreIconColor
        )
    }
}

@Composable
internal fun LinkStatusLabel(text: String, dotColor: Color, colors: LinkColors, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Clipping before the background makes the 6dp spacer draw as a filled circle.
        Spacer(
            modifier = Modifier
                .size(statusDotSize)
                .clip(CircleShape)
                .background(dotColor)
        )
        MarsText(
            text = text,
            color = colors.statusTextColor,
            fontSize = 15.dp,
            lineHeight = 21.dp
        )
    }
}

internal val contentInset = 18.dp
