/*
 * Builds a bottom-sheet guide that walks the user through two numbered remote-connection steps:
 * copying a desktop URL, then viewing an animated settings preview. LinkGuideSheet hosts the
 * sheet, a title bar with a close button and an overlaid copy toast, and hands the body to
 * LinkGuideSteps, which is also public so it can be used without the sheet. LinkGuideSteps passes
 * each step's strings and slot content into LinkGuideStep, which draws the badge, title, optional
 * status label and description. The isAuthorization flag flows down from the sheet to pick the
 * title string and to decide whether status labels appear. Copy clicks and toast state stay with
 * the caller through onCopyUrl, toastMessage and onToastDismiss.
 */
package cn.evterel.app.feature.left.side.link.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.PlatformAnimatedGif

import newhome.LinkGuideColors
import newhome.MarsBottomSheet
import newhome.MarsBottomSheetTopBar
import newhome.MarsText
import newhome.RemoteConnectionIcons
import newhome.Res
import newhome.TypographyDefaults
import newhome.baseModifier
import newhome.marsExit
import newhome.readLinkGuideSettingGifBytes
import newhome.remote_connection_copy
import newhome.remote_connection_desktop_url
import newhome.remote_connection_guide_connect_desc
import newhome.remote_connection_guide_connect_title
import newhome.remote_connection_guide_connect_title2
import newhome.remote_connection_guide_done
import newhome.remote_connection_guide_done2
import newhome.remote_connection_guide_permission_desc
import newhome.remote_connection_guide_permission_title
import newhome.remote_connection_guide_status_connected
import newhome.remote_device_authorization_title

import org.jetbrains.compose.resources.stringResource

/**
 * Only the top corners are rounded, because the sheet rises from the bottom edge.
 */
private val sheetShape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)
/**
 * Black at 10% alpha, so the content behind the sheet is dimmed only slightly.
 */
private val scrimColor = Color.Black.copy(alpha = 0.10f)
private val urlRowHeight = 44.dp
/**
 * This one radius drives both the clip shape below and the corner radius handed to the gif, so the
 * gif's corners line up with the clipped preview box.
 */
private val cornerRadius = 10.dp
/**
 * Shared by the URL row and the preview box so both have the same rounded outline.
 */
private val smallCornerShape = RoundedCornerShape(cornerRadius)

private val stepBadgeSize = 18.dp

private val previewHeight = 236.dp

/**
 * 链接引导底部弹窗。
 */
@Composable
public fun LinkGuideSheet(
    colors: LinkGuideColors,
    onCopyUrl: () -> Unit,
    toastMessage: String?,
    onToastDismiss: () -> Unit,
    onDismiss: () -> Unit,
    isAuthorization: Boolean = false,
    modifier: Modifier = Modifier,
) {

    // The drag handle, the scrim and the close button in the top bar all end in the same
    // onDismiss. The sheet keeps no toast state of its own: toastMessage and onToastDismiss pass
    // straight through to LinkCopyToast.
    MarsBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth(),
        showDragHandle = true,
        shape = sheetShape,
        containerColor = colors.sheetBackground,
        scrimColor = scrimColor,
        windowInsets = { WindowInsets.systemBars },
    ) {
        // A Box is used so the toast, declared after the Column, is drawn over the guide content
        // instead of being placed below it.
        Box(
            modifier = baseModifier()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(modifier = baseModifier().fillMaxWidth()) {
                // In authorization mode the title becomes remote_device_authorization_title;
                // otherwise it falls back to remote_connection_guide_permission_desc through
                // takeIf and the elvis operator.
                MarsBottomSheetTopBar(
                    centerContent = {
                        MarsText(
                            text = stringResource(
                                Res.string.remote_device_authorization_title.takeIf { isAuthorization }
                                    ?: Res.string.remote_connection_guide_permission_desc
                            ), color = colors.textPrimary,
                            fontSize = 16.dp,
                            fontWeight = TypographyDefaults.MEDIUM_WEIGHT
                        )
                    },
                    endContent = {
                        marsExit(
                            onClick = onDismiss,
                        )
                    },
                )
                LinkGuideSteps(
                    colors = colors,
                    onCopyUrl = onCopyUrl,
                    isAuthorization = isAuthorization,
                    modifier = baseModifier()
                        .fillMaxWidth()
                        .padding(horizontal = contentInset)
                        .padding(top = 6.dp, bottom = 24.dp),
                )
            }
            // The toast is the last child of the Box, so it is drawn above the title bar and the
            // steps.
            LinkCopyToast(toastMessage, onToastDismiss)
        }
    }
}

