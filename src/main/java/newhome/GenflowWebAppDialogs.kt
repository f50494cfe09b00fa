package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsDialog
import cn.evterel.app.foundation.uibase.mars.MarsDialogCancelAction
import cn.evterel.app.foundation.uibase.mars.MarsDialogConfirmAction
import cn.evterel.app.foundation.uibase.mars.MarsDialogMessage
import cn.evterel.app.foundation.uibase.mars.MarsDialogTitle

/**
 * The page's "delete web app" dialog (dialog type `deleteWebApp`): its text, a checkbox with the
 * page's checkbox text, and the two buttons; both buttons report whether the box is ticked.
 */
@Composable
fun genflowDeleteWebAppDialog(
    request: ConfirmDialogState,
    onDismiss: () -> Unit,
    onCancel: (Boolean) -> Unit,
    onConfirm: (Boolean) -> Unit,
) {
    var checked by remember(request) { mutableStateOf(false) }
    MarsDialog(
        onDismissRequest = onDismiss,
        title = { MarsDialogTitle(request.title) },
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                request.subTitle?.let { MarsDialogMessage(it) }
                request.checkboxText?.let { text ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickableNoVisualEffect(duration = 0L) { checked = !checked },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = checked, onCheckedChange = { checked = it })
                        MarsText(text = text, modifier = Modifier.padding(start = 4.dp))
                    }
                }
            }
        },
        actions = listOf(
            { MarsDialogCancelAction(request.cancelTitle ?: "取消") { onCancel(checked) } },
            { MarsDialogConfirmAction(request.confirmTitle ?: "删除") { onConfirm(checked) } },
        ),
    )
}

/**
 * The page's "take web app offline" dialog (dialog type `offlineWebApp`): its text and the sites
 * the page lists (name and domain), with the two buttons.
 */
@Composable
fun genflowOfflineWebAppDialog(
    request: ConfirmDialogState,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    val sites = request.extras.joinToString("\n") { "${it.siteName} ${it.domain}" }
    val message = listOfNotNull(request.subTitle, sites.ifEmpty { null }).joinToString("\n")
    MarsDialog(
        onDismissRequest = onDismiss,
        title = { MarsDialogTitle(request.title) },
        content = { if (message.isNotEmpty()) MarsDialogMessage(message) },
        actions = listOf(
            { MarsDialogCancelAction(request.cancelTitle ?: "取消", onCancel) },
            { MarsDialogConfirmAction(request.confirmTitle ?: "确定", onConfirm) },
        ),
    )
}
