/*
 * Turns identity switch events into invalidation callbacks and queued toasts. Events whose cid
 * does not match the current account are ignored, except account changes. For each remaining
 * event, the reason decides whether onIdentityInvalidated is called, with true or false, and which
 * fixed texts are queued under the event's cid.
 */
package cn.evterel.app.feature.enterprise.ui

import androidx.compose.runtime.MutableState
import cn.evterel.app.feature.enterprise.model.IdentitySwitchReason
import kotlinx.coroutines.flow.FlowCollector
import newhome.IdentitySwitchPayload
import newhome.ToastMessage
import newhome.UserSessionProvider

internal class IdentitySwitchCollector(
    private val accountStateProvider: UserSessionProvider,
    private val onIdentityInvalidated: (Boolean) -> Unit,
    private val toastQueue: MutableState<List<ToastMessage>>
) : FlowCollector<IdentitySwitchPayload> {
    override suspend fun emit(value: IdentitySwitchPayload) {
        val payload = value
        val event = payload.event
        // ACCOUNT_CHANGED passes whatever its cid, because the && stops before the account lookup
        // for that reason.
        if (event.reason != IdentitySwitchReason.ACCOUNT_CHANGED &&
            accountStateProvider.currentAccount()?.userId != payload.cid
        ) {
            return
        }
        when (event.reason) {
            IdentitySwitchReason.ENTERPRISE_EVICTED -> {
                onIdentityInvalidated(false)
                // Two texts are queued in order and shown one after another, without an icon,
                // since hasIcon keeps its default.
                enqueueToasts(
                    toastQueue = toastQueue,
                    texts = listOf("您已被移出企业", "您已进入个人版"),
                    cid = payload.cid
                )
            }

            IdentitySwitchReason.MESSAGE_CENTER -> {
                onIdentityInvalidated(false)
                // A null currentCid picks the personal text; otherwise a non-blank enterprise name
                // is put into the text, and a blank or null name falls back to the generic text.
                val text = when {
                    event.currentCid == null -> "您已切换为个人版"
                    payload.enterpriseName.isNullOrBlank().not() -> "您已切换为${payload.enterpriseName}"
                    else -> "您已切换为企业版"
                }
                enqueueToasts(
                    toastQueue = toastQueue,
                    texts = listOf(text),
                    cid = payload.cid
                )
            }

            IdentitySwitchReason.ACCOUNT_CHANGED -> {
                // This is the only reason that passes true to the callback.
                onIdentityInvalidated(true)
            }

            IdentitySwitchReason.USER_INITIATED -> Unit
            IdentitySwitchReason.BOOTSTRAP_RESTORE -> Unit
            IdentitySwitchReason.ENTERPRISE_ROLE_CHANGED -> {
                onIdentityInvalidated(false)
            }
            IdentitySwitchReason.CHAT_WEB_PROTOCOL -> Unit
        }
    }
}
