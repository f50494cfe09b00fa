/*
 * Robolectric tests drive EditComposerVM on the main looper. newVm builds it from real event
 * channels, a BootSequenceRepository and an EditCloudAttachmentSyncHandler, all wired to
 * hand-written fakes. Koin supplies the TestSession as UserSessionProvider for each test, and
 * stop() clears both SessionAllocation and Koin afterwards. Each test calls a VM action, idles the
 * main looper so the posted work runs, then reads uiState. The cloud test instead polls through
 * awaitState, because the sync outcome is not checked after a single idle.
 */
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import newhome.BootSequenceMove
import newhome.ChatMessageService
import newhome.ChatPayloadBuilderKt
import newhome.CloudFileModel
import newhome.ComposerModeStore
import newhome.EditCloudFileApiRepo
import newhome.EditPart
import newhome.EditSendPayload
import newhome.EditComposerUiState
import newhome.EditSkillDetailApiResponse
import newhome.EditSummonItem
import newhome.ExpertSkillResultHandler
import newhome.FileRiskProtocol
import newhome.MessageListResponse
import newhome.RichInputUtils
import newhome.SessionAllocation
import newhome.SessionProvider
import newhome.TestSession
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
// A cloud pick runs through the sync chain: a file the risk check passes is synced to the session and
// lands as a plain attachment; a file it blocks stays marked by its ticket.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditComposerVMTest {
    /**
     * Registered in Koin by koin() as the UserSessionProvider that code under test can resolve.
     */
    private val session = TestSession()

    /**
     * Every member throws, so a test fails loudly if the VM or BootSequenceRepository ever sends,
     * deletes, lists or moves chat messages.
     */
    private val queue = object : ChatMessageService {
        override suspend fun messageAdd(payload: EditSendPayload) = error("unused")
        override suspend fun messageDel(sessionId: String, messageId: String) = error("unused")
        override suspend fun messageList(sessionId: String): ApiResult<MessageListResponse> = error("unused")
        override suspend fun messageMove(sessionId: String, moves: List<BootSequenceMove>) = error("unused")
    }

    /**
     * Each syncCloudFilesToCfs call is recorded as "targetPath [ids]". For example, syncing only
     * fsId 1 into session s1 records "s1 [1]".
     */
    private val synced = mutableListOf<String>()

    /**
     * Only syncCloudFilesToCfs does anything; the other calls throw. The same object goes both
     * into the sync handler and straight into the VM.
     */
    private val cloudRepo = object : EditCloudFileApiRepo {
        override suspend fun fetchPage(source: EditCloudFileSource, path: String, page: Int): ApiResult<List<CloudFileModel>> = error("unused")
        override suspend fun createFolder(parent: String, name: String): EditCloudFileResult = error("unused")
        override suspend fun fetchCloudFileMetas(fsIds: List<Long>): Map<Long, CloudFileModel> = error("unused")
        override suspend fun fetchCloudFilePrelinks(fsIds: List<Long>): Map<Long, String> = error("unused")
        override suspend fun copyFromNetdisk(items: List<CloudFileModel>): Map<String, Long>? = error("unused")
        override suspend fun syncCloudFilesToCfs(fsIds: List<Long>, targetPath: String): List<Long>? {
            synced += "$targetPath $fsIds"
            return emptyList()
        }
    }

    /**
     * All calls throw, so none of these tests may activate a skill or fetch suggestions or skill
     * details.
     */
    private val skills = object : ExpertSkillResultHandler {
        override suspend fun activateSkillResult(skillId: Long): ApiResult<*> = error("unused")
        override suspend fun fetchSuggestionsResult(suggestions: List<String>): ApiResult<*> = error("unused")
        override suspend fun skillDetailResult(skillId: Long, source: String): ApiResult<EditSkillDetailApiResponse> = error("unused")
    }

    /**
     * The verdict depends on the file name suffix alone: "bad.exe" is Blocked and "a.txt" is
     * Passed, whatever the fsId or mime type.
     */
    private val risk = object : FileRiskProtocol {
        override suspend fun checkFileRisk(fileName: String, fsId: Long?, mimeType: String?): RiskResult =
            if (fileName.endsWith(".exe")) RiskResult.Blocked(1, "virus", "blocked") else RiskResult.Passed.INSTANCE
    }

    @Before
    fun koin() {
        // Started fresh before every test, because stop() tears the whole Koin context down
        // afterwards.
        startKoin { modules(module { single<UserSessionProvider> { session } }) }
    }

    @After
    fun stop() {
        // The cloud test sets session "s1" in this global state; resetting it here keeps that
        // session from leaking into the next test.
        SessionAllocation.updateState(null, null, null)
        stopKoin()
    }

    /**
     * The SessionProvider here always reports a null active session. So the "s1" seen in synced
     * can only come from the SessionAllocation state the cloud test sets.
     */
    private fun newVm(): EditComposerVM {
        val active = object : SessionProvider {
            override val activeSessionId: StateFlow<String?> = MutableStateFlow(null)
        }
        return EditComposerVM(
            LeftSiderEventChannel(), ProjectEventChannel(), BootSequenceRepository(active, queue),
            EditCloudAttachmentSyncHandler(cloudRepo, risk), cloudRepo, skills,
        )
    }

    @Test
    fun typedTextWithSkillGoesOutAsChatPayload() {
        val vm = newVm()
        // One idle right after construction lets any work the VM posted at startup run before the
        // test acts.
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // Skill id 12 is what the payload's skills array must later carry as skill_id.
        vm.onSkillSelected(
            EditSummonItem(12L, "summarize", "Summary", "", "", "", emptyList<Any>(), emptyList<Any>(), listOf("Summarize this"), null, null, "public", false),
        )
        looper.idle()
        // The editor applies the queued chip and reports back the text typed around it.
        val chip = vm.uiState.value.pendingCommands.filterIsInstance<EditPart.Chip>().single().chip
        // The chip token sits between "Please " and " this report". buildMessageJson therefore
        // splits the text into text, skill, text parts.
        vm.onReadableTextChange("Please " + RichInputUtils.chipToken(chip) + " this report")
        looper.idle()

        val state = vm.uiState.value
        // The payload is built with no extra ids, the state's replyId and the "office" scene. It
        // is encoded and parsed back so the test checks the JSON that would actually be sent.
        val payload = Json.parseToJsonElement(
            ChatPayloadBuilderKt.encodePayload(ChatPayloadBuilderKt.buildPayload(state, emptyList<Long>(), state.replyId, "office")),
        ).jsonObject
        assertEquals(12, payload["skills"]!!.jsonArray.single().jsonObject["skill_id"]!!.jsonPrimitive.int)
        val message = Json.parseToJsonElement(ChatPayloadBuilderKt.buildMessageJson(state)).jsonObject
        val rich = message["richInputContent"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("text", "skill", "text"), rich.map { it["type"]!!.jsonPrimitive.content })
        assertEquals("Please ", rich[0]["text"]!!.jsonPrimitive.content)

        // After this call the readable text is empty and the skill list is cleared.
        vm.clearContentKeepSession()
        looper.idle()
        assertEquals("", vm.uiState.value.readableText)
        assertTrue(vm.uiState.value.skills.isEmpty())
    }

    @Test
    fun cloudPickRunsThroughTheSyncChain() {
        // Set before the VM exists, so the session is already "s1" when the pick is synced.
        SessionAllocation.updateState("s1", null, null)
        val vm = newVm()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Builds a CloudFileModel through its generated serializer from three fields. For example,
        // file(2, "bad.exe") has fsId 2 and path /docs/bad.exe.
        fun file(id: Int, name: String): CloudFileModel = Json.decodeFromString(
            CloudFileModel.`$serializer`.INSTANCE as KSerializer<CloudFileModel>,
            """{"fsId":$id,"filePath":"/docs/$name","fileName":"$name"}""",
        )

        // Both files count as accepted, including the one the risk check will block. Acceptance is
        // reported before the check's outcome.
        val added = vm.onCloudAttachmentsPicked(EditCloudFileSource.CloudDisk, listOf(file(1, "a.txt"), file(2, "bad.exe")))
        assertEquals(2, added.acceptedCount)
        // Straight after the pick, every file carries a non-empty transId. tickets keeps them in
        // pick order.
        val tickets = vm.uiState.value.files.map { it.transId }
        assertTrue(tickets.all { it.isNotEmpty() })

        // File 1's transId turning empty is the sign that it passed the check and was synced.
        awaitState(vm) { state -> state.files.any { it.fsId == 1L && it.transId.isEmpty() } }
        // Only fsId 1 reached the sync call, with the session id as target. The blocked file was
        // never synced.
        assertEquals(listOf("s1 [1]"), synced)
        // The blocked file keeps exactly the transId it was given at pick time.
        assertEquals(tickets[1], vm.uiState.value.files.single { it.fsId == 2L }.transId)
    }

    @Test
    fun pickedExpertIsTheComposerMode() {
        val vm = newVm()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        vm.onExpertSelected(
            EditSummonItem(7L, "lawyer", "Lawyer", "", "", "", emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, null, "public", false),
        )
        looper.idle()
        // The mode's id is the expert's numeric id as a string: 7L becomes "7".
        assertEquals("7", ComposerModeStore.mode.value?.id)
        // ComposerModeStore is global and stop() doesn't reset it, so clearing it here also leaves
        // it null for later tests.
        vm.removeExpert()
        looper.idle()
        assertEquals(null, ComposerModeStore.mode.value)
    }

    /**
     * Checks the state, then sleeps 10 ms and idles the main looper, repeating until done holds.
     * After five seconds it fails with the current file list in the message.
     */
    private fun awaitState(vm: EditComposerVM, done: (EditComposerUiState) -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5_000
        while (!done(vm.uiState.value)) {
            check(System.currentTimeMillis() < end) { "state never settled: ${vm.uiState.value.files}" }
            Thread.sleep(10)
            looper.idle()
        }
    }
}
