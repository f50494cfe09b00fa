/*
 * Renders a confirmation dialog for deleting a library app, with a title, a message, an
 * acknowledgement row and Cancel and Delete pill buttons. The acknowledgement is local saveable
 * state, and Delete stays disabled until it is ticked. The caller owns `submitting`; while it is
 * true, every control is disabled, dismissal is ignored and the Delete label switches to a
 * submitting string. Each composable reads its colours from `DialogThemeLocals.localState`.
 */
package newhome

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/**
 * The 10dp check icon sits centred in the 18dp box, leaving 4dp on each side.
 */
private val CheckBoxSize = 18.dp
private val CheckBoxShape = RoundedCornerShape(5.dp)
private val CheckIconSize = 10.dp

@Composable
private fun AckCheckBox(checked: Boolean) {
    // A checked box is filled with `textPrimary` and its tick is tinted with `surface`, so the
    // tick shows in the dialog's own background colour; an unchecked box draws only an outline.
    val colors = DialogThemeLocals.localState.current
    Box(
        modifier = Modifier
            .size(CheckBoxSize)
            .clip(CheckBoxShape)
            .then(
                if (checked) Modifier.background(colors.textPrimary())
                else Modifier.border(1.dp, colors.outline(), CheckBoxShape)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon is omitted entirely when unchecked rather than hidden, so an unchecked box is
        // just the bordered shape.
        if (checked) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(CheckIconSize),
                tint = colors.surface()
            )
        }
    }
}

@Composable
private fun DialogPillButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    emphasized: Boolean = false,
    enabled: Boolean = true
) {
    val colors = DialogThemeLocals.localState.current
    // Clipping to a 100dp radius on a 44dp-high box gives fully rounded ends, because Compose
    // clamps each corner to half the smaller side.
    Box(
        modifier = modifier
            .height(44.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(colors.buttonBackground())
            .clickableNoVisualEffect(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // A disabled button is shown only by dimming its label to 40% alpha; the background keeps
        // its colour. `emphasized` swaps the label colour to `accent`.
        MarsText(
            text = text,
            color = if (emphasized) colors.accent() else colors.textPrimary(),
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            lineHeight = 22.dp,
            modifier = Modifier.alpha(if (enabled) 1f else 0.4f)
        )
    }
}

@Composable
internal fun LibraryAppDeleteDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    submitting: Boolean = false
) {
    val colors = DialogThemeLocals.localState.current
    // `rememberSaveable` keeps the tick across recreation. It is not reset when `submitting`
    // changes, so after a failed submission the user does not need to tick it again.
    var acknowledged by rememberSaveable { mutableStateOf(false) }
    // The dialog cannot be dismissed while a deletion is in progress.
    Dialog(onDismissRequest = { if (!submitting) onCancel() }) {
        Column(
            modifier = Modifier
                .width(300.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(colors.surface()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MarsText(
                text = stringResource(Res.string.resolveLibraryDeleteConfirmAppTitle),
                color = colors.textPrimary(),
                fontSize = 18.dp,
                fontWeight = FontWeight.W600,
                lineHeight = 24.dp,
                modifier = Modifier.fillMaxWidth().padding(start = 22.dp, end = 22.dp, top = 22.dp, bottom = 12.dp)
            )
            // An unlimited `maxLines` lets a long message take as many lines as it needs inside
            // the fixed 300dp width.
            MarsText(
                text = stringResource(Res.string.resolveLibraryDeleteConfirmAppMessage),
                color = colors.textPrimary(),
                fontSize = 15.dp,
                lineHeight = 22.dp,
                overflow = TextOverflow.Clip,
                maxLines = Int.MAX_VALUE,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp)
            )
            // The whole row toggles the tick, not just the box. The row is disabled while
            // submitting, so the acknowledgement cannot be cleared during a deletion.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 22.dp, end = 22.dp, top = 14.dp)
                    .clickableNoVisualEffect(
                        enabled = !submitting,
                        onClick = { acknowledged = !acknowledged }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AckCheckBox(checked = acknowledged)
                Spacer(Modifier.width(8.dp))
                MarsText(
                    text = stringResource(Res.string.resolveLibraryDeleteConfirmAppAck),
                    color = colors.textPrimary(),
                    fontSize = 14.dp,
                    lineHeight = 20.dp
                )
            }
            Spacer(Modifier.height(22.dp))
            // Each button takes `weight(1f)` of the space left after padding and the spacer: 300 −
            // 2×14 − 8 = 264dp, which gives 132dp per button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DialogPillButton(
                    text = stringResource(FeatureLeftSideStrings.getCancel(Res.string)),
                    onClick = onCancel,
                    emphasized = false,
                    enabled = !submitting,
                    modifier = Modifier.weight(1f)
                )
                Spacer(Modifier.width(8.dp))
                // Delete needs both conditions. For example, if the box is ticked but `submitting`
                // is true, the button stays disabled and shows the submitting label; if the box is
                // unticked and `submitting` is false, it is also disabled.
                DialogPillButton(
                    text = if (submitting) stringResource(Res.string.resolveLibraryDeleteSubmitting) else stringResource(FeatureLeftSideStrings.getDelete(Res.string)),
                    onClick = onConfirm,
                    emphasized = true,
                    enabled = acknowledged && !submitting,
                    modifier = Modifier.weight(1f)
                )
            }
            // This trailing spacer gives the buttons the same 14dp bottom margin as their side
            // padding.
            Spacer(Modifier.height(14.dp))
        }
    }
}
