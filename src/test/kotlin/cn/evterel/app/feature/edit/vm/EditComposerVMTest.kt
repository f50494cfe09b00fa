package cn.evterel.app.feature.edit.vm

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.common.anticheat.RiskResult
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.edit.bootsequence.BootSequenceRepository
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudAttachmentSyncHandler
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileResult
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import newhome.Account
import newhome.AccountCredentials
import newhome.AccountEvent
import newhome.BootSequenceMove
import newhome.ChatMessageService
import newhome.ChatPayloadBuilderKt
import newhome.CloudFileModel
import newhome.EditCloudFileApiRepo
import newhome.EditPart
import newhome.EditSendPayload
import newhome.EditSkillDetailApiResponse
import newhome.EditSummonItem
import newhome.ExpertSkillResultHandler
import newhome.FileRiskProtocol
import newhome.MessageListResponse
import newhome.RichInputUtils
import newhome.SessionProvider
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The home composer's send: text typed around a picked skill becomes the chat payload (text /
// skill / text, the skill listed), and the composer empties after the send while its session stays.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditComposerVMTest {
    private val session = object : UserSessionProvider {
        override val accountFlow: StateFlow<Account?> = MutableStateFlow(null)
        override val loggedInFlow: StateFlow<Boolean> = MutableStateFlow(false)
        override val eventFlow: Flow<AccountEvent> = emptyFlow()
        override fun currentAccount(): Account? = null
        override fun isLoggedIn() = false
        override fun login() = Unit
        override fun refresh() = Unit
        override fun releaseSession() = Unit
        override suspend fun currentCredentials(): AccountCredentials? = null
        override suspend fun logout() = Unit
    }

    private val queue = object : ChatMessageService {
        override suspend fun messageAdd(payload: EditSendPayload) = error("unused")
        override suspend fun messageDel(sessionId: String, messageId: String) = error("unused")
        override suspend fun messageList(sessionId: String): ApiResult<MessageListResponse> = error("unused")
        override suspend fun messageMove(sessionId: String, moves: List<BootSequenceMove>) = error("unused")
    }

    private val cloudRepo = object : EditCloudFileApiRepo {
        override suspend fun fetchPage(source: EditCloudFileSource, path: String, page: Int): ApiResult<List<CloudFileModel>> = error("unused")
        override suspend fun createFolder(parent: String, name: String): EditCloudFileResult = error("unused")
        override suspend fun fetchCloudFileMetas(fsIds: List<Long>): Map<Long, CloudFileModel> = error("unused")
        override suspend fun fetchCloudFilePrelinks(fsIds: List<Long>): Map<Long, String> = error("unused")
        override suspend fun copyFromNetdisk(items: List<CloudFileModel>): Map<String, Long>? = error("unused")
        override suspend fun syncCloudFilesToCfs(fsIds: List<Long>, targetPath: String): List<Long>? = error("unused")
    }

    private val skills = object : ExpertSkillResultHandler {
        override suspend fun activateSkillResult(skillId: Long): ApiResult<*> = error("unused")
        override suspend fun fetchSuggestionsResult(suggestions: List<String>): ApiResult<*> = error("unused")
        override suspend fun skillDetailResult(skillId: Long, source: String): ApiResult<EditSkillDetailApiResponse> = error("unused")
    }

    private val risk = object : FileRiskProtocol {
        override suspend fun checkFileRisk(fileName: String, fsId: Long?, mimeType: String?): RiskResult = RiskResult.Passed.INSTANCE
    }

    @Before
    fun koin() {
        startKoin { modules(module { single<UserSessionProvider> { session } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun typedTextWithSkillGoesOutAsChatPayload() {
        val active = object : SessionProvider {
            override val activeSessionId: StateFlow<String?> = MutableStateFlow(null)
        }
        val vm = EditComposerVM(
            LeftSiderEventChannel(), ProjectEventChannel(), BootSequenceRepository(active, queue),
            EditCloudAttachmentSyncHandler(cloudRepo, risk), cloudRepo, skills,
        )
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        vm.onSkillSelected(
            EditSummonItem(12L, "summarize", "Summary", "", "", "", emptyList<Any>(), emptyList<Any>(), listOf("Summarize this"), null, null, "public", false),
        )
        looper.idle()
        // The editor applies the queued chip and reports back the text typed around it.
        val chip = vm.uiState.value.pendingCommands.filterIsInstance<EditPart.Chip>().single().chip
        vm.onReadableTextChange("Please " + RichInputUtils.chipToken(chip) + " this report")
        looper.idle()

        val state = vm.uiState.value
        val payload = Json.parseToJsonElement(
            ChatPayloadBuilderKt.encodePayload(ChatPayloadBuilderKt.buildPayload(state, emptyList<Long>(), state.replyId, "office")),
        ).jsonObject
        assertEquals(12, payload["skills"]!!.jsonArray.single().jsonObject["skill_id"]!!.jsonPrimitive.int)
        val message = Json.parseToJsonElement(ChatPayloadBuilderKt.buildMessageJson(state)).jsonObject
        val rich = message["richInputContent"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("text", "skill", "text"), rich.map { it["type"]!!.jsonPrimitive.content })
        assertEquals("Please ", rich[0]["text"]!!.jsonPrimitive.content)

        vm.clearContentKeepSession()
        looper.idle()
        assertEquals("", vm.uiState.value.readableText)
        assertTrue(vm.uiState.value.skills.isEmpty())
    }
}
