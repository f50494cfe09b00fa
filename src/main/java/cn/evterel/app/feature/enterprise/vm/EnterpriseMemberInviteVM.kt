/*
 * Manages an enterprise member invite link: it loads the link, copies it as a message to the
 * clipboard, shares it to a WeChat friend and resets it. All UI state lives in one
 * MutableStateFlow, exposed read-only. Each action reads a snapshot, checks its guards, then
 * changes the state with copy. Every async path calls ensureIdentityCurrent again after each
 * suspension, and that call cancels the jobs and blanks the state if the signed-in identity moved
 * on. Initial loads and resets share loadJob, so a WeChat share can wait for whichever request is
 * running.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.share.ShareLauncher
import cn.evterel.app.feature.common.share.ShareResult
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.ClipboardHelper
import newhome.EnterpriseMemberInviteUiState
import newhome.Res.string as EnterpriseStrings
import newhome.InviteApi
import newhome.codeFromUrl
import newhome.copy
import newhome.member_invite_copy_failed
import newhome.member_invite_copy_success
import newhome.member_invite_link_load_failed
import newhome.member_invite_reset_success
import newhome.member_invite_share_failed
import newhome.member_invite_share_message
import newhome.member_invite_wechat_description
import newhome.member_invite_wechat_not_installed
import newhome.member_invite_wechat_title
import newhome.member_invite_wechat_unavailable
import newhome.messageOf
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided

class EnterpriseMemberInviteVM(
    private val inviteApi: InviteApi,
    @Provided private val identityStore: EnterpriseIdentityStore
) : ViewModel() {
    private val stateFlow = MutableStateFlow(EnterpriseMemberInviteUiState())
    val uiState = stateFlow.asStateFlow()
    /**
     * Identity snapshot taken once, at construction, and compared against the store later. If it
     * is null, ensureIdentityCurrent always fails, so every guarded action just resets the state.
     */
    private val identity = identityStore.currentState()
    /**
     * loadJob holds both getInviteLink and resetInviteLink requests; shareToWechat joins it.
     * copyJob and shareJob are kept only so they can be cancelled.
     */
    private var loadJob: Job? = null
    private var copyJob: Job? = null
    private var shareJob: Job? = null

    init {
        // Picks the enterprise whose cid matches currentCid. If there is none, or no identity, the
        // name stays unset and no load starts, so the state keeps its defaults.
        val enterprise = identity?.enterprises?.firstOrNull { it.cid == identity.currentCid }
        if (enterprise != null) {
            stateFlow.update { it.copy(enterpriseName = enterprise.name) }
            loadInviteLink()
        }
    }

    // Returns false and resets all state when the identity has changed since this VM was created.
    private fun ensureIdentityCurrent(): Boolean {
        // A change in revision alone counts as a different identity, even when the account and cid
        // match.
        val current = identityStore.currentState()
        val sameIdentity = identity != null && current != null &&
            identity.accountUid == current.accountUid &&
            identity.currentCid == current.currentCid &&
            identity.revision == current.revision
        if (!sameIdentity) {
            loadJob?.cancel()
            copyJob?.cancel()
            shareJob?.cancel()
            // Assigns a fresh default state instead of using update, which also closes the sheet
            // and drops any toast.
            stateFlow.value = EnterpriseMemberInviteUiState()
        }
        return sameIdentity
    }

    private fun loadInviteLink() {
        // Clears the previous failure, error and toast before the request, so a retry starts from
        // a clean loading state.
        stateFlow.update { it.copy(loading = true, loadFailed = false, error = null, toast = null) }
        loadJob = viewModelScope.launch {
            val result = inviteApi.getInviteLink()
            // The identity may have changed during the network call; if it did, the result is
            // dropped and the state is already reset.
            if (!ensureIdentityCurrent()) return@launch
            when (result) {
                is ApiResult.ApiSuccess -> {
                    // A success that carries null data throws here instead of storing an empty
                    // link.
                    val url = requireNotNull(result.data)
                    stateFlow.update { it.copy(loading = false, inviteUrl = url) }
                }
                else -> {
                    val message = messageOf(result)
                    stateFlow.update {
                        it.copy(
                            loading = false,
                            loadFailed = true,
                            error = message,
                            toast = message.takeIf { _ -> it.sheetVisible },
                            toastShowSuccessIcon = false
                        )
                    }
                }
            }
        }
    }

    fun retryLoad() {
        // The loading guard keeps a second request from replacing loadJob while one is running.
        if (stateFlow.value.loading || !ensureIdentityCurrent()) return
        loadInviteLink()
    }

    fun consumeToast() {
        stateFlow.update { it.copy(toast = null) }
    }

    fun showShareLink() {
        val state = stateFlow.value
        // Opening twice is ignored. A load starts only if none is running and the last attempt
        // failed or produced no link.
        if (state.sheetVisible || !ensureIdentityCurrent()) return
        shareJob?.cancel()
        stateFlow.update { it.copy(sheetVisible = true, toast = null) }
        if (!state.loading && (state.loadFailed || state.inviteUrl.isEmpty())) loadInviteLink()
    }

    fun dismissShareLink() {
        // Only the copy is cancelled; a running shareJob keeps going and may still set a toast
        // after the sheet closes.
        copyJob?.cancel()
        stateFlow.update {
            it.copy(
                sheetVisible = false,
                resetConfirmationVisible = false,
                toast = null
            )
        }
    }

    fun copyLink() {
        val state = stateFlow.value
        // Copying needs a loaded link, the same gate that showResetConfirmation uses.
        if (state.loading || state.loadFailed || state.inviteUrl.isEmpty() || !ensureIdentityCurrent()) return
        copyJob?.cancel()
        copyJob = viewModelScope.launch {
            // The message is built from the snapshot taken when copyLink was called. It holds the
            // enterprise name and link, not any value that arrives later.
            val message = getString(
                EnterpriseStrings.member_invite_share_message,
                state.enterpriseName,
                state.inviteUrl
            )
            if (!ensureIdentityCurrent()) return@launch
            val copied = ClipboardHelper.copyToClipboard(message)
            val text = getString(
                if (copied) EnterpriseStrings.member_invite_copy_success else EnterpriseStrings.member_invite_copy_failed
            )
            // The success icon follows the clipboard result, so a failed copy shows the failure
            // text without it.
            stateFlow.update { it.copy(toast = text, toastShowSuccessIcon = copied) }
        }
    }

    fun shareToWechat() {
        // Taps are ignored while a share is running, so only one share sheet is launched at a
        // time.
        if (shareJob?.isActive == true || !ensureIdentityCurrent()) return

        shareJob = viewModelScope.launch {
            stateFlow.update { it.copy(toast = null) }

            val current = stateFlow.value
            // Starts a load if the link is missing and nothing is in flight. The join below then
            // waits for that load, or for a running reset, before the link is read.
            if (!current.loading && (current.loadFailed || current.inviteUrl.isEmpty())) {
                loadInviteLink()
            }
            loadJob?.join()
            if (!ensureIdentityCurrent()) return@launch

            val latest = stateFlow.value
            if (latest.loadFailed || latest.inviteUrl.isEmpty()) {
                // Prefers the server's error message from the failed load, and falls back to the
                // generic load-failure text.
                val text = latest.error ?: getString(EnterpriseStrings.member_invite_link_load_failed)
                stateFlow.update { it.copy(toast = text) }
                return@launch
            }

            val title = getString(
                EnterpriseStrings.member_invite_wechat_title,
                latest.enterpriseName
            )
            val description = getString(EnterpriseStrings.member_invite_wechat_description)
            val content = ShareContent.Link(
                latest.inviteUrl,
                title,
                description,
                true,
                null
            )

            // Checked again because the getString calls suspended before the external share is
            // launched.
            if (!ensureIdentityCurrent()) return@launch
            val result = ShareLauncher.share(
                channel = ShareChannel.WECHAT_FRIEND,
                content = content
            )
            if (!ensureIdentityCurrent()) return@launch

            // A Completed result with FAILED shows a failure; any other completed outcome sets
            // toast to null. Unavailable tells "not installed" apart from other reasons, and any
            // other result is a generic failure.
            val message = when (result) {
                is ShareResult.Completed -> {
                    if (result.outcome == ShareOutcome.FAILED) {
                        getString(EnterpriseStrings.member_invite_share_failed)
                    } else {
                        null
                    }
                }
                is ShareResult.Unavailable -> getString(
                    if (result.reason == ShareUnavailableReason.APP_NOT_INSTALLED) {
                        EnterpriseStrings.member_invite_wechat_not_installed
                    } else {
                        EnterpriseStrings.member_invite_wechat_unavailable
                    }
                )
                else -> getString(EnterpriseStrings.member_invite_share_failed)
            }
            stateFlow.update { it.copy(toast = message) }
        }
    }

    fun showResetConfirmation() {
        val state = stateFlow.value
        if (state.loading || state.loadFailed || state.inviteUrl.isEmpty() || !ensureIdentityCurrent()) return
        stateFlow.update { it.copy(resetConfirmationVisible = true) }
    }

    fun dismissResetConfirmation() {
        stateFlow.update { it.copy(resetConfirmationVisible = false) }
    }

    fun resetLink() {
        val state = stateFlow.value
        // A reset runs only after the confirmation dialog is shown, and never while a load or
        // reset is in flight.
        if (!state.resetConfirmationVisible || state.loading || !ensureIdentityCurrent()) return

        // 立即清除旧的邀请链接，让用户无法分享已过期的链接
        val code = codeFromUrl(state.inviteUrl)
        // The old code is read before inviteUrl is blanked below. Copy and share are cancelled so
        // they cannot send the link being replaced.
        copyJob?.cancel()
        shareJob?.cancel()
        stateFlow.update {
            it.copy(
                loading = true,
                inviteUrl = "",
                resetConfirmationVisible = false,
                error = null,
                toast = null
            )
        }
        // Stored as loadJob so that retryLoad's loading check and shareToWechat's join also cover
        // the reset request.
        loadJob = viewModelScope.launch {
            val result = inviteApi.resetInviteLink(code)
            if (!ensureIdentityCurrent()) return@launch
            when (result) {
                is ApiResult.ApiSuccess -> {
                    val url = requireNotNull(result.data)
                    val successText = getString(EnterpriseStrings.member_invite_reset_success)
                    // The success toast appears only if the sheet is still open, and it carries
                    // the success icon.
                    stateFlow.update {
                        it.copy(
                            loading = false,
                            inviteUrl = url,
                            toast = successText.takeIf { _ -> it.sheetVisible },
                            toastShowSuccessIcon = true
                        )
                    }
                }
                else -> {
                    val message = messageOf(result)
                    // A failed reset leaves inviteUrl empty and sets loadFailed, so copy and reset
                    // stay blocked until retryLoad or showShareLink loads a link again.
                    stateFlow.update {
                        it.copy(
                            loading = false,
                            loadFailed = true,
                            error = message,
                            toast = message.takeIf { _ -> it.sheetVisible },
                            toastShowSuccessIcon = false
                        )
                    }
                }
            }
        }
    }
}
