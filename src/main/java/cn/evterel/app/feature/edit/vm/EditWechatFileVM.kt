/*
 * Connects WeChat file picking to the edit screen and reports outcomes as one-shot effects. For
 * the ViewModel's lifetime, init collects WechatFileSource results and forwards the successful
 * ones as FilesPicked. onPickRequested first checks the quota gate and the attachment cap, then
 * submits a picker request carrying the account and context identifiers. A failed submit is
 * reported as LaunchFailed. Effects travel through a channel, so each one reaches a single
 * collector.
 */
package cn.evterel.app.feature.edit.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import cn.evterel.app.feature.common.share.wechatfile.readWechatMiniProgramType as readMiniProgramType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import newhome.UserSessionProvider
import newhome.QuotaGates
import newhome.WechatFilePickerRequest
import newhome.WechatFileSource
import newhome.WechatFileContext as WechatPickContext
import newhome.isSuccessful
import newhome.toPickItem
import org.koin.mp.KoinPlatform

class EditWechatFileVM : ViewModel() {

    private val quotaGate = QuotaGates.create()
    private val profileRepository: UserSessionProvider = KoinPlatform.getKoin().get()
    /**
     * Holds up to 4 pending effects. send suspends when the channel is full, while trySend drops
     * the effect.
     */
    private val resultChannel = Channel<EditWechatFileEffect>(4)

    val effects: Flow<EditWechatFileEffect> = resultChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            WechatFileSource.files().collect { result ->
                if (!result.isSuccessful) return@collect
                resultChannel.send(
                    EditWechatFileEffect.FilesPicked(result.fileItems.map { item ->
                        item.toPickItem()
                    })
                )
            }
        }
    }

    fun onPickRequested(context: WechatPickContext) {
        // The total is capped at 12 attachments. For example, a count of 9 gives a request limit
        // of 3, and a count of 12 or more gives 0 or less, which leads to AttachmentLimitReached.
        val remaining = 12 - context.count
        // The gate is checked before the cap, so the NotInstalled effect takes priority even when
        // the limit is also reached.
        if (!quotaGate.canPick()) {
            // trySend is used here because this code is outside a coroutine. The effect is lost if
            // the channel is full.
            resultChannel.trySend(EditWechatFileEffect.NotInstalled)
            return
        }
        if (remaining <= 0) {
            resultChannel.trySend(EditWechatFileEffect.AttachmentLimitReached)
            return
        }
        viewModelScope.launch {
            // Blank or missing uk and userName are passed as null rather than as empty text.
            val uk = profileRepository.currentAccount()?.uk?.takeIf { !it.isNullOrBlank() }
            val userName = profileRepository.currentAccount()?.userName?.takeIf { !it.isNullOrBlank() }
            val accepted = quotaGate.submit(
                WechatFilePickerRequest(
                    remaining,
                    "input",
                    uk,
                    userName,
                    readMiniProgramType(),
                    context.sessionId,
                    context.projectId,
                    context.projectType,
                    context.replyId,
                    null,
                    UUID.randomUUID().toString(),
                ),
            )
            if (!accepted) {
                resultChannel.send(EditWechatFileEffect.LaunchFailed)
            }
        }
    }
}
