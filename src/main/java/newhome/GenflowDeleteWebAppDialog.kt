/*
 * Renders two confirmation dialogs for a web app, delete and offline, and sends the user's choice
 * back through the request's onResult callback. GenflowWebAppSystemDialog picks a dialog from the
 * request's flags, and each button or dismissal calls onClose before it reports "cancel" or
 * "confirm" with a Boolean. The delete dialog builds its own card inside a Dialog and holds a
 * checkbox state, and that value goes out with both cancel and confirm. The offline dialog reuses
 * WebAppDialogCard, DialogButtonRow and DialogPillButton. The private values at the top give both
 * cards the same shapes, spacing and 300dp width.
 */
package newhome

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * Card corner radius, used by both the clip and the drop shadow so the shadow follows the clipped
 * outline.
 */
private val dialogShape = RoundedCornerShape(24.dp)
/**
 * The Int overload takes a percentage, so 50 makes each end a half circle at any button size.
 */
private val pillShape = RoundedCornerShape(50)
private val checkboxShape = RoundedCornerShape(4.dp)
/**
 * Side inset for text in the delete dialog; the offline dialog passes largeSpacing instead.
 */
private val horizontalPadding = 18.dp
private val largeSpacing = 22.dp
/**
 * Despite its name, this is used as the left, right and top padding of the button rows.
 */
private val buttonVerticalPadding = 14.dp
private val smallSpacing = 10.dp
private val dialogWidth = 300.dp
private val checkboxBorderColor = Color(0xFF8E8E8E)
private val checkedBackgroundColor = Color(0xFF000000)

/**
 * Draws a 16dp box: a black filled square with a white checkmark when checked, otherwise only a
 * 1dp grey outline clipped to the same small radius.
 */
