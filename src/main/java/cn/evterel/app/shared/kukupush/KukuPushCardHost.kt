/*
 * Shows the current push message as a card at the top of the screen, in a popup. The caller's
 * route flag and the RouteGate flow decide whether it may appear. The host copies the route flag
 * into RouteGate and marks an item shown once it can be displayed. It keeps the last non-null item
 * so the exit animation still has content after the queue empties. Every card action consumes the
 * message and advances the queue, a click first dispatching its scheme, and a toast host is always
 * composed afterwards.
 */
package cn.evterel.app.shared.kukupush

import newhome.AppGraph
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import cn.evterel.app.shared.schema.LaunchSource

import kotlinx.coroutines.launch

import newhome.KukuPushUiItem
import newhome.RouteGate
import newhome.SchemaLinkDispatcher
import newhome.LocalDarkTheme
import newhome.UiModifiers

/**
 * 推送卡片宿主：路由允许且 [RouteGate] 未拦截时，在 [Popup] 中展示队列里的当前消息，
 * 随后挂载 ToastHost。
 */
@Composable
fun KukuPushCardHost(routeAllowed: Boolean) {
    val currentItem by KukuPushUiState.uiStateFlow.collectAsState()
    val routeGate by RouteGate.routeAllowedFlow().collectAsState()
    val isDarkMode = LocalDarkTheme.current.isDark()
    // The card may show only when the parameter is true and the RouteGate flow currently emits
    // false.
    val isRouteAllowed = routeAllowed && !routeGate
    val scope = rememberCoroutineScope()

    // 同步路由状态到 RouteGate
    LaunchedEffect(routeAllowed) { RouteGate.setAllowed(routeAllowed) }

    // markShown 在 LaunchedEffect 中触发（随 currentItem / isRouteAllowed 变化），
    // 不依赖 recomposition 次数。
    LaunchedEffect(currentItem, isRouteAllowed) {
        // A null item skips marking; if the same item was first blocked, the effect re-runs when
        // isRouteAllowed turns true and marks it then.
        val item = currentItem ?: return@LaunchedEffect
        if (isRouteAllowed) {
            KukuPushUiState.markShown(item.message)
        }
    }

    // 记住最近一次非空的消息，供卡片内容渲染。
    var shownItem: KukuPushUiItem? by remember { mutableStateOf<KukuPushUiItem?>(null) }
    // Keyed only on currentItem and only assigning non-null values, so when the queue empties
    // shownItem keeps the previous card for the exit animation.
    LaunchedEffect(currentItem) {
        val item = currentItem ?: return@LaunchedEffect
        shownItem = item
    }

    // 卡片放在安全区顶部下方 4dp，从正上方滑入。
    val density = LocalDensity.current
    // The top safe-drawing inset is read in pixels and converted to dp; a 24dp inset gives a 28dp
    // card offset.
    val statusBarTop = with(density) { WindowInsets.safeDrawing.getTop(density).toDp() }
    val cardTopOffset = statusBarTop + 4.dp

    // Returning the negative full height starts the card fully above its slot, paired with a 300
    // ms fade.
    val slideEnter = slideInVertically(tween(300)) { fullHeight -> -fullHeight } +
        fadeIn(tween(300))
    val slideExit = slideOutVertically(tween(300)) { fullHeight -> -fullHeight } +
        fadeOut(tween(300))

    // The popup appears after the first non-null item and stays composed afterwards, since
    // shownItem is never reset to null here.
    if (shownItem != null) {
        // A non-focusable popup leaves input focus with the screen underneath, and disabled
        // clipping lets it be positioned past the window bounds.
        Popup(
            alignment = Alignment.TopCenter,
            properties = PopupProperties(
                focusable = false,
                clippingEnabled = false,
            ),
        ) {
            Box(modifier = UiModifiers.defaultModifier.fillMaxWidth()) {
                // Visibility follows currentItem rather than shownItem, so an empty queue or a
                // blocked route plays the exit slide.
                val actuallyVisible = currentItem != null && isRouteAllowed

                AnimatedVisibility(
                    visible = actuallyVisible,
                    modifier = UiModifiers.defaultModifier
                        .fillMaxWidth()
                        .padding(top = cardTopOffset),
                    enter = slideEnter,
                    exit = slideExit,
                ) {
                    // Local copy of the delegated state so it can be used as non-null.
                    val item = shownItem ?: return@AnimatedVisibility
                    // Each callback launches consumeAndAdvance on the composition scope with this
                    // card's message.
                    KukuPushCard(
                        item = item,
                        useAvatar = isDarkMode,
                        onClick = {
                            dispatchCardJump(item)
                            scope.launch { KukuPushUiState.consumeAndAdvance(item.message) }
                        },
                        onSwipeDismiss = {
                            scope.launch { KukuPushUiState.consumeAndAdvance(item.message) }
                        },
                        onClose = {
                            scope.launch { KukuPushUiState.consumeAndAdvance(item.message) }
                        },
                        onTimeout = {
                            scope.launch { KukuPushUiState.consumeAndAdvance(item.message) }
                        },
                    )
                }
            }
        }
    }

    // Composed regardless of route state or whether a card exists.
    KukuPushToastHost()
}

/** 卡片点击：已下线的消息只做提示，否则按 scheme 跳转，失败时提示。 */
private fun dispatchCardJump(item: KukuPushUiItem) {
    when {
        // Offlined messages never dispatch their scheme; the user only sees a status message.
        item.offlined -> {
            AppGraph.logger.i(tag = "KukuPush") {
                "下线消息点击，不跳转 id=${item.message.msgIdOrEventName}"
            }
            StatusMessageStore.show("内容已下线")
        }
        else -> {
            val result = SchemaLinkDispatcher.dispatch(
                schemaIn = item.message.scheme,
                launchSource = LaunchSource.PUSH,
            )
            // Only a failed jump is logged and reported; a successful dispatch needs no further
            // action.
            if (result.isJumpFailure()) {
                AppGraph.logger.w(tag = "KukuPush") {
                    "站内信跳转失败 result=$result scheme=${item.message.scheme}"
                }
                StatusMessageStore.show("跳转失败")
            }
        }
    }
}
