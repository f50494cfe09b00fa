package cn.evterel.app.feature.common.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowFileSendShareHost
import newhome.EntryOffsetStore
import newhome.SendFileRequest
import newhome.LocalThemeColors

/**
 * Draws the WebView sessions that the back stack's destinations registered through
 * WebViewSessionEntry. A destination itself only holds a slot; its session is drawn here, under the
 * NavHost, so a web page keeps its state while other screens cover it.
 *
 * With [trackEntryOffsets] each session follows its slot's position (so it slides with the
 * destination's transition) and shows while its slot is composed; without it only the top entry's
 * session shows. A session whose entry has left the back stack is unregistered.
 */
@Composable
fun WebViewSessionHost(navController: NavHostController, trackEntryOffsets: Boolean) {
    SideEffect { EntryOffsetStore.updateEnabled(trackEntryOffsets) }
    val backStack by navController.currentBackStack.collectAsState()
    val visibleEntries by navController.visibleEntries.collectAsState()
    // An entry being popped stays visible until its exit transition ends, so its session stays too.
    val liveIds = (backStack + visibleEntries).filter { it.destination !is NavGraph }.map { it.id }.distinct()
    val topId = backStack.lastOrNull { it.destination !is NavGraph }?.id
    @Suppress("UNCHECKED_CAST")
    val sessions = WebViewSessionRegistry.sessions as Map<String, WebViewSessionSpec>
    // An empty back stack is a NavHost not yet set up (a recreated activity): no entry has left it yet.
    LaunchedEffect(liveIds) {
        if (liveIds.isEmpty()) return@LaunchedEffect
        sessions.keys.filter { it !in liveIds }.forEach { WebViewSessionRegistry.INSTANCE.unregister(it) }
    }
    var hostOrigin by remember { mutableStateOf(IntOffset.Zero) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { hostOrigin = it.positionInRoot().round() },
    ) {
        for (entryId in liveIds) {
            val spec = sessions[entryId] ?: continue
            key(entryId) {
                val visible = if (EntryOffsetStore.isEnabled) EntryOffsetStore.isActive(entryId) else entryId == topId
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .offset {
                            val slot = EntryOffsetStore.getOffsetOrNull(entryId)
                            if (slot == null) IntOffset.Zero else slot - hostOrigin
                        }
                        .placedOnlyWhen(visible),
                ) {
                    CompositionLocalProvider(LocalIsActive provides (entryId == topId)) {
                        WebViewSessionContent(spec)
                    }
                }
            }
        }
    }
}

/** Keeps a hidden session composed (its page stays loaded) but neither draws it nor lets it take touches. */
private fun Modifier.placedOnlyWhen(visible: Boolean): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
        if (visible) placeable.place(0, 0)
    }
}

@Composable
private fun WebViewSessionContent(spec: WebViewSessionSpec) {
    // A page's sendFile request opens the send-file host (download, then the share panel) until it lets go.
    var sendRequest by remember(spec) { mutableStateOf<SendFileRequest?>(null) }
    sendRequest?.let { GenflowFileSendShareHost(it, onDismissed = { sendRequest = null }) }
    when (spec) {
        is WebViewSessionSpec.Custom -> {
            // Custom content is a composable lambda held in its compiled (Composer, changed) form.
            @Suppress("UNCHECKED_CAST")
            val content = spec.content as (@Composable () -> Unit)
            content()
        }
        is WebViewSessionSpec.Page -> WebViewPageContent(
            url = spec.url,
            title = spec.title,
            hideTitleBar = spec.hideTitleBar,
            backThroughHistory = spec.backThroughHistory,
            onBack = { spec.onBack.invoke() },
            onSendFile = { sendRequest = it },
            // The Page's last field carries the route's accountCookieEnabled.
            accountCookieEnabled = spec.supportZoom,
        )
        // A full-screen session is a hybrid page of its own: no title bar, back goes through
        // the page's history first.
        is WebViewSessionSpec.FullScreen -> WebViewPageContent(
            url = spec.url,
            title = "",
            hideTitleBar = true,
            backThroughHistory = true,
            onBack = { spec.onBack.invoke() },
            onSendFile = { sendRequest = it },
        )
        is WebViewSessionSpec.HalfScreen -> HalfScreenSession(spec) { sendRequest = it }
    }
}

/** The lower half of the screen holds the titled page; a tap on the dimmed upper part goes back. */
@Composable
private fun HalfScreenSession(spec: WebViewSessionSpec.HalfScreen, onSendFile: (SendFileRequest) -> Unit) {
    val onBack = { spec.onBack.invoke(); Unit }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickableNoVisualEffect(onClick = onBack),
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.5f)
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(LocalThemeColors.current.background)
                .clickableNoVisualEffect(onClick = { }),
        ) {
            WebViewPageContent(
                url = spec.url,
                title = spec.title,
                hideTitleBar = false,
                backThroughHistory = false,
                onBack = onBack,
                onSendFile = onSendFile,
            )
        }
    }
}