@Composable
private fun DeleteWebAppCheckbox(checked: Boolean) {
    Box(
        modifier = UiModifiers.defaultModifier
            .size(16.dp)
            .clip(checkboxShape)
            .then(
                if (checked) UiModifiers.defaultModifier.background(checkedBackgroundColor)
                else UiModifiers.defaultModifier.border(1.dp, checkboxBorderColor, checkboxShape)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The checkmark canvas is composed only while checked, so the unchecked box draws nothing
        // inside.
        if (checked) {
            Canvas(modifier = UiModifiers.defaultModifier.size(16.dp)) {
                drawCheckmark()
            }
        }
    }
}

/**
 * Worked example: on a 16dp canvas at density 3, size.width is 48px, so scale is 3, the stroke is
 * about 3.2px and the points land near (13.3, 23.3), (21.3, 32) and (34.7, 17.3); the round cap
 * and join soften the ends and the corner.
 */
private fun DrawScope.drawCheckmark() {
    // Path coordinates are laid out on a 16x16 grid and scaled to the canvas width.
    val scale = size.width / 16f
    val strokeWidth = 1.07f * scale
    val path = Path().apply {
        moveTo(4.444f * scale, 7.778f * scale)
        lineTo(7.111f * scale, 10.667f * scale)
        lineTo(11.556f * scale, 5.778f * scale)
    }
    drawPath(
        path = path,
        color = Color.White,
        style = Stroke(
            width = strokeWidth,
            cap = StrokeCap.Round,
            join = StrokeJoin.Round
        )
    )
}

/**
 * Shows a title, an optional subtitle, one line per site from request.extras and a checkbox row.
 * Cancel and confirm both pass the current checkbox value to their callbacks, while a dismissal
 * outside the card passes nothing.
 */
@Composable
internal fun GenflowDeleteWebAppDialog(
    request: ConfirmDialogState,
    onDismiss: () -> Unit,
    onCancel: (Boolean) -> Unit,
    onConfirm: (Boolean) -> Unit
) {
    // Keyed on request, so the box starts unticked for each new request and keeps its state across
    // recompositions of the same one.
    var checked by remember(request) { mutableStateOf(false) }
    // Confirm stays disabled until the checkbox is ticked, unless the request does not require it.
    val confirmEnabled = checked || !request.checkRequired
    val colors = LocalThemeColors.current
    // usePlatformDefaultWidth = false lets the fixed 300dp width apply instead of the platform's
    // default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Modifier order matters here. The shadow is drawn before clipping so it is not cut off.
        // The background follows the clip so it fills the rounded shape. Padding comes last so it
        // sits inside the coloured card.
        Column(
            modifier = UiModifiers.defaultModifier
                .width(dialogWidth)
                .dropShadow(
                    shape = dialogShape,
                    shadow = Shadow(
                        radius = 40.dp,
                        color = Color.Black.copy(alpha = 0.12f),
                        offset = DpOffset(
                            x = 0.dp,
                            y = 8.dp
                        )
                    )
                )
                .clip(dialogShape)
                .background(colors.background)
                .padding(top = 18.dp, bottom = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MarsText(
                text = request.title,
                modifier = UiModifiers.defaultModifier.fillMaxWidth().padding(start = horizontalPadding, end = horizontalPadding),
                color = colors.textColor,
                fontSize = 18.dp,
                fontWeight = dialogFontWeight(),
                lineHeight = 29.dp,
                textAlign = TextAlign.Start
            )

            // A null, empty or blank subtitle is skipped entirely, along with its 10dp top
            // spacing.
            request.subTitle?.takeIf { it.isNotBlank() }?.let { subtitle ->
                DeleteDialogText(
                    text = subtitle,
                    color = colors.textColor,
                    modifier = UiModifiers.defaultModifier.padding(start = horizontalPadding, top = smallSpacing, end = horizontalPadding)
                )
            }

            // This guard keeps an empty extras list from adding an empty column and its top
            // padding.
            if (request.extras.isNotEmpty()) {
                Column(
                    modifier = UiModifiers.defaultModifier
                        .fillMaxWidth()
                        .padding(start = horizontalPadding, top = smallSpacing, end = horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each site takes one line at half opacity and is ellipsized when too long.
                    request.extras.forEach { site ->
                        DeleteDialogText(
                            text = formatSiteLabel(site.siteName, site.domain),
                            color = colors.textColor.copy(alpha = 0.5f),
                            maxLines = 1
                        )
                    }
                }
            }

            // The whole row toggles the checkbox, so a tap on the label works as well as a tap on
            // the box.
            Row(
                modifier = UiModifiers.defaultModifier
                    .fillMaxWidth()
                    .padding(start = horizontalPadding, top = smallSpacing, end = horizontalPadding)
                    .clickableNoVisualEffect(duration = 0L) { checked = !checked },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DeleteWebAppCheckbox(checked = checked)
                // A null, empty or whitespace-only checkboxText falls back to the built-in warning
                // text.
                MarsText(
                    text = request.checkboxText.orEmpty().ifBlank {
                        "选中后将删除云盘中对应的生成文件，请谨慎操作"
                    },
                    modifier = UiModifiers.defaultModifier.weight(1f).padding(start = 10.dp),
                    color = colors.bodyColor,
                    fontSize = 16.dp,
                    lineHeight = 24.dp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Clip,
                    maxLines = Int.MAX_VALUE
                )
            }

            // With the 300dp card and 14dp on each side, the row is 272dp wide; after the 8dp gap,
            // each weighted button gets 132dp.
            Row(
                modifier = UiModifiers.defaultModifier
                    .fillMaxWidth()
                    .padding(start = buttonVerticalPadding, top = buttonVerticalPadding, end = buttonVerticalPadding)
                    .height(44.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Cancel stays active whatever the checkbox shows, and it still reports the
                // checkbox value.
                DialogPillButton(
                    text = request.cancelTitle.orEmpty().ifBlank { "取消" },
                    textColor = colors.textColor,
                    background = colors.buttonColor,
                    onClick = { onCancel(checked) },
                    modifier = UiModifiers.defaultModifier.weight(1f)
                )
                // When confirm is disabled it gets a null handler, so taps do nothing, and it is
                // drawn at 30% opacity. For example, with checkRequired true and the box unticked,
                // confirmEnabled is false.
                DialogPillButton(
                    text = request.confirmTitle.orEmpty().ifBlank { "删除" },
                    textColor = colors.dangerColor,
                    background = colors.buttonColor,
                    onClick = if (confirmEnabled) ({ onConfirm(checked) }) else null,
                    modifier = UiModifiers.defaultModifier
                        .weight(1f)
                        .alpha(if (confirmEnabled) 1f else 0.3f)
                )
            }
        }
    }
}

/**
 * Shows the title and subtitle through WebAppDialogCard with 22dp side insets and looser spacing,
 * then a cancel and confirm row; neither callback carries a value.
 */
@Composable
internal fun GenflowOfflineWebAppDialog(
    request: ConfirmDialogState,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    val colors = LocalThemeColors.current
    WebAppDialogCard(
        title = request.title,
        subtitle = request.subTitle,
        horizontalPadding = largeSpacing,
        onDismiss = onDismiss,
        topPadding = 20.5.dp,
        bottomPadding = 23.dp,
        subtitleLineHeight = 25.6.dp
    ) {
        // The 13.5dp top gap replaces the 14dp that the delete dialog's button row uses.
        DialogButtonRow(top = 13.5.dp) {
            DialogPillButton(
                text = request.cancelTitle.orEmpty().ifBlank { "取消" },
                textColor = colors.textColor,
                background = colors.buttonColor,
                onClick = onCancel,
                modifier = UiModifiers.defaultModifier.weight(1f)
            )
            // This label is fixed and ignores request.confirmTitle, unlike the cancel label beside
            // it.
            DialogPillButton(
                text = "下线",
                textColor = colors.dangerColor,
                background = colors.buttonColor,
                onClick = onConfirm,
                modifier = UiModifiers.defaultModifier.weight(1f)
            )
        }
    }
}

/**
 * Maps the request to a dialog and turns each outcome into an onResult call after onClose.
 */
@Composable
internal fun GenflowWebAppSystemDialog(
    request: ConfirmDialogState,
    onClose: () -> Unit
) {
    // isDeleteWebApp is checked first, so a request with both flags gets the delete dialog. A
    // request with neither flag shows nothing and calls onClose without calling onResult.
    when {
        request.isDeleteWebApp -> {
            // A dismissal outside the card reports "cancel" with false, while the two buttons
            // forward the checkbox value as silent.
            GenflowDeleteWebAppDialog(
                request = request,
                onDismiss = {
                    onClose()
                    request.onResult("cancel", false)
                },
                onCancel = { silent ->
                    onClose()
                    request.onResult("cancel", silent)
                },
                onConfirm = { silent ->
                    onClose()
                    request.onResult("confirm", silent)
                }
            )
        }
        request.isOfflineWebApp -> {
            // All three outcomes report false as the second argument because this dialog has no
            // checkbox.
            GenflowOfflineWebAppDialog(
                request = request,
                onDismiss = {
                    onClose()
                    request.onResult("cancel", false)
                },
                onCancel = {
                    onClose()
                    request.onResult("cancel", false)
                },
                onConfirm = {
                    onClose()
                    request.onResult("confirm", false)
                }
            )
        }
        else -> onClose()
    }
}

/**
 * Shared card with a title, an optional subtitle and a caller-supplied slot placed after them in
 * the same column. The defaults give 18dp vertical padding and a 22dp subtitle line height, and
 * the offline dialog overrides these.
 */
@Composable
private fun WebAppDialogCard(
    title: String,
    subtitle: String?,
    horizontalPadding: Dp,
    onDismiss: () -> Unit,
    topPadding: Dp = 18.dp,
    bottomPadding: Dp = 18.dp,
    subtitleLineHeight: Dp = 22.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    val colors = LocalThemeColors.current
    DialogContainer(
        onDismiss = onDismiss
    ) {
        Column(
            modifier = UiModifiers.defaultModifier
                .width(dialogWidth)
                .dropShadow(
                    shape = dialogShape,
                    shadow = Shadow(
                        radius = 40.dp,
                        color = Color.Black.copy(alpha = 0.12f),
                        offset = DpOffset(0.dp, 8.dp)
                    )
                )
                .clip(dialogShape)
                .background(colors.background)
                .padding(top = topPadding, bottom = bottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title wraps with no line limit and clips rather than ellipsizes.
            MarsText(
                text = title,
                modifier = UiModifiers.defaultModifier.fillMaxWidth().padding(horizontal = horizontalPadding),
                color = colors.textColor,
                fontSize = 18.dp,
                fontWeight = dialogFontWeight(),
                lineHeight = 28.8.dp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Clip,
                maxLines = Int.MAX_VALUE
            )

            // As in the delete dialog, a null or blank subtitle is left out together with its
            // spacing.
            subtitle?.takeIf { it.isNotBlank() }?.let { sub ->
                DialogText(
                    text = sub,
                    color = colors.textColor,
                    modifier = UiModifiers.defaultModifier
                        .fillMaxWidth()
                        .padding(start = horizontalPadding, top = smallSpacing, end = horizontalPadding),
                    lineHeight = subtitleLineHeight
                )
            }

            // The slot runs in the card's ColumnScope, so it stacks below the subtitle and can use
            // column modifiers.
            content()
        }
    }
}

/**
 * Body text at 16dp: a maxLines of exactly 1 ellipsizes and any other value clips. Only the
 * default modifier fills the width, so a caller that passes its own must add fillMaxWidth, as
 * WebAppDialogCard does.
 */
@Composable
private fun DialogText(
    text: String,
    color: Color,
    modifier: Modifier = UiModifiers.defaultModifier.fillMaxWidth(),
    maxLines: Int = Int.MAX_VALUE,
    lineHeight: Dp = 22.dp
) {
    MarsText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.dp,
        lineHeight = lineHeight,
        textAlign = TextAlign.Start,
        overflow = if (maxLines == 1) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = maxLines
    )
}

/**
 * Fixed 44dp row with 8dp gaps; children given weight(1f) share the remaining width equally.
 */
@Composable
private fun DialogButtonRow(
    top: Dp,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = UiModifiers.defaultModifier
            .fillMaxWidth()
            .padding(start = buttonVerticalPadding, top = top, end = buttonVerticalPadding)
            .height(44.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        content()
    }
}

/**
 * Fills the row height, and its background is drawn after the clip so it takes the pill outline;
 * the label stays centred.
 */
@Composable
private fun DialogPillButton(
    text: String,
    textColor: Color,
    background: Color,
    onClick: (() -> Unit)?,
    modifier: Modifier = UiModifiers.defaultModifier
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(pillShape)
            .background(background)
            .then(
                // A null click handler leaves the button inert.
                if (onClick != null) UiModifiers.defaultModifier.clickableNoVisualEffect(onClick = onClick)
                else UiModifiers.defaultModifier
            ),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = text,
            color = textColor,
            fontSize = 16.dp,
            fontWeight = dialogFontWeight(),
            lineHeight = 22.dp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Smaller 14dp variant for the delete dialog. fillMaxWidth is always appended to the caller's
 * modifier, so callers pass only padding, and the overflow rule matches DialogText.
 */
@Composable
private fun DeleteDialogText(
    text: String,
    color: Color,
    modifier: Modifier = UiModifiers.defaultModifier,
    maxLines: Int = Int.MAX_VALUE
) {
    MarsText(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        fontSize = 14.dp,
        lineHeight = 20.dp,
        textAlign = TextAlign.Start,
        overflow = if (maxLines == 1) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = maxLines
    )
}

/**
 * Examples: ("Docs", "a.com") gives "Docs：a.com" with a full-width colon; ("", "a.com") gives
 * "a.com"; ("Docs", " ") gives "Docs". When both are blank, the domain is returned unchanged, even
 * if it is whitespace.
 */
internal fun formatSiteLabel(siteName: String, domain: String): String = when {
    siteName.isNotBlank() && domain.isNotBlank() -> "$siteName：$domain"
    siteName.isNotBlank() -> siteName
    else -> domain
}

/**
 * Titles and buttons in both dialogs share this weight, so it changes in one place.
 */
internal fun dialogFontWeight(): FontWeight = FontWeights.mediumWeight
