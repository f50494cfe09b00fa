/*
 * Wraps the app content with a global toast layer for enterprise identity events. Two effects feed
 * the store's identity switch flow and account toast flow into collectors. Both collectors append
 * to one remembered queue, and only the head of that queue is shown. A third effect is keyed on
 * that head and on the current userId. It drops a head that belongs to another account at once, or
 * removes the shown toast after three seconds so the next one becomes the head.
 */
package cn.evterel.app.feature.enterprise.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.foundation.uibase.mars.MarsToast
import kotlinx.coroutines.delay
import org.koin.compose.currentKoinScope
import newhome.EnterpriseIcons
import newhome.ThemeLocals
import newhome.ToastMessage
import newhome.UserSessionProvider

@Composable
fun EnterpriseIdentityGlobalEffectsHost(
    onIdentityInvalidated: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    val koinScope = currentKoinScope()
    val enterpriseIdentityStore = remember(koinScope) { koinScope.get<EnterpriseIdentityStore>() }
    val accountStateProvider = remember(koinScope) { koinScope.get<UserSessionProvider>() }
    // Collected as state, so an account change recomposes this host and restarts the effect below
    // with the new cid.
    val currentAccount by accountStateProvider.accountFlow.collectAsState()
    val currentCid = currentAccount?.userId
    // Remembered without keys, so the queue survives recomposition; both collectors and the effect
    // below share it.
    val toastQueue = remember { mutableStateOf(listOf<ToastMessage>()) }

    // Keyed on the store, so collection restarts only if a different store instance is resolved.
    LaunchedEffect(enterpriseIdentityStore) {
        enterpriseIdentityStore.identitySwitchEvents.collect(
            IdentitySwitchCollector(
                accountStateProvider = accountStateProvider,
                onIdentityInvalidated = onIdentityInvalidated,
                toastQueue = toastQueue
            )
        )
    }
    LaunchedEffect(enterpriseIdentityStore) {
        enterpriseIdentityStore.accountToastEvents.collect(
            AccountToastCollector(
                accountStateProvider = accountStateProvider,
                toastQueue = toastQueue
            )
        )
    }

    val currentToast = toastQueue.value.firstOrNull()
    // A toast with a null cid is shown under any account; a toast with cid "a" while the current
    // userId is "b" is not visible.
    val currentToastVisible = currentToast != null &&
        (currentToast.cid == null || currentToast.cid == currentCid)
    // Toasts of another account are dropped; the current one is shown for three seconds.
    LaunchedEffect(currentToast, currentCid) {
        val toast = currentToast ?: return@LaunchedEffect
        if (!currentToastVisible) {
            toastQueue.value = toastQueue.value.drop(1)
            return@LaunchedEffect
        }
        delay(3000L)
        // Removes the head only if it is still the very object that was shown, so a toast that
        // took its place during the delay is not dropped.
        if (toastQueue.value.firstOrNull() === toast) {
            toastQueue.value = toastQueue.value.drop(1)
        }
    }

    content()

    if (currentToast != null && currentToastVisible) {
        val themeColors = ThemeLocals.localState.current
        Popup(
            popupPositionProvider = EnterpriseCenterToastPositionProvider.INSTANCE,
            onDismissRequest = {},
            properties = PopupProperties(
                focusable = false
            )
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                MarsToast(
                    text = currentToast.text,
                    durationMs = Long.MAX_VALUE,
                    backgroundColor = themeColors.surface,
                    textColor = themeColors.onSurface,
                    alignment = Alignment.Center,
                    cornerRadius = 10.dp,
                    padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    textSize = 13.dp,
                    icon = if (currentToast.hasIcon) {
                        { Icon(EnterpriseIcons.SuccessIcon, null, modifier = Modifier.size(EnterpriseIcons.SuccessIconSize), tint = themeColors.accent) }
                    } else {
                        null
                    },
                    onDismiss = {}
                )
            }
        }
    }
}

internal fun enqueueToasts(
    toastQueue: MutableState<List<ToastMessage>>,
    texts: List<String>,
    cid: String?,
    hasIcon: Boolean = false
) {
    // A new list is assigned rather than mutated so the state sees a change; for example, queue
    // [A] with texts x and y becomes [A, x, y], and x and y share the same cid and hasIcon.
    toastQueue.value = toastQueue.value + texts.map { ToastMessage(it, cid, hasIcon) }
}