@Composable
private fun LinkGuideStep(
    step: Int,
    title: String,
    description: String,
    colors: LinkGuideColors,
    isConnected: Boolean? = null,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The 12dp spacing separates the header row, the description and the slot content.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 18dp circle holds the step number. The 12dp text with a 12dp line height
            // keeps the number centred inside the badge.
            Box(
                modifier = Modifier
                    .size(stepBadgeSize)
                    .clip(CircleShape)
                    .background(colors.badgeBackground),
                contentAlignment = Alignment.Center,
            ) {
                MarsText(
                    text = step.toString(),
                    color = colors.badgeText,
                    fontSize = 12.dp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    lineHeight = 12.dp,
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            MarsText(
                text = title,
                color = colors.textPrimary,
                fontSize = 16.dp,
                fontWeight = TypographyDefaults.MEDIUM_WEIGHT,
                lineHeight = 22.dp,
            )

            // The status label is only shown when a connection state is given
            if (isConnected != null) {
                Spacer(modifier = Modifier.width(8.dp))
                // When isConnected is true, the label shows the connected string with a
                // successText dot. When it is false, it shows the permission title with a
                // mutedText dot.
                LinkStatusLabel(
                    text = stringResource(
                        Res.string.remote_connection_guide_status_connected.takeIf { isConnected }
                            ?: Res.string.remote_connection_guide_permission_title
                    ),
                    dotColor = colors.successText.takeIf { isConnected } ?: colors.mutedText,
                    colors = colors,
                )
            }
        }
        // The description is capped at two lines, so longer translations are cut off rather than
        // pushing the slot content down.
        MarsText(
            text = description,
            color = colors.descriptionText,
            fontSize = 14.dp,
            fontWeight = FontWeight.W400,
            lineHeight = 20.dp,
            maxLines = 2,
        )
        // The slot goes last, under the description; the caller chooses what each step shows here.
        content()
    }
}

@Composable
public fun LinkGuideSteps(
    colors: LinkGuideColors,
    onCopyUrl: () -> Unit,
    isAuthorization: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The 32dp gap separates whole steps, while LinkGuideStep uses 12dp inside a step.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        // true.takeIf { isAuthorization } gives null outside authorization mode, so no status
        // label is drawn. In authorization mode step 1 is labelled connected.
        LinkGuideStep(
            step = 1,
            title = stringResource(Res.string.remote_connection_guide_connect_title2),
            description = stringResource(Res.string.remote_connection_guide_done2),
            colors = colors,
            isConnected = true.takeIf { isAuthorization },
            content = {
                LinkUrlRow(
                    colors = colors,
                    onCopyUrl = onCopyUrl,
                )
            },
        )
        // false.takeIf { isAuthorization } is null outside authorization mode. In that mode step 2
        // gets the not-connected label with a muted dot.
        LinkGuideStep(
            step = 2,
            title = stringResource(Res.string.remote_connection_guide_connect_title),
            description = stringResource(Res.string.remote_connection_guide_connect_desc),
            colors = colors,
            isConnected = false.takeIf { isAuthorization },
            content = {
                LinkSettingPreview(colors = colors)
            },
        )
    }
}

@Composable
private fun LinkUrlRow(
    colors: LinkGuideColors,
    onCopyUrl: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val rowShape = smallCornerShape
    // Clip is applied before background so the fill follows the rounded shape. The border is drawn
    // with the same shape so the outline matches it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(urlRowHeight)
            .clip(rowShape)
            .background(colors.urlBackground)
            .border(1.dp, colors.urlBorder, rowShape)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) lets the URL take all width left over, which keeps the copy action pinned to
        // the end of the row.
        MarsText(
            text = stringResource(Res.string.remote_connection_desktop_url),
            color = colors.urlText,
            fontSize = 16.dp,
            lineHeight = 22.dp,
            modifier = Modifier.weight(1f),
        )
        // Only this inner group of icon and label is clickable, not the whole URL row, and it
        // shows no ripple.
        Row(
            modifier = Modifier.clickableNoVisualEffect(onClick = onCopyUrl),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The icon reuses the copy string as its content description, so the icon and the
            // label next to it describe the same action.
            Icon(
                imageVector = RemoteConnectionIcons.copyIcon(),
                contentDescription = stringResource(Res.string.remote_connection_copy),
                modifier = Modifier.size(16.dp),
                tint = colors.copyIconTint,
            )
            Spacer(modifier = Modifier.width(4.dp))
            MarsText(
                text = stringResource(Res.string.remote_connection_copy),
                color = colors.urlText,
                fontSize = 14.dp,
                lineHeight = 20.dp,
            )

        }
    }
}

@Composable
private fun LinkSettingPreview(
    colors: LinkGuideColors,
    modifier: Modifier = Modifier,
) {
    // One string is used both as the visible fallback text and as the gif's content description.
    val gifDescription = stringResource(Res.string.remote_connection_guide_done)
    val gifShape = smallCornerShape
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(previewHeight)
            .clip(gifShape)
            .background(colors.previewBackground)
            .border(1.dp, colors.previewBorder, gifShape),
        contentAlignment = Alignment.Center,
    ) {
        // The text is placed before the gif, so the gif, which fills the whole box, is drawn over
        // it.
        MarsText(
            text = gifDescription,
            color = colors.previewText,
            fontSize = 12.dp,
            lineHeight = 18.dp,
            textAlign = TextAlign.Center,
        )
        // A function reference is passed, so PlatformAnimatedGif reads the bytes itself instead of
        // this composable loading them. The background colour and corner radius match the box
        // around it.
        PlatformAnimatedGif(
            readBytes = ::readLinkGuideSettingGifBytes,
            contentDescription = gifDescription,
            backgroundColor = colors.previewBackground,
            cornerRadius = cornerRadius,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
