/*
 * Builds a fixed-height bottom-sheet page that guides the user through two numbered steps for
 * linking a desktop computer. The first step is marked connected and holds an address row with a
 * copy action. The second is marked unauthorized and shows an animated image. The top bar's back
 * and close icons forward taps to the caller's onBack and onDismiss. One toast state, remembered
 * in DeviceUnauthorizedContent, is shared: the copy action hands a message to it, and
 * DeviceGuideTransientToast reads it back through a lambda.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

import newhome.CloseDarkIcon
import newhome.EditToast as TransientTipToast
import newhome.TipState as EditComposerTip
import newhome.EditStrings
import newhome.ExpertSkillIcons
import newhome.IconScope
import newhome.RemoteConnectionIcons
import newhome.Res
import newhome.LocalDarkTheme
import newhome.LocalStateProvider.localState as LocalLibThemeColors
import newhome.MarsBottomSheetTopBar
import newhome.MarsText
import newhome.UiModifiers.getDefaultModifier as baseModifier
import newhome.ClipboardHelper.copyToClipboard
import newhome.IconFactory as DrawableVectors
import newhome.PlatformUtils.isAndroid as useSemiBoldTitle
import newhome.readLinkGuideSettingGifBytes
import newhome.rememberEditComposerTipState as rememberEditComposerToastState

import org.jetbrains.compose.resources.stringResource

/**
 * Composes the page and then emits the toast as a sibling after the main Column, so where the
 * toast appears depends on the caller's layout; showStatus defaults to true.
 */
@Composable
internal fun DeviceUnauthorizedContent(
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    showStatus: Boolean = true,
) {
    // Reads the theme colors once from the composition local and reuses them for every slot and
    // step below.
    val colors = LocalLibThemeColors.current
    // The same remembered state is written by the copy click at 122 and read by the toast at 152,
    // so it has to live at this shared level.
    val toastState = rememberEditComposerToastState()

    // Both messages are resolved here because stringResource is composable and cannot be called
    // inside the click lambda, which runs outside composition.
    val copyUrlSuccess = stringResource(EditStrings.getDeviceGuideCopySuccess(Res.string))
    val copyUrlFailed = stringResource(EditStrings.getDeviceGuideCopyFailed(Res.string))

    // The 58dp top bar leaves 486dp of the 544dp height, and the inner padding of 6dp and 24dp
    // leaves 456dp for the two steps.
    Column(
        modifier = baseModifier()
            .fillMaxWidth()
            .height(544.dp),
    ) {
        // The title's weight is W600 when useSemiBoldTitle() is true and W500 otherwise. The close
        // icon switches to the dark variant when LocalDarkTheme reports dark.
        MarsBottomSheetTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp),
            startContent = {
                Icon(
                    imageVector = ExpertSkillIcons.backpage,
                    contentDescription = null,
                    modifier = baseModifier()
                        .padding(start = 18.dp)
                        .size(16.dp)
                        .clickableNoVisualEffect(onClick = onBack),
                    tint = colors.textPrimary,
                )
            },
            centerContent = {
                MarsText(
                    text = "连接我的电脑",
                    color = colors.textPrimary,
                    fontSize = 16.dp,
                    lineHeight = 22.dp,
                    fontWeight = if (useSemiBoldTitle()) FontWeight.W600 else FontWeight.W500,
                )
            },
            endContent = {
                Icon(
                    imageVector = if (LocalDarkTheme.current.isDark()) IconScope.CloseDarkIcon else DrawableVectors.Close,
                    contentDescription = null,
                    modifier = baseModifier()
                        .padding(end = 18.dp)
                        .size(16.dp)
                        .clickableNoVisualEffect(onClick = onDismiss),
                    tint = colors.textPrimary,
                )
            }
        )

        // weight(1f) gives this column the height left under the top bar, and spacedBy puts 32dp
        // between the two steps.
        Column(
            modifier = baseModifier()
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 18.dp)
                .padding(top = 6.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            // Status labels are only shown when showStatus is set.
            DeviceUnauthorizedStep(
                index = 1,
                title = "连接电脑",
                description = "下载示例应用桌面端，登录同一账号",
                status = if (showStatus) "已连接" else null,
                connected = true,
            ) {
                // copyToClipboard's Boolean result picks the success or failure text, which is
                // shown with the value 3000L. The copied literal duplicates the one displayed at
                // 265, so the two must be changed together.
                DeviceUrlRow(
                    onCopyUrl = {
                        toastState.showTransientToast(
                            if (copyToClipboard("desktop.example")) copyUrlSuccess else copyUrlFailed,
                            3000L,
                        )
                    }
                )
            }

            // Passing connected = false makes this step's status dot use textDisabled and its
            // label use textSecondary.
            DeviceUnauthorizedStep(
                index = 2,
                title = "授权设备",
                description = "前往示例应用桌面端，开启权限设置",
                status = if (showStatus) "未授权" else null,
                connected = false,
            ) {
                // The GIF bytes come through a function reference, and the frame fills the width
                // at 236dp tall with a 10dp corner radius.
                PlatformAnimatedGif(
                    readBytes = ::readLinkGuideSettingGifBytes,
                    contentDescription = "示例应用 设置页示意图",
                    backgroundColor = colors.inputBackground,
                    cornerRadius = 10.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(236.dp),
                )
            }
        }
    }

    // Only the lambda is passed down, so tipState is read inside DeviceGuideTransientToast rather
    // than in this function.
    DeviceGuideTransientToast(tipProvider = { toastState.tipState })
}

