/*
 * Backs the preview screen for one web-app site. It loads the site snapshot and its preview token,
 * and runs name, domain, visibility and publish-status updates through the repository. Remote
 * changes for the site arrive through the collector in observeRemoteChanges. While a publish or
 * update is running, each change is parked in pendingChange and reloaded by replayPendingChange
 * once that operation ends. The revision counter grows with each accepted change, so
 * preparePublishPanel can tell when a change landed during its own load. initialize must come
 * first because it sets siteId, starts the collector and runs the first load; successful edits are
 * then broadcast as "sitestatus:change" through NotificationCenter.
 */
package cn.evterel.app.feature.webapp.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.evterel.app.feature.webapp.WebAppPublishClickContent
import cn.evterel.app.feature.webapp.data.WebAppDataException
import cn.evterel.app.feature.webapp.data.WebAppStatusAction
import cn.evterel.app.feature.webapp.data.WebAppVisibility
import cn.evterel.app.feature.webapp.sync.WebAppSiteSync
import cn.evterel.app.feature.webapp.sync.siteChangesOf

import co.touchlab.kermit.Severity

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import newhome.AppGraph
import newhome.NotificationCenter
import newhome.WebAppApi
import newhome.WebAppEventTracker
import newhome.WebAppItem
import newhome.WebAppItemComparator
import newhome.WebAppItemUpdater
import newhome.WebAppStatusMapper
import newhome.WebAppStatusSource
import newhome.WebAppUiState
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class WebAppPreviewViewModel(
    private val repository: WebAppApi,
) : ViewModel() {
    /**
     * Every write assigns a new value, so Compose observers always see a complete state.
     */
    var uiState by mutableStateOf(WebAppUiState())
        private set
    /**
     * Empty until initialize assigns it; load, refreshRemoteModified and preparePublishPanel all
     * read it.
     */
    var siteId = ""
        private set
    /**
     * Non-null after the first observeRemoteChanges call, which prevents a second collector from
     * starting.
     */
    private var remoteChangesJob: Job? = null
    /**
     * Each new load, preparePublishPanel and updatePublishStatus cancels the previous load, so an
     * older read cannot overwrite a newer state.
     */
    private var loadJob: Job? = null
    /**
     * Holds only the newest deferred change, because a later one replaces an earlier one before it
     * is replayed.
     */
    private var pendingChange: WebAppStatusSource? = null
    private var publishPanelVisible = false
    private var publishPanelJob: Job? = null
    /**
     * Counts only accepted remote changes. Its absolute value has no meaning; only its equality
     * with a saved copy matters.
     */
    private var revision = 0L

    val item: WebAppItem?
        get() = uiState.item

    // Logs only when the severity passes the logger's configured minimum.
    private inline fun log(severity: Severity, message: () -> String) {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= severity) {
            // The message lambda runs only after the severity check passes, so filtered messages
            // cost no string building.
            logger.log(severity, TAG, null, message())
        }
    }

    /**
     * Re-reads the site after a domain edit so that domain and preview URL come from the server.
     * It runs in its own untracked job, so load cancellation does not stop it.
     */
    private fun calibrateAfterDomainEdit(siteId: String) {
        viewModelScope.launch {
            runCatching { repository.info(siteId) }
                .onSuccess { snapshot ->
                    log(Severity.Info) {
                        "calibrate webapp after domain edit $siteId -> ${snapshot.domainUrl}"
                    }
                    uiState = uiState.withItem(snapshot)
                    // The preview URL may have changed along with the domain, so the token is
                    // fetched again for the new URL.
                    loadPreviewToken(snapshot.previewUrl)
                }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    // Cancellation was rethrown above, so only real failures reach this point, and
                    // they leave the current item untouched.
                    log(Severity.Warn) { "calibrate webapp after domain edit failed: ${e.message}" }
                }
        }
    }

    fun closePublishPanelSession() {
        // The job state is read before cancel, because a cancelled job reports isActive as false
        // at once.
        val preparing = publishPanelJob?.isActive == true
        publishPanelJob?.cancel()
        publishPanelVisible = false
        uiState = uiState.copy(updating = false, pendingRefresh = false)
        if (preparing) {
            val change = pendingChange
            pendingChange = null
            // The load happens only when preparation was interrupted. Passing the deferred change
            // makes loadSiteSnapshot wait for its expected status.
            load(siteId, change)
        }
    }

    fun load(siteId: String, change: WebAppStatusSource? = null) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            runCatching { loadSiteSnapshot(siteId, change) }
                .onSuccess { item ->
                    log(Severity.Info) { "load webapp $siteId -> ${item.name}, status=${item.publishStatus}" }
                    // Tells whether the freshly loaded item is the same item as the one already
                    // shown, according to WebAppItemComparator.
                    val sameItem = uiState.item?.let { current -> WebAppItemComparator.isSameItem(item, current) } == true
                    // True only when the change maps to a status and the loaded item's status
                    // differs from it. A change that maps to null gives false.
                    val statusChanged = change?.let(WebAppStatusMapper::publishStatusOf)?.let { it != item.publishStatus } == true
                    // For example: the panel is open, a local change arrives and the reload
                    // matches the shown item, so pendingRefresh becomes true and
                    // updatePublishStatus is blocked until it clears. An already set flag survives
                    // later change loads, while a load without a change clears it.
                    val shouldRefresh = publishPanelVisible && change != null &&
                        (uiState.pendingRefresh || (change.isLocal && (sameItem || statusChanged)))
                    uiState = uiState.withItem(item).copy(pendingRefresh = shouldRefresh)
                    loadPreviewToken(item.previewUrl)
                }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    log(Severity.Warn) { "load webapp $siteId failed: ${e.message}" }
                    // With nothing shown yet the error replaces the screen. Otherwise the old item
                    // stays, and only a local change while the panel is open sets pendingRefresh.
                    if (uiState.item == null) {
                        // The literal is the fallback shown when the exception has no message.
                        uiState = uiState.withLoadError(e.message ?: "加载失败")
                    } else if (publishPanelVisible && change != null && change.isLocal) {
                        uiState = uiState.copy(pendingRefresh = true)
                    }
                }
        }
    }

    /**
     * A blank URL clears the token synchronously. Otherwise the fetch runs in an untracked
     * coroutine, so the last call to finish wins, and a failure leaves the previous token in
     * place.
     */
    private fun loadPreviewToken(siteUrl: String?) {
        if (siteUrl.isNullOrBlank()) {
            uiState = uiState.withPreviewToken(null)
            return
        }
        viewModelScope.launch {
            runCatching { repository.previewToken(siteUrl) }
                .onSuccess { token ->
                    log(Severity.Info) { "load preview token ok, len=${token.length}" }
                    uiState = uiState.withPreviewToken(token)
                }
                .onFailure { e ->
                    log(Severity.Warn) { "load preview token failed: ${e.message}" }
                }
        }
    }

    /**
     * Without an expected status this makes one read. With one, it makes up to three reads with
     * 300 ms pauses between them. For example, if the expected status is the published one and the
     * reads return draft, draft, published, the third read is returned. If all three differ, the
     * last read is still returned after a warning. Repository exceptions propagate to the caller.
     */
    private suspend fun loadSiteSnapshot(siteId: String, change: WebAppStatusSource?): WebAppItem {
        var latest = repository.info(siteId)
        val expectedStatus = change?.let(WebAppStatusMapper::publishStatusOf) ?: return latest
        repeat(2) {
            if (latest.publishStatus == expectedStatus) return latest
            delay(300)
            latest = repository.info(siteId)
        }
        if (latest.publishStatus != expectedStatus) {
            log(Severity.Warn) {
                "site detail differs from status event after retry; expected=$expectedStatus actual=${latest.publishStatus}"
            }
        }
        return latest
    }

    private fun publishStatusChange(siteId: String, action: String? = null, status: String? = null) {
        // site_id is always present; action and status are added only when they are given.
        val params = buildJsonObject {
            put("site_id", siteId)
            if (action != null) {
                put("action", action)
            }
            if (status != null) {
                put("status", status)
            }
        }
        NotificationCenter.put("sitestatus:change", params)
    }

    fun initialize(siteId: String, siteName: String = "") {
        // The guard makes repeated calls no-ops, because after the first call siteName is non-null
        // even when it is the default empty string.
        if (uiState.item != null || uiState.siteName != null) return
        this.siteId = siteId
        uiState = uiState.copy(siteName = siteName)
        observeRemoteChanges(siteId)
        load(siteId)
    }

    private fun observeRemoteChanges(siteId: String) {
        if (remoteChangesJob != null) return
        remoteChangesJob = viewModelScope.launch {
            WebAppSiteSync.siteChangesOf(siteId).collect { change ->
                val sessionId = uiState.item?.sessionId?.ifBlank { null }
                if (sessionId == null || change.sessionId != sessionId) {
                    log(Severity.Info) { "ignore site change: business session missing or mismatched" }
                    return@collect
                }
                // The counter is bumped before deferral, so preparePublishPanel sees changes that
                // it will also find in pendingChange.
                revision++
                if (uiState.publishing || uiState.updating) {
                    // This also covers the window while preparePublishPanel runs, because it holds
                    // updating true.
                    pendingChange = change
                } else {
                    load(siteId, change)
                }
            }
        }
    }

    fun preparePublishPanel(onReady: () -> Unit, onError: () -> Unit) {
        // A second call while the panel is open or another operation is running returns without
        // calling either callback.
        if (publishPanelVisible || uiState.publishing || uiState.updating) return
        loadJob?.cancel()
        // The fresh load below supersedes any deferred change, and changes arriving from now on
        // are deferred again because updating is set.
        pendingChange = null
        uiState = uiState.copy(updating = true, pendingRefresh = false)
        publishPanelJob = viewModelScope.launch {
            runCatching {
                // A timeout throws TimeoutCancellationException, which the failure handler treats
                // as an ordinary failure.
                withTimeout(15_000) {
                    // Reload until no remote change arrived during the load and the status matches the pending change.
                    var targetRevision = revision
                    var latest = loadSiteSnapshot(siteId, pendingChange)
                    var attempts = 0
                    while (true) {
                        val expectedStatus = pendingChange?.let(WebAppStatusMapper::publishStatusOf)
                        // Trace: revision is 4 at the start and a change arrives mid-load, making
                        // it 5. The check fails, so the loop reloads with that change. A third
                        // consecutive failed check throws, so at most three snapshots are loaded.
                        if (targetRevision == revision && (expectedStatus == null || latest.publishStatus == expectedStatus)) {
                            break
                        }
                        attempts++
                        if (attempts >= 3) error("Site changed repeatedly while opening publish panel")
                        targetRevision = revision
                        latest = loadSiteSnapshot(siteId, pendingChange)
                    }
                    latest
                }
            }.onSuccess { item ->
                pendingChange = null
                publishPanelVisible = true
                uiState = uiState.withItem(item).copy(updating = false)
                log(Severity.Info) {
                    "publish panel prepared: status=${item.publishStatus}, revision=$revision"
                }
                loadPreviewToken(item.previewUrl)
                onReady()
            }.onFailure { e ->
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                uiState = uiState.copy(updating = false)
                log(Severity.Warn) { "publish panel preparation failed: ${e.message}" }
                // With updating cleared, any change deferred during preparation is loaded now.
                replayPendingChange(siteId)
                onError()
            }
        }
    }

    fun refreshRemoteModified() {
        load(siteId)
    }

    /**
     * Records the tab click, switches tabs and fetches a fresh preview token whenever the Preview
     * tab is selected.
     */
    fun selectTab(tab: WebAppTab) {
        val site = uiState.item
        WebAppEventTracker.logTabClick(tab, site?.id)
        uiState = uiState.copy(tab = tab)
        if (tab == WebAppTab.Preview) loadPreviewToken(uiState.item?.previewUrl)
    }

    fun setPublishPanelVisible(visible: Boolean) {
        publishPanelVisible = visible
        // Hiding the panel drops pendingRefresh, which would otherwise keep updatePublishStatus
        // blocked.
        if (!visible) uiState = uiState.copy(pendingRefresh = false)
    }

    fun updateDomainPrefix(newDomain: String, onUpdated: () -> Unit, onError: () -> Unit) {
        // With no loaded item the error callback runs at once and no request is made.
        val site = uiState.item ?: return onError()
        viewModelScope.launch {
            // Only the domain changes; name and visibility are sent as they currently are.
            runCatching { repository.update(site.id, site.name, newDomain, uiState.visibility) }
                .onSuccess { updated ->
                    log(Severity.Info) { "update webapp domain $newDomain -> ${updated.domain}" }
                    WebAppEventTracker.logDomainEditResult("success", siteId = site.id)
                    // Falls back to the previous status when the response carries none.
                    publishStatusChange(site.id, status = updated.publishStatus?.value ?: site.publishStatus.value)
                    uiState = uiState.withItem(WebAppItemUpdater.applyUpdate(updated, site))
                    calibrateAfterDomainEdit(site.id)
                    onUpdated()
                }
                .onFailure { e ->
                    log(Severity.Warn) { "update webapp domain $newDomain failed: ${e.message}" }
                    WebAppEventTracker.logDomainEditResult(
                        "fail",
                        siteId = site.id,
                        failReason = (e as? WebAppDataException)?.errno?.toString(),
                    )
                    onError()
                }
        }
    }

    fun updateName(newName: String, onUpdated: () -> Unit, onError: (WebAppNameUpdateError) -> Unit) {
        // Without a loaded item the error is reported as WebAppNameUpdateError.Other.
        val site = uiState.item ?: return onError(WebAppNameUpdateError.Other)
        viewModelScope.launch {
            runCatching { repository.update(site.id, newName, site.fullDomain, uiState.visibility) }
                .onSuccess { updated ->
                    log(Severity.Info) { "update webapp name $newName -> ${updated.name}" }
                    WebAppEventTracker.logNameEditResult("success", siteId = site.id)
                    publishStatusChange(site.id, status = updated.publishStatus?.value ?: site.publishStatus.value)
                    uiState = uiState.withItem(WebAppItemUpdater.applyUpdate(updated, site))
                    onUpdated()
                }
                .onFailure { e ->
                    log(Severity.Warn) { "update webapp name $newName failed: ${e.message}" }
                    WebAppEventTracker.logNameEditResult(
                        "fail",
                        siteId = site.id,
                        failReason = (e as? WebAppDataException)?.errno?.toString(),
                    )
                    // Non-data exceptions reach the mapper as null.
                    onError(WebAppStatusMapper.toNameUpdateError(e as? WebAppDataException))
                }
        }
    }

    fun updatePublishStatus(
        action: WebAppStatusAction,
        clickContent: WebAppPublishClickContent,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        val site = uiState.item ?: return onError()
        // Blocked calls return silently and call neither onSuccess nor onError.
        if (uiState.updating || uiState.publishing || uiState.pendingRefresh) return
        loadJob?.cancel()
        // Setting publishing makes the collector defer remote changes until the request ends.
        uiState = uiState.copy(publishing = true)
        viewModelScope.launch {
            runCatching { repository.updateStatus(site.id, action) }
                .onSuccess { updated ->
                    log(Severity.Info) { "update webapp status action=${action.value} -> ${updated.publishStatus}" }
                    WebAppEventTracker.logPublishClickResult(
                        webStatus = site.publishStatus,
                        clickContent = clickContent,
                        result = "success",
                        siteId = site.id,
                    )
                    publishStatusChange(site.id, action = action.value, status = updated.publishStatus.value)
                    // Any load started while the request was running would otherwise overwrite the
                    // publish result with an older read.
                    loadJob?.cancel()
                    uiState = uiState.withItem(WebAppItemUpdater.applyPublishResult(updated, site))
                    replayPendingChange(site.id)
                    onSuccess()
                }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    log(Severity.Warn) { "update webapp status action=${action.value} failed: ${e.message}" }
                    WebAppEventTracker.logPublishClickResult(
                        webStatus = site.publishStatus,
                        clickContent = clickContent,
                        result = "fail",
                        siteId = site.id,
                        failReason = (e as? WebAppDataException)?.errno?.toString(),
                    )
                    // Failure clears the publishing flag so that further actions are allowed
                    // again.
                    uiState = uiState.copy(publishing = false)
                    replayPendingChange(site.id)
                    onError()
                }
        }
    }

    fun updateVisibility(
        visibility: WebAppVisibility,
        onUpdated: () -> Unit = {},
        onError: () -> Unit = {},
    ) {
        val site = uiState.item ?: return onError()
        // No guard blocks re-entry here. Setting updating only defers remote changes and blocks
        // publishing and panel preparation.
        uiState = uiState.copy(updating = true)
        viewModelScope.launch {
            runCatching { repository.update(site.id, site.name, site.fullDomain, visibility) }
                .onSuccess { updated ->
                    log(Severity.Info) { "update webapp visibility -> ${updated.visibility}" }
                    publishStatusChange(site.id, status = updated.publishStatus?.value ?: site.publishStatus.value)
                    uiState = uiState.withItem(WebAppItemUpdater.applyUpdate(updated, site)).copy(updating = false)
                    replayPendingChange(site.id)
                    onUpdated()
                }
                .onFailure { e ->
                    log(Severity.Warn) { "update webapp visibility failed: ${e.message}" }
                    uiState = uiState.copy(updating = false)
                    replayPendingChange(site.id)
                    onError()
                }
        }
    }

    /** Loads [siteId] again with the change deferred meanwhile, if there is one. */
    private fun replayPendingChange(siteId: String) {
        // The change is cleared before loading, so each deferred change is replayed at most once.
        val change = pendingChange ?: return
        pendingChange = null
        load(siteId, change)
    }

    private companion object {
        /**
         * The tag sent with every log call from this ViewModel.
         */
        const val TAG = "WebAppPreviewViewModel"
    }
}
