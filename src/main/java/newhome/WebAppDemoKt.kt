/*
 * Demo screen for web-app preview entry points and confirm dialogs. It lets the user edit a site
 * id, open a preview route through the app navigator, resolve a deep link built in code, and raise
 * a delete or an offline confirm dialog. Each dialog button stores a ConfirmDialogState in screen
 * state, and the screen shows GenflowWebAppSystemDialog until onClose clears that state. The
 * confirm callbacks turn the action and checkbox flag into a receipt string, which is shown below
 * the buttons.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// 预览 URL 中 id 参数的值，作为默认 siteId
private val previewUrl: String = ("https://preview.demo-host.example/minipreview?id=site_fbba42ec9d16d543&filename=%E7%B4%AB%E7%A6%81%E5%9F%8E%E5%85%AD%E7%99%BE%E5%B9%B4-%E5%8C%97%E4%BA%AC%E6%95%85%E5%AE%AB%E5%AF%BC%E8%A7%88.html&hasHead=1&hasShare=1&hasReturn=1").substringAfter("?id=").substringBefore("&")

/**
 * 「网页应用弹窗」（system_dialog 扩展）Demo：删除网站，附带受影响的站点列表。
 */
private fun createDeleteDialogState(onReceipt: (String) -> Unit) = ConfirmDialogState(title = "删除对话和网站", subTitle = "此操作将同步删除对话生成的网站内容，链接将立即无法访问，访客提交的内容、上传的文件和注册的账号会一起删除，无法恢复", confirmTitle = "删除", cancelTitle = "取消", onResult = { action, isChecked ->
    onDeleteConfirmed(onReceipt, action, isChecked)
}, dialogType = "deleteWebApp", extras = listOf(
    SystemDialogSite("斜面小车", "xiaoche.site.demo-app.example"),
    SystemDialogSite("咖啡系统", "coffee.site.demo-app.example")
))

/** 删除弹窗的确认回调：把操作和勾选状态作为回执回传。 */
private fun onDeleteConfirmed(onReceipt: (String) -> Unit, action: String, isChecked: Boolean) {
    // For an action value X with the box unchecked, the receipt reads "system_confirm_dialog=X,
    // isChecked=false". The offline callback builds the same text, so the receipt alone does not
    // say which dialog sent it.
    onReceipt.invoke("system_confirm_dialog=$action, isChecked=$isChecked")
}

/**
 * Built like the delete dialog, but it passes no extras, so no list of affected sites goes to the
 * dialog.
 */
private fun createOfflineDialogState(onReceipt: (String) -> Unit) =
    ConfirmDialogState(title = "确定下线网站吗？", subTitle = "下线后，其他人将无法通过链接查看该网页。链接、访问数据会保留，重新上线后使用原链接继续访问。", confirmTitle = "确定", cancelTitle = "取消", onResult = { action, isChecked ->
            onOfflineConfirmed(onReceipt, action, isChecked)
        }, dialogType = "offlineWebApp")

/** 下线弹窗的确认回调：把操作和勾选状态作为回执回传。 */
private fun onOfflineConfirmed(onReceipt: (String) -> Unit, action: String, isChecked: Boolean) {
    onReceipt.invoke("system_confirm_dialog=$action, isChecked=$isChecked")
}

fun NavGraphBuilder.addWebAppPreviewRoute() {
    // Navigating to exactly this route string shows the demo screen.
    composable("router/demo/webapp_preview") { WebAppDemoScreen() }
}

@Composable
fun WebAppDemoScreen() {
    val navigator = LocalAppNavigator.current
    // The first value is traced from the link text: substringAfter("?id=") and then
    // substringBefore("&") leave "site_fbba42ec9d16d543". rememberSaveable keeps user edits when
    // the activity is recreated.
    var siteId by rememberSaveable { mutableStateOf(previewUrl) }
    // dialogState and receipt use plain remember, so unlike siteId they reset when the activity is
    // recreated.
    var dialogState by remember { mutableStateOf<ConfirmDialogState?>(null) }
    var receipt by remember { mutableStateOf<String?>(null) }

    // Only one dialog is shown at a time. Opening another replaces the state, and onClose sets it
    // to null, which removes the dialog from composition.
    dialogState?.let { state ->
        GenflowWebAppSystemDialog(request = state, onClose = { dialogState = null })
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "网页应用预览 demo（两个入口）")
        Spacer(modifier = Modifier.height(12.dp))

        OutlinedTextField(
            value = siteId,
            onValueChange = { siteId = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "siteId") },
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The button is disabled while the field is empty or only whitespace. The id is trimmed
        // before the route is built, so " site_x " navigates with "site_x". The other two
        // arguments are empty strings.
        Button(
            onClick = {
                navigator.navigate(
                    webAppPreviewRoute(WebAppPreviewArgs(siteId.trim(), "", ""))
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = siteId.isNotBlank(),
        ) {
            Text(text = "入口 A：打开网页应用预览")
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Runs the same code as entry A, so both entries open the same route for the same input.
        Button(
            onClick = {
                navigator.navigate(
                    webAppPreviewRoute(WebAppPreviewArgs(siteId.trim(), "", ""))
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = siteId.isNotBlank(),
        ) {
            Text(text = "入口 B：打开网页应用预览")
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The deep link always uses the previewUrl value, not the edited siteId field, so typed
        // edits never reach this path. This button also has no enabled check.
        Button(
            onClick = {
                // SchemaEntity's Java constructor takes scheme, host, path, type, query and raw link in this order.
                val deepLink = SchemaEntity(
                    "demoapp",
                    "demoapp",
                    "operation",
                    123,
                    mapOf(
                        "siteId" to previewUrl,
                        "siteName" to "紫禁城六百年-北京故宫导览",
                        "url" to "https://preview.demo-host.example/minipreview?id=site_fbba42ec9d16d543&filename=%E7%B4%AB%E7%A6%81%E5%9F%8E%E5%85%AD%E7%99%BE%E5%B9%B4-%E5%8C%97%E4%BA%AC%E6%95%85%E5%AE%AB%E5%AF%BC%E8%A7%88.html&hasHead=1&hasShare=1&hasReturn=1"
                    ),
                    "demoapp://demoapp/operation?type=123&siteId=" + previewUrl
                )
                WebAppDeepLinkResolver.resolve(deepLink)
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = "通过 schema 打开网页应用")
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "网页应用弹窗（system_dialog 扩展，与 FE 调协议时同一套 UI）")
        Spacer(modifier = Modifier.height(8.dp))
        // Each click builds a new state whose callback writes into receipt, which recomposes the
        // screen with the new text.
        Button(
            onClick = {
                dialogState = createDeleteDialogState(onReceipt = { msg -> receipt = msg })
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = "删除网站弹窗")
        }
        Spacer(modifier = Modifier.height(8.dp))
        Button(
            onClick = {
                dialogState = createOfflineDialogState(onReceipt = { msg -> receipt = msg })
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = "下线网站弹窗")
        }

        // receipt stays null until the first dialog callback fires. After that it keeps showing
        // the latest receipt until the screen state is reset.
        receipt?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = "回执：$it")
        }
    }
}
