/*
 * Shows one confirmation dialog for whatever request a PendingRequestState currently holds, and
 * reports the user's answer back through the request's onResult callback as an action string
 * ("cancel" or "confirm") plus a checkbox flag. GenflowSystemDialogHost picks one dialog style per
 * request, checking in a fixed order: delete-web-app, offline-web-app, any request that mentions
 * deleting, and then a generic text dialog. Every exit path calls presenter.dismiss() first and
 * then onResult. The delete-confirmation dialog and its buttons are built here, and they read
 * their colors from DialogThemeLocals.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsDialogCancelAction as cancelAction
import cn.evterel.app.foundation.uibase.mars.MarsDialogConfirmAction as confirmAction
import cn.evterel.app.foundation.uibase.mars.MarsTextDialog as textDialog
import newhome.ConfirmDialogState
import newhome.FontWeights
import newhome.MarsText
import newhome.PendingRequestState
import newhome.DialogThemeLocals
import newhome.GenflowDeleteWebAppDialog as genflowDeleteWebAppDialog
import newhome.GenflowOfflineWebAppDialog as genflowOfflineWebAppDialog

/**
 * The dialog is clipped before its background is drawn, so the 28dp corners show on the filled
 * surface.
 */
private val DialogShape = RoundedCornerShape(28.dp)
/**
 * Fifty percent corners give each 44dp-high button fully rounded ends.
 */
private val ButtonShape = RoundedCornerShape(50)
private val CheckboxShape = RoundedCornerShape(4.dp)
private val ContentHorizontalPadding = 18.dp

/**
 * The state is remembered without keys, so the caller keeps one PendingRequestState across
 * recompositions. The host reads from it, and dismiss() clears it.
 */
@Composable
fun rememberGenflowSystemDialogState(): PendingRequestState = remember {
    PendingRequestState()
}


@Composable
fun GenflowSystemDialogHost(presenter: PendingRequestState) {
    // With no pending request the host draws nothing.
    val request = presenter.currentRequest ?: return
    // This branch is checked before the keyword test, so a delete-web-app request uses its own
    // dialog even when its title mentions deleting.
    if (request.isDeleteWebApp) {
        // Outside dismissal always reports false, while the cancel and confirm callbacks forward
        // the checkbox value the dialog passes in.
        genflowDeleteWebAppDialog(
            request,
            { presenter.dismiss(); request.onResult.invoke("cancel", false) },
            { checked -> presenter.dismiss(); request.onResult.invoke("cancel", checked) },
            { checked -> presenter.dismiss(); request.onResult.invoke("confirm", checked) },
        )
        return
    }

    if (request.isOfflineWebApp) {
        // Every outcome of the offline dialog reports false, since no checkbox value is forwarded
        // from it.
        genflowOfflineWebAppDialog(
            request,
            { presenter.dismiss(); request.onResult.invoke("cancel", false) },
            { presenter.dismiss(); request.onResult.invoke("cancel", false) },
            { presenter.dismiss(); request.onResult.invoke("confirm", false) },
        )
        return
    }

    // For example, a title without the delete word but with a confirmTitle containing it still
    // takes this branch.
    if (isDeleteAction(request)) {
        // orEmpty().ifBlank maps null, "" and whitespace-only values alike to the built-in default
        // texts.
        genflowDeleteConfirmationDialog(
            title = request.title,
            content = request.subTitle.orEmpty().ifBlank { "选中后将删除云盘中对应的生成文件，请谨慎操作" },
            cancelText = request.cancelTitle.orEmpty().ifBlank { "取消" },
            confirmText = request.confirmTitle.orEmpty().ifBlank { "删除" },
            onDismissRequest = { presenter.dismiss(); request.onResult.invoke("cancel", false) },
            onCancel = { checked -> presenter.dismiss(); request.onResult.invoke("cancel", checked) },
            onConfirm = { checked -> presenter.dismiss(); request.onResult.invoke("confirm", checked) },
        )
        return
    }

    // The cancel button comes first, then confirm. A null title leaves that button out, but a
    // blank, non-null title still adds it. With both titles null the list is empty, and the dialog
    // can only be closed from outside.
    val options = buildList<@Composable () -> Unit> {
        request.cancelTitle?.let { cancelText ->
            add {
                cancelAction(
                    title = cancelText,
                    onClick = { presenter.dismiss(); request.onResult.invoke("cancel", false) }
                )
            }
        }
        request.confirmTitle?.let { confirmText ->
            add {
                confirmAction(
                    title = confirmText,
                    onClick = { presenter.dismiss(); request.onResult.invoke("confirm", false) }
                )
            }
        }
    }
    // Dismissing from outside clears the presenter and reports "cancel", like the other dismissal
    // paths.
    textDialog(
        onDismissRequest = { presenter.dismiss(); request.onResult.invoke("cancel", false) },
        title = request.title,
        message = request.subTitle,
        actions = options
    )
}


