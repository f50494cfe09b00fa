/*
 * Builds the boot sequence section by fetching dependencies from Koin, creating one coordinator
 * for the current repository and flow provider, and passing its item state and action methods to
 * the panel. The caller's callbacks reach the coordinator through remembered updated state, so the
 * coordinator reads the latest callbacks without being rebuilt. A disposable effect ties the
 * coordinator's cleanup to the composable's lifetime.
 */
package cn.evterel.app.feature.edit.bootsequence

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import newhome.BoxComposableContent
import newhome.ComposableContent
import newhome.FlowProvider
import newhome.SessionCommandSender
import newhome.SectionDefaults
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.Json

import org.koin.compose.koinInject

/**
 * Shared top-level instance, built once and reused wherever this file's decoder is needed.
 */
val bootSequenceJson: Json = Json { configureJson(this) }

/** Configure helper for building the BootSequence JSON instance. */
private fun configureJson(builder: JsonBuilder) {
    // Payload keys that have no matching property are skipped instead of failing decoding.
    builder.ignoreUnknownKeys = true
    // Null properties are left out when encoding, and missing nullable fields decode as null.
    builder.explicitNulls = false
}

/**
 * 开机序列板块组件 -- 纯编排。
 *
 * 职责：
 * 1. 通过 Koin 获取 [BootSequenceRepository]、[FlowProvider]
 * 2. 创建 [BootSequenceCoordinator]
 * 3. 组装 [BootSequencePanel] 并传入操作回调
 * 4. 不含业务逻辑
 *
 * @param chatFlowSender 跨层透传给 [BootSequenceCoordinator]
 * @param isInProgress 跨层透传：是否有操作进行中
 * @param onEditContent 跨层透传给 [BootSequenceCoordinator]
 * @param queryId 跨层透传：获取 queryId
 * @param chatId 跨层透传：获取 chatId
 */
@Composable
fun BootSequenceSection(
    chatFlowSender: () -> SessionCommandSender?,
    isInProgress: () -> Boolean,
    onEditContent: BoxComposableContent,
    queryId: () -> String,
    chatId: () -> String,
    modifier: Modifier = Modifier,
    showDivider: ComposableContent = SectionDefaults.instance.content(),
    padding: Dp = 0.dp,
) {
    val repository = koinInject<BootSequenceRepository>()
    val flowProvider = koinInject<FlowProvider>()

    // Coroutines launched on this scope are cancelled when the section leaves composition.
    val scope = rememberCoroutineScope()

    // Latest callbacks, read on demand by the coordinator
    val isInProgressState = rememberUpdatedState(isInProgress)
    val queryIdState = rememberUpdatedState(queryId)
    val chatIdState = rememberUpdatedState(chatId)

    // Keyed only on repository and flowProvider, so chatFlowSender, onEditContent and scope are
    // captured from the composition that creates it. The three wrapping lambdas instead read the
    // updated states on every call.
    val coordinator = remember(repository, flowProvider) {
        BootSequenceCoordinator(
            repository,
            flowProvider,
            chatFlowSender,
            { isInProgressState.value() },
            onEditContent,
            { queryIdState.value() },
            { chatIdState.value() },
            scope,
        )
    }

    // Each new value emitted by the coordinator's items flow recomposes the panel with that value.
    val viewState by coordinator.items
        .collectAsState()

    // The coordinator is disposed when it is replaced because a key changed or when the section
    // leaves composition.
    DisposableEffect(coordinator) {
        onDispose { coordinator.dispose() }
    }

    BootSequencePanel(
        items = viewState,
        modifier = modifier,
        showDivider = showDivider,
        onGuide = coordinator::onGuide,
        onDelete = coordinator::onDelete,
        onEdit = coordinator::onEdit,
        onReorder = coordinator::onReorder,
        padding = padding,
    )
}
