/*
 * Shows a modal confirmation for a delete action: a fixed-width rounded card with a title, a
 * description of at most two lines and a row of Cancel and Delete pills. The dialog keeps no state
 * and never closes itself; it only calls onCancel or onConfirm, so the caller must stop composing
 * it after either fires. All colours are read from localState.current, so the card follows
 * whatever theme values that provider supplies.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.LocalStateProvider.localState
import org.jetbrains.compose.resources.stringResource

/**
 * The fontWeight parameter only affects the title; the description keeps its default weight and
 * both buttons are fixed at W600.
 */
@Composable
fun DeleteMakeSureDialog(
    title: String,
    description: String,
    fontWeight: FontWeight = FontWeight.W500,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // A back press or a tap outside the card also calls onCancel, so the caller cannot tell a
    // dismissal from pressing Cancel.
    Dialog(onDismissRequest = onCancel) {
        // Clip comes before background so the surface colour is painted only inside the 24dp
        // rounded corners.
        Column(
            Modifier
                .width(300.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(localState.current.dialogSurface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MarsText(
                text = title,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp, start = 22.dp, end = 22.dp, bottom = 12.dp),
                color = localState.current.textColor,
                fontSize = 18.dp,
                textAlign = TextAlign.Start,
                fontWeight = fontWeight,
                lineHeight = 24.dp
            )
            // maxLines = 2 cuts longer descriptions off after the second line, so callers should
            // keep the text short.
            MarsText(
                text = description,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp),
                color = localState.current.textColor,
                fontSize = 15.dp,
                textAlign = TextAlign.Start,
                lineHeight = 22.dp,
                maxLines = 2
            )
            Spacer(Modifier.height(22.dp))
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height; with
            // both pills fixed at 44dp, the row is 44dp tall.
            Row(Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)) {
                // The two 14dp outer spacers and the 8dp gap take 36dp of the 300dp card, leaving
                // 264dp that the two weight(1f) pills split into 132dp each.
                Spacer(Modifier.width(14.dp))
                // The click modifier sits after clip and background, so the tap target covers the
                // whole rounded pill.
                MarsText(
                    text = stringResource(FeatureLeftSideStrings.getCancel(Res.string)),
                    Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .background(localState.current.buttonBackground)
                        .clickableNoVisualEffect { onCancel() }
                        .padding(vertical = 18.dp),
                    color = localState.current.textColor,
                    fontSize = 16.dp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 22.dp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.width(8.dp))
                // Both pills share buttonBackground, so primaryColor on this label is the only
                // visual cue that sets Delete apart from Cancel.
                MarsText(
                    text = stringResource(FeatureLeftSideStrings.getDelete(Res.string)),
                    Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .background(localState.current.buttonBackground)
                        .clickableNoVisualEffect { onConfirm() }
                        .padding(vertical = 18.dp),
                    color = localState.current.primaryColor,
                    fontSize = 16.dp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.width(14.dp))
            }
            // The bottom spacer matches the 14dp side spacers, giving the button row an even
            // margin on three sides.
            Spacer(Modifier.height(14.dp))
        }
    }
}
