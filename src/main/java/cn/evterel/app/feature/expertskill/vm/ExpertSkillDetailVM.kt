/*
 * Loads one expert or skill resource and drives its detail screen through a single
 * ExpertSkillDetailState that the screen reads via uiState. applyRouteArgs must run first: it
 * fixes routeArgs and scope, starts the system-skill prefetch that startEdit later awaits, and
 * triggers load. Each repository call goes through identityContext.request and is turned into a
 * Result, while cancellation is always rethrown so viewModelScope can stop work. For experts, an
 * agreement status is resolved once and shared through expertAuthStatus and expertAuthJob; use()
 * waits on it before summoning. One-shot fields such as toast, shouldExit and summoned are cleared
 * by the matching consume methods once the screen has acted on them.
 */
package cn.evterel.app.feature.expertskill.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSummonExpertTask
import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.feature.expertskill.business.ExpertSkillLoginGate
import cn.evterel.app.feature.expertskill.data.ExpertSkillRepository
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.SkillStatus

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import newhome.AppGraph
import newhome.ExpertSkillActionResult
import newhome.ExpertSkillAnalytics
import newhome.ExpertSkillDetailState
import newhome.ExpertSkillPromptBuilder
import newhome.ExpertSkillRouteArgs
import newhome.MoreMenuItem
import newhome.ResourceFormatter
import newhome.SkillResource
import newhome.UiEvent
import newhome.isSystemSkill
import newhome.skillTypeOf

import org.koin.core.annotation.InjectedParam

/**
 * identityContext is supplied by the caller when Koin resolves this ViewModel; every request,
 * publish and sendToHome call in this class goes through it.
 */