// A request counts as a delete confirmation when its title or confirm text mentions deleting.
private fun isDeleteAction(state: ConfirmDialogState): Boolean {
    // Only the title and confirmTitle are searched; subTitle and cancelTitle are ignored.
    return state.title.contains("删除") || state.confirmTitle.orEmpty().contains("删除")
}


@Composable
private fun genflowDeleteConfirmationDialog(
    title: String,
    content: String,
    cancelText: String,
    confirmText: String,
    onDismissRequest: () -> Unit,
    onCancel: (Boolean) -> Unit,
    onConfirm: (Boolean) -> Unit,
) {
    // The checkbox always starts unchecked when this dialog enters composition. Its value is
    // passed into onCancel or onConfirm at the moment the user taps.
    var selected by remember { mutableStateOf(false) }
    val colors = DialogThemeLocals.LocalThemeColors.current
    // Tapping outside or pressing back goes to onDismissRequest, which the host wires to report
    // "cancel" with false regardless of the checkbox.
    Dialog(
        onDismissRequest = onDismissRequest,
        content = {
            Column(
                modifier = Modifier
                    .width(300.dp)
                    .heightIn(min = 199.dp)
                    .clip(DialogShape)
                    .background(colors.backgroundPrimary)
                    .padding(bottom = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // maxLines set to Int.MAX_VALUE lets a long title wrap onto as many lines as it
                // needs instead of being cut.
                MarsText(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ContentHorizontalPadding,
                            top = 24.dp,
                            end = ContentHorizontalPadding,
                            bottom = 16.dp
                        ),
                    color = colors.textPrimary,
                    fontSize = 18.dp,
                    fontWeight = FontWeights.mediumWeight,
                    textAlign = TextAlign.Start,
                    lineHeight = 29.dp,
                    maxLines = Int.MAX_VALUE,
                    overflow = TextOverflow.Clip,
                )
                // The whole row is the tap target, so tapping either the box or the content text
                // toggles selected.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp)
                        .clickableNoVisualEffect(duration = 0L, onClick = { selected = !selected }),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A checked box is filled with textPrimary, and an unchecked one gets a 1dp
                    // border in the same rounded shape.
                    Box(
                        modifier = Modifier
                            .padding(start = ContentHorizontalPadding, top = 4.dp)
                            .size(16.dp)
                            .clip(CheckboxShape)
                            .then(
                                if (selected) Modifier.background(colors.textPrimary)
                                else Modifier.border(1.dp, colors.border, CheckboxShape)
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The check mark is drawn in backgroundPrimary so it contrasts with the
                        // textPrimary fill.
                        if (selected) {
                            MarsText(
                                text = "✓",
                                modifier = Modifier.fillMaxWidth(),
                                color = colors.backgroundPrimary,
                                fontSize = 14.dp,
                                fontWeight = FontWeight.W600,
                                textAlign = TextAlign.Center,
                                lineHeight = 20.dp,
                            )
                        }
                    }
                    // weight(1f) gives the content text all row width left over after the 16dp box
                    // and its start padding, so long text wraps beside the box.
                    MarsText(
                        text = content,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp, end = ContentHorizontalPadding),
                        color = colors.textSecondary,
                        fontSize = 16.dp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.dp,
                        maxLines = Int.MAX_VALUE,
                        overflow = TextOverflow.Clip,
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Both buttons take weight(1f), so they are equal. For example, 300dp minus 28dp
                // of horizontal padding minus the 14dp gap leaves 258dp, which gives each button
                // 129dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .height(44.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // Cancel uses the primary text color, and confirm below uses textError to mark
                    // the destructive choice.
                    deleteDialogButton(
                        text = cancelText,
                        textColor = colors.textPrimary,
                        onClick = { onCancel(selected) },
                        modifier = Modifier.weight(1f),
                    )
                    deleteDialogButton(
                        text = confirmText,
                        textColor = colors.textError,
                        onClick = { onConfirm(selected) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        },
    )
}


/**
 * fillMaxHeight makes the button take the full 44dp of its row. Because padding comes after the
 * click modifier, the padded area also responds to taps.
 */
@Composable
private fun deleteDialogButton(
    text: String,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = DialogThemeLocals.LocalThemeColors.current
    MarsText(
        text = text,
        modifier = modifier
            .fillMaxHeight()
            .clip(ButtonShape)
            .background(colors.buttonBackground())
            .clickableNoVisualEffect(onClick = onClick)
            .padding(vertical = 8.dp),
        color = textColor,
        fontSize = 16.dp,
        fontWeight = if (text.contains("删除")) FontWeight.W700 else FontWeight.W600,
        textAlign = TextAlign.Center,
        lineHeight = 22.dp,
    )
}
