/*
 * Shows a demo screen with a title, a description, a toggle and a button that sends one network
 * request through fetchEnterpriseSug, then shows the formatted outcome as text. The screen keeps
 * three pieces of remembered state: the result text, an in-flight flag and the switch value. A
 * button tap sets the flag, then launches the request in the composition's coroutine scope, and
 * the flag is cleared once the result text is written. enterpriseDemoRoute registers the screen
 * under a fixed route string and maps back to AppNavigator.back. formatSugResult turns an
 * ApiResult into a single line of text.
 */
package cn.evterel.app.feature.enterprise.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.enterprise.data.fetchEnterpriseSug
import cn.evterel.app.foundation.network.ApiResult

import kotlinx.coroutines.launch

import newhome.AppNavigator
import newhome.BaseApiResponse
import newhome.AppText
import newhome.DemoTitleSource
import newhome.EnterpriseSugResponse
import newhome.EnterpriseTitleBar
import newhome.MarsSwitch
import newhome.MarsTextButton
import newhome.ThemeLocals

@Composable
fun EnterpriseDemoScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is fetched once when the screen enters composition, and recompositions reuse that
    // value without calling title() again.
    val title = remember { DemoTitleSource.shared.title() }
    val colors = ThemeLocals.localColors().current
    // This scope is bound to the composition, so leaving the screen cancels a running request, and
    // its text update and flag reset never run.
    val scope = rememberCoroutineScope()
    // This placeholder stays visible until the first request finishes, and formatSugResult output
    // replaces it afterwards.
    var sugText by remember { mutableStateOf("下方按钮会用主仓 :foundation:network 发一次真实请求") }
    // The in-flight flag drives the button label and its enabled state, and it also backs the
    // early return in onClick.
    var requesting by remember { mutableStateOf(false) }
    // The switch value is only fed back into MarsSwitch and affects nothing else on this screen.
    var switchChecked by remember { mutableStateOf(true) }
    Surface(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
        ) {
            EnterpriseTitleBar(title = "企业版页面", onBack = onBack)
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppText(
                    text = title,
                    color = colors.primary(),
                    fontSize = 16.dp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                )
                AppText(
                    text = "页面代码来自子仓 kmp-enterprise，控件全部来自主仓 uibase",
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.secondaryText(),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.dp,
                    maxLines = 3,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                ) {
                    AppText(text = "MarsSwitch（主仓控件）", color = colors.secondaryText())
                    MarsSwitch(checked = switchChecked, onCheckedChange = { switchChecked = it })
                }
                MarsTextButton(
                    text = if (requesting) "请求中…" else "调主仓 network 发请求",
                    enabled = !requesting,
                    onClick = {
                        // Ignore taps while a request is still running
                        if (requesting) return@MarsTextButton
                        requesting = true
                        scope.launch {
                            // The query is fixed, so every tap sends the same request.
                            val result = fetchEnterpriseSug("kmp")
                            // The text is written before the flag is cleared, so the button
                            // becomes enabled again only after the new result is showing.
                            sugText = formatSugResult(result)
                            requesting = false
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(44.dp),
                    containerColor = colors.primary(),
                    contentColor = colors.onPrimary(),
                )
                AppText(
                    text = sugText,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.secondaryText(),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.dp,
                    maxLines = 4,
                )
            }
        }
    }
}

fun NavGraphBuilder.enterpriseDemoRoute(
    appNavigator: AppNavigator,
) {
    composable("router/enterprise/demo") {
        // The lambda is keyed on appNavigator, so it keeps the same identity across recompositions
        // and is rebuilt only when a different navigator instance arrives.
        val onBack = remember<() -> Unit>(appNavigator) {
            { appNavigator.back() }
        }
        EnterpriseDemoScreen(onBack = onBack)
    }
}

private fun formatSugResult(result: ApiResult<BaseApiResponse>): String {
    // Any variant other than ApiSuccess takes the failure branch, which uses result.message and
    // falls back to fixed text when the message is null.
    return when (result) {
        is ApiResult.ApiSuccess -> {
            // The result is an empty string if data is not an EnterpriseSugResponse or suggestions
            // is null. For example, words a, b, c, d give "a、b、c", and an empty result shows the
            // no-suggestions text instead.
            val suggestions = (result.data as? EnterpriseSugResponse)?.suggestions
                ?.take(3)
                ?.joinToString(separator = "、") { it.word }
                .orEmpty()
            "请求成功：${suggestions.ifEmpty { "响应无联想词" }}"
        }
        else -> "请求失败：${result.message ?: "未知错误"}"
    }
}
