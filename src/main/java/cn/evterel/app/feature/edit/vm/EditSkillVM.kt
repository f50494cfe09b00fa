/*
 * Drives the skill-suggestion strip of the edit screen: it loads a layout once, picks the skill
 * ids for the current scene, fetches their suggestions and caches them per scene. A click runs one
 * install at a time: activate the skill, then optionally pass an import gate of two prompts, then
 * emit an install effect. UI state goes out through a StateFlow and one-shot events go out through
 * a SharedFlow. Each prompt waits on a CompletableDeferred that the UI callbacks complete, so the
 * UI must answer each prompt through the matching on… method.
 */
package cn.evterel.app.feature.edit.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.filepicker.FilePickerFileType
import cn.evterel.app.feature.edit.ui.screen.EditSugScene
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putValue
import cn.evterel.app.foundation.ubc.putParam
import newhome.ActivateSkillResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.EditLayoutRepository
import newhome.EditSkillUiState
import newhome.EditSugContextSource
import newhome.EditSugLayout
import newhome.EditSugRepository
import newhome.EditSugSelector
import newhome.EditSuggestion
import newhome.SkillInstallInfo
import newhome.parseFileTypes
import org.koin.core.annotation.Provided

/**
 * Suggestion presenter over [EditSugRepository] + [EditLayoutRepository].
 */
