/*
 * Shows a modal confirmation dialog with optional leading content, a centred title and message, a
 * close icon and a confirm button. ImportDialog wraps the private layout in a Compose Dialog, and
 * ImportDialogContent builds the card from colours read from the CheckboxThemeLocal and localState
 * composition locals. Confirming only invokes onConfirm, so the dialog stays on screen until the
 * caller stops composing it.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * All parameters are forwarded unchanged to ImportDialogContent. When content is null, the card
 * starts with the title.
 */
@Composable
fun ImportDialog(
    onDismissRequest: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: (@Composable () -> Unit)? = null
) {
    // Back press and outside taps are both disabled, so the close icon is the only control here
    // that calls onDismissRequest. Turning off usePlatformDefaultWidth lets the card's
    // fillMaxWidth(0.8f) size it against the full window width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
    ) {
        ImportDialogContent(
            modifier = modifier,
            onDismissRequest = onDismissRequest,
            content = content,
            title = title,
            message = message,
            enabled = enabled,
            onConfirm = onConfirm,
            confirmText = confirmText
        )
    }
}

@Composable
private fun ImportDialogContent(
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    content: (@Composable () -> Unit)? = null,
    title: String,
    message: String,
    enabled: Boolean = true,
    onConfirm: () -> Unit,
    confirmText: String
) {
    // Padding comes after background, so the 16dp inset lies inside the rounded surface rather
    // than around it.
    Box(
        modifier
            .fillMaxWidth(0.8f)
            .background(CheckboxThemeLocal.current.surface, RoundedCornerShape(24.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding follows clickable in the chain, so the 4dp ring around the glyph is part of the
        // tap target.
        Icon(
            imageVector = EditIconResources.close,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickableNoVisualEffect(onClick = onDismissRequest)
                .padding(4.dp),
            tint = CheckboxThemeLocal.current.primary
        )
        // The column shares the Box with the close icon. Its 28dp top padding pushes the text
        // below the icon instead of under it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 20dp spacer is added only together with content, so a null content leaves no gap
            // above the title.
            content?.apply {
                invoke()
                Spacer(Modifier.height(20.dp))
            }
            // Int.MAX_VALUE for maxLines lets long titles wrap fully instead of being cut off.
            MarsText(
                text = title,
                color = CheckboxThemeLocal.current.primary,
                fontSize = 20.dp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                maxLines = Int.MAX_VALUE
            )
            Spacer(Modifier.height(16.dp))
            // The message colour comes from localState, not CheckboxThemeLocal like the rest of
            // the card.
            MarsText(
                text = message,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = localState.current.textSecondary,
                fontSize = 14.dp,
                textAlign = TextAlign.Center,
                lineHeight = 24.dp,
                maxLines = Int.MAX_VALUE,
            )
            Spacer(Modifier.height(28.dp))
            // The 51dp height includes the 8dp bottom padding, so the coloured button is 43dp tall
            // and inset 16dp on each side. Background and clickable both come after the padding,
            // so the tap area matches the coloured shape exactly. When enabled is false, taps are
            // ignored.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(51.dp)
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    )
                    .background(
                        color = CheckboxThemeLocal.current.primary,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickableNoVisualEffect(
                        enabled = enabled,
                        onClick = onConfirm
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The icon and label are tinted with the surface colour, the card's background, so
                // they stand out on the primary-coloured fill.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = PlusIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .height(16.dp)
                            .width(16.dp),
                        tint = CheckboxThemeLocal.current.surface
                    )
                    Spacer(Modifier.width(4.dp))
                    MarsText(
                        text = confirmText,
                        color = CheckboxThemeLocal.current.surface,
                        fontSize = 14.dp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
