/*
 * Draws a circular back button by building two modifiers and handing both to LiquidGlassButton
 * with BackButtonIcon as content. The outer one takes the caller's modifier, then adds start
 * padding, size and an optional circle clip; the inner one paints the shadowed disc. Theme colors
 * from ato supply the backdrop, the disc background and the icon tint.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/**
 * After the 18dp start padding, the outer layout is 62dp wide around this 44dp button.
 */
val buttonSize = 44.dp
private val horizontalPadding = 18.dp
private val iconSize = 22.dp
val buttonShadow = Shadow(
    radius = 40.dp,
    color = Color.Black.copy(alpha = 0.12f),
    offset = DpOffset(0.dp, 8.dp)
)

@Composable
fun EnterpriseBackButton(
    ato: ThemeColors,
    onClick: () -> Unit,
    modifier: Modifier = UiModifiers.defaultModifier
) {
    // The outer bounds are clipped to a circle unless the liquid glass style shapes the button
    val clickableModifier = modifier
        .padding(start = horizontalPadding)
        .size(buttonSize)
        .then(if (!isLiquidGlassEnabled()) Modifier.clip(CircleShape) else Modifier)

    // The shadow is drawn before the clip, so the circle cuts the background but not the shadow
    // spilling past the disc.
    val buttonModifier = Modifier
        .dropShadow(
            shape = CircleShape,
            shadow = buttonShadow
        )
        .clip(CircleShape)
        .background(ato.backgroundColor())
        .semantics(false) { applyButtonSemantics(this) }

    LiquidGlassButton(
        onClick = onClick,
        backdrop = ato.containerColor(),
        modifier = clickableModifier,
        glassModifier = buttonModifier,
        content = { BackButtonIcon(ato) }
    )
}

@Composable
fun BackButtonIcon(ato: ThemeColors) {
    Icon(
        imageVector = EnterpriseMemberArrowBackIcon.EnterpriseMemberArrowBack,
        contentDescription = stringResource(EnterpriseStringsKt.getMemberBack(Res.string)),
        modifier = Modifier.size(iconSize),
        tint = ato.iconColor()
    )
}

/**
 * Gives the disc the button role for accessibility services; the block calling it does not merge
 * child semantics.
 */
fun applyButtonSemantics(semantics: SemanticsPropertyReceiver) {
    semantics.role = Role.Button
}