/**
 * Composes nothing while the provider returns null; otherwise it passes the tip's message and
 * style on.
 */
@Composable
private fun DeviceGuideTransientToast(
    tipProvider: () -> EditComposerTip?,
) {
    val tip = tipProvider()
    if (tip != null) {
        TransientTipToast(tip.message, tip.style)
    }
}

/**
 * Stacks the badge-and-title row, the description, and the optional extra content, with 12dp
 * between them.
 */
@Composable
private fun DeviceUnauthorizedStep(
    index: Int,
    title: String,
    description: String,
    status: String?,
    connected: Boolean,
    extra: @Composable (() -> Unit)? = null,
) {
    val colors = LocalLibThemeColors.current
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The 22dp-tall box matches the title's 22dp line height. Because the row aligns to
            // the top, this centers the 18dp circle on the title's first line.
            Box(
                modifier = Modifier.height(22.dp).width(18.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .clip(CircleShape)
                        .background(colors.textPrimary),
                    contentAlignment = Alignment.Center
                ) {
                    // The index is drawn in textTertiary over a textPrimary fill, which inverts
                    // the usual text color for the badge.
                    MarsText(
                        text = index.toString(),
                        color = colors.textTertiary,
                        fontSize = 12.dp,
                        lineHeight = 12.dp,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                MarsText(
                    text = title,
                    color = colors.textPrimary,
                    fontSize = 16.dp,
                    lineHeight = 22.dp,
                    fontWeight = FontWeight.W500,
                )
                // A null status skips both spacers, the dot and the label, so when showStatus is
                // false the title stands alone.
                status?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    // The 6dp dot uses a fixed color when connected and the theme's disabled color
                    // otherwise.
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(if (connected) Color(0xFF20A884) else colors.textDisabled)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    MarsText(
                        text = it,
                        color = if (connected) colors.textPrimary else colors.textSecondary,
                        fontSize = 13.dp,
                        lineHeight = 18.dp,
                    )
                }
            }
        }

        MarsText(
            text = description,
            color = colors.textSecondary,
            fontSize = 14.dp,
            lineHeight = 20.dp,
        )
        // The extra content, if any, comes last in the column and gets the same 12dp spacing as
        // the other children.
        extra?.invoke()
    }
}

/**
 * Shows the fixed address and a copy action. Only the inner copy group reacts to taps, not the
 * whole row.
 */
@Composable
private fun DeviceUrlRow(
    onCopyUrl: () -> Unit,
) {
    val colors = LocalLibThemeColors.current
    // Clipping before background makes the fill follow the 10dp corners, and the border reuses
    // that shape. Padding comes last, so the content sits 12dp inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colors.inputBackground)
            .border(
                width = 1.dp,
                color = colors.borderColor,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        MarsText(
            text = "desktop.example",
            color = colors.textPrimary,
            fontSize = 16.dp,
            lineHeight = 22.dp,
        )
        // SpaceBetween pushes this icon-and-label group to the row's end, opposite the address
        // text.
        Row(
            modifier = baseModifier().clickableNoVisualEffect(onClick = onCopyUrl),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Icon(
                imageVector = RemoteConnectionIcons.copyIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.textPrimary,
            )
            MarsText(
                text = "复制",
                color = colors.textPrimary,
                fontSize = 14.dp,
                lineHeight = 20.dp,
            )
        }
    }
}