internal class ExpertSkillDetailVM(
    internal val repository: ExpertSkillRepository,
    private val leftSiderEventChannel: LeftSiderEventChannel,
    @InjectedParam private val identityContext: ExpertSkillContext,
) : ViewModel() {

    /**
     * Every change goes through update, so coroutines that finish at the same time each copy the
     * latest state instead of overwriting one another's fields.
     */
    private val stateFlow = MutableStateFlow(ExpertSkillDetailState())
    val uiState = stateFlow.asStateFlow()

    private var routeArgs: ExpertSkillRouteArgs = ExpertSkillRouteArgs()
    /**
     * Bumped by each load that passes the skillId check; a launched load compares its captured
     * number to this, so if load 1 finishes after load 2 started, 1 != 2 and its result is
     * dropped.
     */
    private var loadSequence: Int = 0
    /**
     * Makes applyRouteArgs take effect only on the first call, so repeated calls neither restart
     * the prefetch nor reload.
     */
    private var routeApplied: Boolean = false

    private var scope: ExpertSkillScope = ExpertSkillScope.Public
    /**
     * Agreement status cached by ensureExpertAuth or confirmAgreement; once set, no further
     * featureAuth request is made.
     */
    private var expertAuthStatus: Int? = null
    /**
     * Shared so that callers arriving while the status query runs await the same request instead
     * of starting another.
     */
    private var expertAuthJob: Deferred<Int>? = null
    /**
     * Null until applyRouteArgs runs; awaitSystemSkills then returns an empty list without
     * waiting.
     */
    private var prefetchJob: Deferred<List<SkillResource>>? = null

    fun applyRouteArgs(args: ExpertSkillRouteArgs) {
        if (routeApplied) return
        routeApplied = true
        routeArgs = args
        // True when the caller came from "ai" or asked for the skill tab, so from="ai" gives the
        // skill tab whatever tab says.
        val skillTab =
            args.from == "ai" ||
                args.tab == ExpertSkillTab.Skill.value
        // from="ai" forces Personal regardless of args.scope; this scope is what loadDetail sends
        // to repository.detail.
        scope = if (
            args.scope == ExpertSkillScope.Personal.value ||
            args.from == "ai"
        ) {
            ExpertSkillScope.Personal
        } else {
            ExpertSkillScope.Public
        }
        // showUseExpertButton is true only for a non-skill tab opened from "created"; isPersonal
        // set here later keeps selectedScope Personal after the detail arrives.
        stateFlow.update {
            it.copy(
                isSkillTab = skillTab,
                showUseExpertButton = !skillTab && args.from == "created",
                isPersonal = scope == ExpertSkillScope.Personal,
                selectedScope = scope,
            )
        }
        // Started before load so the system-skill fetch runs alongside the detail request.
        prefetchSystemSkills()
        load()
    }

    fun load() {
        val skillId = routeArgs.skillId
        // A non-positive id means nothing to fetch: loading is cleared, no request is made and
        // loadSequence is left unchanged.
        if (skillId <= 0L) {
            stateFlow.update { it.copy(loading = false, resource = null) }
            return
        }
        val sequence = ++loadSequence
        // Clearing resource and history keeps the previous detail from showing while the new
        // request runs.
        stateFlow.update { it.copy(loading = true, resource = null, history = null) }
        viewModelScope.launch {
            val detail = loadDetail(skillId)
            // A newer load has started; drop this result.
            if (sequence != loadSequence) return@launch
            if (detail == null) {
                stateFlow.update { it.copy(loading = false, resource = null) }
                return@launch
            }
            val resolvedScope = detail.resource.scope
            // isSkillTab only ever turns on here, either from the route or because the loaded
            // resource is a skill. selectedScope stays Personal when the route forced it and
            // otherwise takes the server's scope, which runStatusAction later sends.
            stateFlow.update {
                it.copy(
                    loading = false,
                    resource = detail.resource,
                    history = detail.history,
                    isSkillTab = it.isSkillTab || detail.resource.resourceType == ExpertSkillTab.Skill,
                    isSystemSkill = isSystemSkill(detail.resource, resolvedScope, routeArgs.from),
                    selectedScope = if (it.isPersonal) ExpertSkillScope.Personal else resolvedScope,
                )
            }
            // Starts the agreement query as soon as an expert is shown, so use() may find it
            // already resolved.
            if (detail.resource.resourceType == ExpertSkillTab.Expert) {
                ensureExpertAuth()
            }
            // An empty route source is reported as "market".
            ExpertSkillAnalytics.trackLoad(
                detail.resource,
                routeArgs.source.ifEmpty { "market" },
            )
        }
    }

    // Falls back to the cached list entry when the detail request fails.
    private suspend fun loadDetail(skillId: Long) =
        (
            try {
                // Wrapping everything but cancellation means a cancelled load ends instead of
                // falling back to the cached entry.
                Result.success(identityContext.request { repository.detail(skillId, scope) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            ).getOrElse { error ->
            AppGraph.logger.w(tag = "expertSkill") {
                "详情加载失败 skillId=$skillId: ${error.message}"
            }
            // With no cached entry this yields null, which load turns into an empty, non-loading
            // state.
            identityContext.findEntry(skillId)?.let { cached ->
                AppGraph.logger.i(tag = "expertSkill") {
                    "详情接口不可用，改用列表数据渲染 skillId=$skillId"
                }
                identityContext.request { repository.detailFrom(cached) }
            }
        }

    /**
     * An empty prompt means the main use button; a non-empty one is a suggested query whose
     * zero-based position is reported plus one, so position 0 is sent as 1.
     */
    fun use(
        prompt: String = "",
        position: Int? = null,
    ) {
        val resource = uiState.value.resource ?: return
        val isSkill = uiState.value.isSkillTab
        if (prompt.isNotEmpty()) {
            ExpertSkillAnalytics.track(
                "click_type" to "suggest_query_item",
                "expose_page" to (if (!isSkill) "specialist_details" else "skill_details"),
                "skill_name" to (if (isSkill) resource.name else null),
                "specialist_name" to (if (isSkill) null else resource.name),
                "query_content" to prompt,
                "query_content_located" to position?.plus(1),
            )
        } else if (isSkill) {
            ExpertSkillAnalytics.track(
                "expose_page" to "skill_details",
                "click_type" to "use_dialogue_button",
                "skill_name" to resource.name,
                "skill_type" to skillTypeOf(resource),
            )
        }
        // Experts need both login and the agreement; a refused login is still tracked as an
        // unsuccessful summon.
        if (resource.resourceType == ExpertSkillTab.Expert) {
            if (!ExpertSkillLoginGate.ensureLoggedIn()) {
                trackSummonClick(resource, summonOnly = false, summonResult = false)
                return
            }
            viewModelScope.launch {
                // 1 is the value confirmAgreement stores after authorize succeeds; any other
                // value, including the 0 used when the query fails, opens the dialog and keeps the
                // prompt for confirmAgreement.
                if (awaitExpertAuth() != 1) {
                    stateFlow.update {
                        it.copy(
                            showAgreementDialog = true,
                            agreementPrompt = prompt,
                        )
                    }
                    return@launch
                }
                val summoned = performUse(resource, prompt)
                trackSummonClick(resource, summonOnly = false, summonResult = summoned)
            }
        } else {
            // Skills skip the agreement and the summon tracking.
            if (!ExpertSkillLoginGate.ensureLoggedIn()) return
            viewModelScope.launch {
                performUse(resource, prompt)
            }
        }
    }

    /**
     * isProcessing blocks a second tap while a status request runs; runStatusAction clears it in
     * every outcome.
     */
    fun install() {
        val resource = uiState.value.resource ?: return
        if (uiState.value.isProcessing || !ExpertSkillLoginGate.ensureLoggedIn()) return
        ExpertSkillAnalytics.track(
            "expose_page" to "skill_details",
            "click_type" to "install_skill",
            "skill_name" to resource.name,
            "skill_type" to skillTypeOf(resource),
        )
        stateFlow.update { it.copy(isProcessing = true) }
        viewModelScope.launch {
            // Falls back to Enabled when the server returns no status; the installed event is
            // published before shouldExit asks the screen to close.
            runStatusAction("activate", resource).onSuccess { status ->
                stateFlow.update {
                    it.copy(
                        resource = it.resource?.copy(status = status.status ?: SkillStatus.Enabled),
                    )
                }
                identityContext.publish(UiEvent.SkillInstalledEvent(ResourceFormatter.installedMessage(resource.name)))
                stateFlow.update { it.copy(shouldExit = true) }
            }.onFailure { error ->
                stateFlow.update {
                    it.copy(
                        toast = error.message ?: "操作失败",
                    )
                }
            }
        }
    }

    /**
     * Tracking runs before the login check, so the edit click is recorded even when login is
     * refused.
     */
    fun startEdit() {
        val resource = uiState.value.resource ?: return
        val isSkillTab = uiState.value.isSkillTab
        ExpertSkillAnalytics.track(
            "expose_page" to (if (isSkillTab) "create_skill" else "create_specialist"),
            "click_type" to "state_button",
            "specialist_name" to (if (isSkillTab) null else resource.name),
            "skill_name" to (if (isSkillTab) resource.name else null),
            "skill_type" to (if (isSkillTab) skillTypeOf(resource) else null),
            "state_type" to "edit",
        )
        if (!ExpertSkillLoginGate.ensureLoggedIn()) return
        viewModelScope.launch {
            // Waits at most 1.5 s for the prefetch; on timeout or failure findSystemSkill is given
            // an empty list.
            val systemSkills = awaitSystemSkills()
            val params = ExpertSkillPromptBuilder.instance.findSystemSkill(systemSkills, resource.resourceType)
            val prompt = if (resource.resourceType == ExpertSkillTab.Expert) {
                ResourceFormatter.expertEditPrompt(resource.name, resource.code)
            } else {
                ResourceFormatter.skillEditPrompt(resource.name, resource.code)
            }
            identityContext.sendToHome(
                leftSiderEventChannel,
                ExpertSkillPromptBuilder.instance.buildCreateRequestFromSkill(
                    resource,
                    prompt,
                    params,
                ),
            )
            // Set regardless of outcome, unlike performUse, which stores sendToHome's result;
            // consumeHomeRequest resets it.
            stateFlow.update { it.copy(summoned = true) }
        }
    }

    /**
     * Runs the action stored by selectMenuItem; Uninstall and Delete both send "delete" and differ
     * only in the reload message.
     */
    fun confirmDangerousAction() {
        val action = uiState.value.pendingMenuAction ?: return
        if (uiState.value.isProcessing) return
        val resource = uiState.value.resource ?: return
        if (!ExpertSkillLoginGate.ensureLoggedIn()) return
        stateFlow.update { it.copy(isProcessing = true) }
        viewModelScope.launch {
            runStatusAction("delete", resource)
                .onSuccess { status ->
                    stateFlow.update { it.copy(pendingMenuAction = null) }
                    // When the server does not report the item deleted, the pending action is
                    // cleared and the screen stays open without a message.
                    if (status.isDeleted) {
                        val message =
                            when (action) {
                                ExpertSkillMenuAction.Uninstall -> ResourceFormatter.uninstalledMessage(resource.name)
                                else -> ResourceFormatter.deletedMessage(resource.name)
                            }
                        identityContext.publish(UiEvent.ReloadEvent(message))
                        stateFlow.update { it.copy(shouldExit = true) }
                    }
                }
                .onFailure { error ->
                    AppGraph.logger.w(tag = "expertSkill") {
                        "删除失败 skillId=${resource.id}: ${error.message}"
                    }
                    stateFlow.update {
                        it.copy(
                            pendingMenuAction = null,
                            toast = error.message ?: "操作失败",
                        )
                    }
                }
        }
    }

    /**
     * Any status other than Enabled counts as inactive, so an Enabled skill is deactivated and
     * every other status activates; state_type follows the same split.
     */
    fun toggleSkillStatus() {
        val resource = uiState.value.resource ?: return
        if (uiState.value.isProcessing || !ExpertSkillLoginGate.ensureLoggedIn()) return
        val currentStatus = resource.status
        ExpertSkillAnalytics.track(
            "expose_page" to "skill_details",
            "click_type" to "state_button",
            "skill_name" to resource.name,
            "skill_type" to skillTypeOf(resource),
            "state_type" to (if (currentStatus == SkillStatus.Enabled) "forbidden" else "enable"),
        )
        val activate = resource.status != SkillStatus.Enabled
        val operation = if (activate) "activate" else "deactivate"
        stateFlow.update { it.copy(isProcessing = true) }
        viewModelScope.launch {
            runStatusAction(operation, resource).onSuccess { status ->
                stateFlow.update {
                    it.copy(
                        resource = it.resource?.copy(
                            status = status.status ?: if (activate) SkillStatus.Enabled else SkillStatus.Disabled,
                        ),
                        toast = if (activate) "启用成功" else "禁用成功",
                    )
                }
            }.onFailure { error ->
                stateFlow.update {
                    it.copy(
                        toast = error.message ?: "操作失败",
                    )
                }
            }
        }
    }

    /**
     * Closes the menu first; Edit goes straight to startEdit, while Uninstall and Delete only
     * record the click and store the action until confirmDangerousAction or
     * dismissDangerousAction.
     */
    fun selectMenuItem(item: MoreMenuItem) {
        stateFlow.update { it.copy(moreMenuOpen = false) }
        when (item.action) {
            ExpertSkillMenuAction.Edit -> startEdit()
            ExpertSkillMenuAction.Uninstall,
            ExpertSkillMenuAction.Delete -> {
                trackStateButtonClick(item.action)
                stateFlow.update { it.copy(pendingMenuAction = item.action) }
            }
        }
    }

    /**
     * state_type is "delete" for both Uninstall and Delete.
     */
    private fun trackStateButtonClick(action: ExpertSkillMenuAction) {
        val resource = uiState.value.resource ?: return
        val isSkillTab = uiState.value.isSkillTab
        ExpertSkillAnalytics.track(
            "expose_page" to (if (isSkillTab) "create_skill" else "create_specialist"),
            "click_type" to "state_button",
            "specialist_name" to (if (isSkillTab) null else resource.name),
            "skill_name" to (if (isSkillTab) resource.name else null),
            "skill_type" to (if (isSkillTab) skillTypeOf(resource) else null),
            "state_type" to "delete",
        )
    }

    /**
     * Declining is tracked as a failed summon with first_use 1.
     */
    fun dismissAgreement() {
        val resource = uiState.value.resource
        stateFlow.update { it.copy(showAgreementDialog = false, agreementPrompt = "") }
        if (resource != null) {
            trackSummonClick(resource, summonOnly = true, summonResult = false)
        }
    }

    fun confirmAgreement() {
        val resource = uiState.value.resource ?: return
        // Read before the update below clears agreementPrompt.
        val prompt = uiState.value.agreementPrompt
        stateFlow.update { it.copy(showAgreementDialog = false, agreementPrompt = "") }
        viewModelScope.launch {
            try {
                identityContext.request { repository.authorize() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AppGraph.logger.w(tag = "expertSkill") {
                    "专家协议授权失败: ${e.message}"
                }
                stateFlow.update { it.copy(toast = e.message ?: "操作失败") }
                return@launch
            }
            // Caching 1 lets later use() calls skip the dialog without another featureAuth
            // request, since ensureExpertAuth checks this field before expertAuthJob.
            expertAuthStatus = 1
            val summoned = performUse(resource, prompt)
            trackSummonClick(resource, summonOnly = true, summonResult = summoned)
        }
    }

    /**
     * first_use is 1 for calls made from the agreement dialog and 0 for calls from use();
     * summon_result reports whether sendToHome succeeded.
     */
    private fun trackSummonClick(
        resource: SkillResource,
        summonOnly: Boolean,
        summonResult: Boolean,
    ) {
        ExpertSkillAnalytics.track(
            "expose_page" to "specialist_details",
            "click_type" to "summon_specialist",
            "specialist_name" to resource.name,
            "specialist_type" to skillTypeOf(resource),
            "first_use" to (if (summonOnly) 1 else 0),
            "summon_result" to (if (summonResult) 1 else 0),
        )
    }

    /**
     * Each consume or dismiss method resets one flag after the screen has handled it, so the same
     * exit, navigation or toast is not acted on twice.
     */
    fun consumeExit() {
        stateFlow.update { it.copy(shouldExit = false) }
    }

    fun consumeHomeRequest() {
        stateFlow.update { it.copy(summoned = false) }
    }

    fun dismissDangerousAction() {
        stateFlow.update { it.copy(pendingMenuAction = null) }
    }

    fun dismissMoreMenu() {
        stateFlow.update { it.copy(moreMenuOpen = false) }
    }

    fun toggleMoreMenu() {
        stateFlow.update { it.copy(moreMenuOpen = !it.moreMenuOpen) }
    }

    fun notifyDisabled() {
        stateFlow.update { it.copy(toast = "技能已禁用") }
    }

    fun consumeToast() {
        stateFlow.update { it.copy(toast = null) }
    }

    private suspend fun awaitExpertAuth(): Int =
        ensureExpertAuth().await()

    /**
     * Checks in order: the cached status, wrapped in an async that simply returns it; then the
     * existing job; then a new query. A failed query yields 0, which is cached like any other
     * status, so later calls reuse it.
     */
    private fun ensureExpertAuth(): Deferred<Int> {
        expertAuthStatus?.let {
            return viewModelScope.async { it }
        }
        expertAuthJob?.let { return it }
        return viewModelScope
            .async {
                val status = (
                    try {
                        Result.success(identityContext.request { repository.featureAuth() })
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    )
                    .onFailure {
                        AppGraph.logger.w(tag = "expertSkill") {
                            "专家协议状态查询失败: ${it.message}"
                        }
                    }
                    .getOrDefault(0)
                expertAuthStatus = status
                status
            }.also { expertAuthJob = it }
    }

    /**
     * An empty prompt falls back to the first non-blank alias, or to an empty string when none
     * exists; aliases ["", "draw"] give "draw".
     */
    private suspend fun performUse(
        resource: SkillResource,
        prompt: String,
    ): Boolean {
        val resolvedPrompt = prompt.ifEmpty {
            resource.aliases.filterNot { it.isBlank() }.firstOrNull().orEmpty()
        }
        val request =
            if (resource.resourceType == ExpertSkillTab.Expert) {
                ExpertSkillPromptBuilder.instance.buildUseExpertRequest(resource, resolvedPrompt)
            } else {
                ExpertSkillPromptBuilder.instance.buildUseSkillRequest(resource, resolvedPrompt)
            }
        // summoned mirrors sendToHome's result, and appendEntryId runs only when the send
        // succeeded.
        val summoned = identityContext.sendToHome(leftSiderEventChannel, request)
        stateFlow.update { it.copy(summoned = summoned) }
        if (summoned) {
            GenflowSummonExpertTask.appendEntryId()
        }
        return summoned
    }

    // Resets the processing flag however the status request ends.
    private suspend fun runStatusAction(
        action: String,
        target: SkillResource,
    ): Result<ExpertSkillActionResult> =
        try {
            try {
                Result.success(
                    identityContext.request {
                        // Sends selectedScope from state rather than the route scope, so it
                        // follows the scope resolved after load.
                        repository.updateStatus(action, target.id, stateFlow.value.selectedScope)
                    },
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } finally {
            stateFlow.update { it.copy(isProcessing = false) }
        }

    /**
     * Returns empty both when no prefetch was started and when 1,500 ms pass; the timeout cancels
     * only this await, not the prefetch itself.
     */
    private suspend fun awaitSystemSkills(): List<SkillResource> {
        val job = prefetchJob ?: return emptyList()
        val skills = withTimeoutOrNull(1_500L) { job.await() }
        if (skills == null) {
            AppGraph.logger.w(tag = "expertSkill") {
                "系统技能预取等待超时，编辑回填将不带创建器胶囊"
            }
        }
        return skills ?: emptyList()
    }

    /**
     * Failures are logged and become an empty list, so any caller awaiting prefetchJob never sees
     * an exception other than cancellation.
     */
    private fun prefetchSystemSkills() {
        prefetchJob = viewModelScope.async {
            (
                try {
                    Result.success(identityContext.request { repository.browse(ExpertSkillTab.Skill, ExpertSkillScope.System, "", 1).items })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                )
                .onFailure {
                    AppGraph.logger.w(tag = "expertSkill") {
                        "系统技能预取失败: ${it.message}"
                    }
                }
                .getOrDefault(emptyList())
        }
    }
}
