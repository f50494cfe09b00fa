/*
 * Shows a two-button confirmation dialog: EditPermissionDialog runs the entrance animations and
 * draws a full-screen scrim, then hosts PermissionDialogCard in a second popup stacked above the
 * scrim. The card reads animation progress through lambdas. It picks spacing, colors and button
 * fill by PlatformUtils.isAndroid(), lays out the title, description and a row of two
 * PermissionDialogButtons, and draws a drop shadow that is cut away inside the card's rounded
 * outline. Back presses and the cancel button both call onCancel. Nothing here hides the dialog,
 * so the caller must stop composing it after either callback.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.popup.WindowOriginPositionProvider

import kotlinx.coroutines.launch

import androidx.activity.compose.BackHandler
import newhome.DialogPopupProperties
import newhome.LocalColorScheme
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.PermissionDialogStyle
import newhome.PlatformUtils
import newhome.SettingClippedGlassBox
import newhome.isReduceMotionEnabled

/**
 * Starts the scale and alpha Animatables at 0.9 and 0 and runs both animations as parallel child
 * coroutines of one LaunchedEffect(Unit). They start together once per entry into composition and
 * do not restart when the texts or callbacks change. With reduced motion on, scale stays at 0.9
 * but is never applied, because the card adds its scale layer only when animateCard is true; the
 * fade still runs.
 */
@Composable
fun EditPermissionDialog(
    title: String,
    description: String,
    cancelText: String,
    confirmText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    val colors = LocalThemeColors.current
    val scale = remember { Animatable(0.9f) }
    val alpha = remember { Animatable(0f) }
    val animateCard = !isReduceMotionEnabled()
    LaunchedEffect(Unit) {
        if (animateCard) {
            launch {
                // Grows from 0.9 past 1 to 1.05 in 150 ms; then the under-damped spring (ratio
                // 0.5) swings back past 1 before settling there. The two animateTo calls run in
                // sequence because they share one coroutine.
                scale.animateTo(1.05f, keyframes { durationMillis = 150 })
                scale.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 400f))
            }
        }
        launch {
            // Fades from 0 to 1 in 200 ms whether or not the card is animated.
            alpha.animateTo(1f, tween(durationMillis = 200))
        }
    }
    Popup(popupPositionProvider = WindowOriginPositionProvider, properties = DialogPopupProperties) {
        // The scrim's alpha is the theme background's own alpha times the fade progress, e.g. a
        // 0.6-alpha background at progress 0.5 draws at 0.3. alpha.value is read during
        // composition here, so this function recomposes on every fade frame.
        Box(modifier = Modifier.fillMaxSize().background(colors.background.copy(alpha = colors.background.alpha * alpha.value)))
        // Declared inside the scrim popup's content, so the card gets its own popup window layered
        // above the scrim.
        Popup(popupPositionProvider = WindowOriginPositionProvider, properties = DialogPopupProperties) {
            PermissionDialogCard(
                title = title,
                description = description,
                cancelText = cancelText,
                confirmText = confirmText,
                scale = { scale.value },
                alpha = { alpha.value },
                animateCard = animateCard,
                onCancel = onCancel,
                onConfirm = onConfirm
            )
        }
    }
}

private val DialogWidth = 300.dp
private val DialogCornerRadius = 24.dp
private val Spacing = 8.dp
private val ShadowRadius = 48.dp
private val ShadowColor = Color(0x40000000)
private val TitleTopSpacing = 22.dp
private val HorizontalPadding = 22.dp
private val TitleFontSize = 18.dp
/**
 * Line height is 1.6 times the font size: 28.8 = 18 × 1.6.
 */
private val TitleLineHeight = 28.8f.dp
private val TitleFontWeight = FontWeight.W600
private val ButtonTopSpacing = 24.dp
private val ButtonFontSize = 15.dp
private val ButtonFontWeight = FontWeight.W600
/**
 * Arguments are positional, so each value's meaning follows PermissionDialogStyle's parameter
 * order, and reordering them silently moves a size to another property. 22.4 = 14 × 1.6 keeps the
 * title's line-height ratio.
 */
private val DefaultCardStyle = PermissionDialogStyle(
    TextAlign.Center,
    12.dp,
    14.dp,
    22.4f.dp,
    1.dp,
    0.dp,
    0.dp,
    48.dp,
    0.dp,
    0.dp
)
/**
 * Start-aligned variant used on Android; again 25.6 = 16 × 1.6.
 */
private val AlternateCardStyle = PermissionDialogStyle(
    TextAlign.Start,
    10.dp,
    16.dp,
    25.6f.dp,
    0.dp,
    14.dp,
    8.dp,
    44.dp,
    100.dp,
    14.dp
)

