/*
 * Shows a bottom sheet that confirms a successful publish, with a close icon in the top-end
 * corner, a centred icon with a title and description, and two equal-width action buttons. The
 * sheet holds no state of its own. The caller supplies the url and three callbacks: the close icon
 * calls onDismiss, and the two buttons forward to onShare and onVisit. Colours and the icon
 * variant come from composition locals, so they follow the current theme.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.SheetPrimaryButton as sheetPrimaryButton

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// * 发布成功 sheet
private val sheetHeight = 262.dp

/** 发布成功 sheet：url 为空时分享与访问按钮不可用 */
@Composable
fun WebAppPublishSuccessSheet(
    url: String?,
    onDismiss: () -> Unit,
    onShare: () -> Unit,
    onVisit: () -> Unit
) {
    // sheetHeight is used both as the sheet's minimum height and as the inner Box's fixed height,
    // so change both together to keep the content area the same size as the sheet.
    ModallessSheet(onDismiss = onDismiss, sheetMinHeight = sheetHeight) {
        // The close icon and the main column share one Box, so the icon overlays the column's
        // top-end corner instead of taking up its own row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(sheetHeight)
                .padding(start = 18.dp, end = 18.dp, bottom = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Top Close Button
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp)
                    .clickableNoVisualEffect(onClick = { onDismiss() })
                    .padding(start = 4.dp, top = 4.dp, bottom = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Chooses the dark or light close icon. The close Box puts 16dp of padding before
                // clickableNoVisualEffect, so that space cannot be tapped, and adds 4dp after it,
                // which enlarges the tap area on the start, top and bottom sides.
                val darkTheme = LocalDarkTheme.current.isDarkTheme()

                Image(
                    painter = painterResource(if (darkTheme) Res.drawable.close_27x27_dark else Res.drawable.close_27x27),
                    contentDescription = stringResource(Res.string.close),
                    modifier = Modifier.size(size = 16.dp)
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) gives this column all the height left after the button row, and
                // Arrangement.Center centres the icon and texts within it, which keeps the buttons
                // pinned to the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(Res.drawable.publish_success_56x56),
                        contentDescription = null,
                        modifier = Modifier.size(size = 56.dp)
                    )

                    Spacer(modifier = Modifier.height(2.dp))

                    MarsText(
                        text = stringResource(Res.string.publish_success),
                        fontWeight = FontWeight.W600,
                        fontSize = 16.dp,
                        color = CheckboxThemeLocal.current.textColor,
                        maxLines = 1
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The description is centred and capped at two lines, so longer translations
                    // are cut off rather than pushing the buttons down.
                    MarsText(
                        text = stringResource(Res.string.publish_success_desc),
                        fontSize = 14.dp,
                        lineHeight = 20.dp,
                        color = resolveColor(AdminColorPalette.subtitleColors),
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                }

                // Each button takes weight(1f), so the two split the row width equally after the
                // 12dp gap.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The share button changes both enabled state and colour with url: a non-null
                    // url uses the theme's primary button colour, and null falls back to the
                    // success palette colour.
                    sheetPrimaryButton(
                        text = stringResource(Res.string.share_link),
                        enabled = url != null,
                        onClick = onShare,
                        modifier = Modifier.weight(1f),
                        containerColor = if (url != null) CheckboxThemeLocal.current.primaryButtonColor else resolveColor(AdminColorPalette.successColors),
                        contentColor = CheckboxThemeLocal.current.textColor,
                    )

                    // The visit button uses the same url rule for enabled but passes no colours,
                    // so it keeps SheetPrimaryButton's defaults.
                    sheetPrimaryButton(
                        text = stringResource(Res.string.visit_site),
                        enabled = url != null,
                        onClick = onVisit,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}