class EditSkillVM(
    private val layoutRepository: EditLayoutRepository,
    private val sugRepository: EditSugRepository,
    @Provided contextSource: EditSugContextSource,
) : ViewModel() {
    private val uiStateFlow = MutableStateFlow(EditSkillUiState())
    val uiState: StateFlow<EditSkillUiState> = uiStateFlow.asStateFlow()

    /**
     * Has no replay, so effects emitted while no collector is subscribed are dropped and not
     * redelivered.
     */
    private val effectFlow = MutableSharedFlow<EditSkillEffect>(extraBufferCapacity = 8)
    val effects: SharedFlow<EditSkillEffect> = effectFlow.asSharedFlow()

    private var currentScene: EditSugScene = EditSugScene.Office
    /**
     * Holds only non-empty fetch results, and a cached scene is served without fetching again,
     * even after a newer layout arrives.
     */
    private val sugsByScene = mutableMapOf<EditSugScene, List<EditSuggestion>>()
    private var layout: EditSugLayout? = null
    /**
     * Stays false when the context source had nothing at construction, so uncached scenes then
     * never fetch.
     */
    private var layoutLoaded = false
    private var sceneJob: Job? = null
    /**
     * The running install; it guards against concurrent clicks and is cancelled when the session
     * changes.
     */
    private var sugJob: Job? = null
    private var sessionId: String? = null

    /**
     * Pending answers from the UI; each is null while no prompt is open.
     */
    private var importPick: CompletableDeferred<Boolean>? = null
    private var importChoice: CompletableDeferred<Boolean>? = null

    init {
        if (contextSource.current() != null) {
            loadLayout()
        }
    }

    fun onSceneChanged(next: EditSugScene) {
        // Starts as Office, so switching to Office first does nothing.
        if (currentScene == next) return
        currentScene = next
        loadSug(next)
    }

    fun onSessionChanged(sessionId: String) {
        if (this.sessionId == sessionId) return
        this.sessionId = sessionId
        // Abandons any install in progress, including one suspended at an import prompt.
        sugJob?.cancel()
    }

    fun onSugClick(sug: EditSuggestion) {
        // Logged even when the click is then ignored because an install is already running.
        logSugClick(sug)
        if (sugJob?.isActive == true) return
        sugJob = viewModelScope.launch { installSug(sug) }
    }

    fun onImportClick() {
        val slot = importChoice
        // complete returns false when the slot was already answered, so a stale or repeated tap
        // only hides the prompt.
        if (slot == null || !slot.complete(true)) clearImportPending()
    }

    fun onImportDismiss() {
        val slot = importChoice
        if (slot == null || !slot.complete(false)) clearImportPending()
    }

    /** Completes the pending import pick with [accepted]. */
    fun onImportPickSettled(accepted: Boolean) {
        // Does nothing if no file pick is waiting.
        importPick?.complete(accepted)
    }

    private fun loadLayout() {
        viewModelScope.launch {
            // Each new layout emission cancels the previous handler, replaces the layout and
            // refreshes the current scene.
            layoutRepository.getLayout().collectLatest { result ->
                ensureActive()
                layout = result.data
                layoutLoaded = true
                loadSug(currentScene)
            }
        }
    }

    private fun loadSug(scene: EditSugScene) {
        // Cancelled before the cache check, so an older fetch cannot overwrite a cached scene
        // shown afterwards.
        if (sceneJob != null) {
            sceneJob?.cancel()
        }
        val cached = sugsByScene[scene]
        if (cached != null) {
            uiStateFlow.update { it.copy(suggestions = cached) }
            return
        }
        // Before the layout arrives, uncached scenes show nothing; the layout collector calls back
        // here once it has loaded.
        if (!layoutLoaded) return
        val skillIds = EditSugSelector.selectSceneList(layout, scene).filterIsInstance<String>()
        sceneJob = viewModelScope.launch {
            val result = sugRepository.fetchSuggestionsResult(skillIds)
            val suggestions = (result.data as? List<*>)?.filterIsInstance<EditSuggestion>()
            // An empty or failed result leaves both the cache and the visible list unchanged.
            if (!suggestions.isNullOrEmpty()) {
                ensureActive()
                // Drops results for a scene the user has already left.
                if (currentScene == scene) {
                    sugsByScene[scene] = suggestions
                    uiStateFlow.update { it.copy(suggestions = suggestions) }
                }
            }
        }
    }

    private suspend fun emitEffect(effect: EditSkillEffect) {
        // Keeps a cancelled install from emitting toasts or prompts after the cancellation.
        coroutineContext.ensureActive()
        effectFlow.emit(effect)
    }

    private suspend fun installSug(sug: EditSuggestion) {
        if (!activate(sug)) return
        val pre = sug.preResource
        // Without an enabled pre-resource, the skill installs right after activation.
        if (pre?.enabled != true) {
            installSkill(sug)
            return
        }
        // Each prompt is awaited only if the previous one cleared the gate.
        val granted = awaitImportChoice(sug) && awaitImportPick(parseFileTypes(pre.fileTypes))
        // A non-mandatory gate still installs after a refusal, e.g. mandatory=false with the
        // choice declined gives install.
        if (pre.mandatory && !granted) return
        installSkill(sug)
    }

    private suspend fun activate(sug: EditSuggestion): Boolean {
        // A non-positive id cannot be activated, so the install stops here.
        if (sug.skillId <= 0) return false
        // Any non-zero status is treated as already active, so no request is sent.
        if (sug.status != 0) return true
        uiStateFlow.update { it.copy(importPending = true) }
        val result = try {
            emitEffect(EditSkillEffect.PlainToast)
            sugRepository.activateSkillResult(sug.skillId)
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine stops; any other failure becomes an
            // ApiError and ends in the info toast.
            if (e is CancellationException) throw e
            ApiResult.ApiError<Any>(e.message, e)
        } finally {
            // Clears the busy flag on success, failure and cancellation.
            uiStateFlow.update { it.copy(importPending = false) }
        }
        coroutineContext.ensureActive()
        if (result !is ApiResult.ApiSuccess<*>) {
            emitEffect(EditSkillEffect.InfoToast)
            return false
        }
        // A zero or missing status counts as installed.
        val status = (result.data as? ActivateSkillResponse)?.data?.status
            ?.takeIf { it != 0 }
            ?: 1
        // For example, a response status of 0 or null is stored as 1, and a status of 2 is kept as
        // 2.
        applySkillUpdate(sug.skillId, status)
        emitEffect(EditSkillEffect.SuccessToast)
        return true
    }

    private suspend fun installSkill(sug: EditSuggestion) {
        // Takes the first non-blank string and trims it, e.g. ["", "  write  "] gives "write";
        // with none, nothing is installed.
        val prompt = sug.defaultPrompt.filterIsInstance<String>().firstOrNull { it.isNotBlank() }?.trim()
        if (prompt.isNullOrEmpty()) return
        emitEffect(
            EditSkillEffect.SkillsInstalled(
                SkillInstallInfo(sug.skillId.toInt(), sug.title, "public", prompt, sug.preResource?.enabled == true)
            )
        )
    }

    // Import gate

    private suspend fun awaitImportChoice(sug: EditSuggestion): Boolean {
        val slot = CompletableDeferred<Boolean>()
        // Published before the UI state, so a tap that arrives after the prompt appears finds this
        // slot.
        importChoice = slot
        uiStateFlow.update { it.copy(importChoice = sug) }
        return try {
            slot.await()
        } finally {
            // Compared by identity, so a newer prompt that has replaced the slot is not cleared by
            // an older one finishing.
            if (importChoice === slot) {
                importChoice = null
                clearImportPending()
            }
        }
    }

    private fun clearImportPending() {
        if (uiStateFlow.value.importChoice != null) {
            uiStateFlow.update { it.copy(importChoice = null) }
        }
    }

    private suspend fun awaitImportPick(types: List<FilePickerFileType>): Boolean {
        // An empty type list fails the gate without opening a picker.
        if (types.isEmpty()) {
            emitEffect(EditSkillEffect.FileImportUnavailable)
            return false
        }
        val slot = CompletableDeferred<Boolean>()
        importPick = slot
        try {
            // Only the first type picks the effect: IMAGE first gives Dismissed, whatever follows,
            // and otherwise every type name is sent lowercased.
            when (types.first()) {
                FilePickerFileType.IMAGE -> emitEffect(EditSkillEffect.Dismissed)
                else -> emitEffect(EditSkillEffect.IntakeError(types.map { it.name.lowercase() }))
            }
            return slot.await()
        } finally {
            // Cleared even on cancellation, so a late onImportPickSettled then does nothing.
            importPick = null
        }
    }

    // Telemetry

    private fun logSugClick(sug: EditSuggestion) {
        // Sends fixed event, page and value ids, plus the suggestion title as the skill name.
        UbcTracker.logEvent(
            ubcId = "9260",
            params = {
                putPage("workspace_homepage")
                putValue("workspace_homepage_click")
            },
            ext = {
                putParam("click_type", "skill_button")
                putParam("skill_name", sug.title)
            },
        )
    }

    private fun applySkillUpdate(skillId: Long, status: Int) {
        // Iterates over a snapshot of the keys while writing values back into the same map.
        for (scene in sugsByScene.keys.toList()) {
            val cached = sugsByScene[scene] ?: continue
            if (cached.any { it.skillId == skillId }) {
                sugsByScene[scene] = cached.map { if (it.skillId == skillId) it.copy(it.id, it.title, it.skillId, it.avatar, it.darkAvatar, it.description, it.defaultPrompt, it.preResource, status) else it }
            }
        }
        // The visible list is updated separately because it may differ from any cached entry.
        uiStateFlow.update { state ->
            state.copy(suggestions = state.suggestions.map { if (it.skillId == skillId) it.copy(it.id, it.title, it.skillId, it.avatar, it.darkAvatar, it.description, it.defaultPrompt, it.preResource, status) else it })
        }
    }
}