@Composable
private fun PermissionDialogCard(
    title: String,
    description: String,
    cancelText: String,
    confirmText: String,
    scale: () -> Float,
    alpha: () -> Float,
    animateCard: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    val colors = LocalThemeColors.current
    // Each platform choice calls isAndroid() separately. On Android the description and cancel
    // text use colors.text and both buttons get a colors.primary fill; elsewhere the text uses
    // textSecondary and the buttons are transparent.
    val style = if (PlatformUtils.isAndroid()) AlternateCardStyle else DefaultCardStyle
    val descriptionColor = if (PlatformUtils.isAndroid()) colors.text else colors.textSecondary
    val buttonBackground = if (PlatformUtils.isAndroid()) colors.primary else Color.Transparent
    // Always enabled while composed, and it only calls onCancel, so the dialog stays on screen
    // until the caller removes it.
    BackHandler(true) { onCancel() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableNoVisualEffect { },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = if (animateCard) Modifier.graphicsLayer { this.scaleX = scale(); this.scaleY = scale() } else Modifier,
            contentAlignment = Alignment.Center
        ) {
            SettingClippedGlassBox(
                DialogCornerRadius,
                Modifier
                    .width(DialogWidth)
                    .then(if (animateCard) Modifier.graphicsLayer { this.alpha = alpha() } else Modifier),
                contentModifier = Modifier
                    .width(DialogWidth)
                    .clip(RoundedCornerShape(DialogCornerRadius))
                    .background(LocalColorScheme.current.surface)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(TitleTopSpacing))
                    MarsText(
                        text = title,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = HorizontalPadding),
                        color = colors.text,
                        fontSize = TitleFontSize,
                        fontWeight = TitleFontWeight,
                        textAlign = style.textAlign,
                        lineHeight = TitleLineHeight,
                        maxLines = Int.MAX_VALUE
                    )
                    Spacer(Modifier.height(style.descriptionTopSpacing))
                    MarsText(
                        text = description,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = HorizontalPadding),
                        color = descriptionColor,
                        fontSize = style.descriptionFontSize,
                        textAlign = style.textAlign,
                        lineHeight = style.descriptionLineHeight,
                        maxLines = Int.MAX_VALUE
                    )
                    Spacer(Modifier.height(ButtonTopSpacing))
                    // A positive dividerHeight adds both the full-width line above the buttons and
                    // the vertical separator between them; zero drops both.
                    if (style.dividerHeight > 0.dp) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(style.dividerHeight)
                                .background(colors.divider)
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = style.buttonRowHorizontalPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both buttons take weight(1f), so they share equally the width left after
                        // the spacers and any separator.
                        PermissionDialogButton(
                            text = cancelText,
                            textColor = descriptionColor,
                            background = buttonBackground,
                            style = style,
                            onClick = onCancel,
                            modifier = Modifier.weight(1f)
                        )
                        Spacer(Modifier.width(style.buttonSpacing))
                        if (style.dividerHeight > 0.dp) {
                            Box(Modifier.width(style.dividerHeight).height(style.buttonHeight).background(colors.divider))
                            Spacer(Modifier.width(style.buttonSpacing))
                        }
                        PermissionDialogButton(
                            text = confirmText,
                            textColor = colors.text,
                            background = buttonBackground,
                            style = style,
                            onClick = onConfirm,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    Spacer(Modifier.height(style.bottomSpacing))
                }
            }
            // A sibling drawn after the card with matchParentSize, so its bounds equal the card's
            // and it paints on top of it.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .drawWithContent {
                        // Clip out the card area so the shadow is only drawn around it
                        val path = Path()
                        val cornerRadiusPx = DialogCornerRadius.toPx()
                        path.addRoundRect(RoundRect(size.toRect(), CornerRadius(cornerRadiusPx, cornerRadiusPx)))
                        // drawWithContent comes before dropShadow in the chain, so drawContent()
                        // includes the shadow and the Difference clip removes the part that would
                        // otherwise darken the card.
                        clipPath(path, ClipOp.Difference) {
                            this@drawWithContent.drawContent()
                        }
                    }
                    .dropShadow(RoundedCornerShape(DialogCornerRadius)) {
                        radius = ShadowRadius.toPx()
                        // Shifts the shadow 8 dp down; its opacity follows the fade even when
                        // animateCard is false.
                        offset = Offset(0f, Spacing.toPx())
                        color = ShadowColor
                        this.alpha = alpha()
                    }
            )
        }
    }
}

@Composable
private fun PermissionDialogButton(
    text: String,
    textColor: Color,
    background: Color,
    style: PermissionDialogStyle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so the Row's weight applies to this Box. Clip precedes
    // background so the fill takes the rounded corners.
    Box(
        modifier = modifier
            .height(style.buttonHeight)
            .clip(RoundedCornerShape(style.buttonCorner))
            .background(background)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = text,
            color = textColor,
            fontSize = ButtonFontSize,
            fontWeight = ButtonFontWeight
        )
    }
}
