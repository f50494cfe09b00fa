/*
 * Decides which guide, if any, the edit-home host shows, and hides it after it has been shown.
 * updateHost is the entry point. A change of key or eligibility bumps generation, cancels pending
 * jobs, clears per-visit state and starts loadCandidate, while a change of toolbar visibility
 * alone only refreshes the display. Async loads and the hide timer compare against the generation
 * they started with, so stale work is dropped.
 */
package cn.evterel.app.feature.edit.homeguide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import newhome.AppGraph
import newhome.EditHomeGuideDisplay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class EditHomeGuideVM(
    private val store: EditHomeGuideStore,
) : ViewModel() {
    private val guideState = MutableStateFlow<EditHomeGuideDisplay?>(null)
    val guide: StateFlow<EditHomeGuideDisplay?> = guideState.asStateFlow()
    private var currentKey: String? = null
    private var active = false
    private var visible = false
    /**
     * Incremented on every host change. Each display carries it, and async jobs capture it to
     * detect staleness.
     */
    private var generation = 0
    private var candidate: EditHomeGuide? = null
    /**
     * Set once a guide is shown, dismissed or skipped. It blocks further displays until the host
     * changes.
     */
    private var skipped = false
    private var loadJob: Job? = null
    private var hideJob: Job? = null

    fun updateHost(key: String?, eligible: Boolean, showToolbar: Boolean) {
        val nextActive = eligible && key != null
        // Example: the same key with eligible turning false makes hostChanged true, while toggling
        // showToolbar alone does not.
        val hostChanged = currentKey != key || active != nextActive
        visible = showToolbar && nextActive
        if (hostChanged) {
            generation++
            loadJob?.cancel()
            hideJob?.cancel()
            candidate = null
            skipped = false
            guideState.value = null
            currentKey = key
            active = nextActive
            if (nextActive && key != null) loadCandidate(key, generation)
        }
        refreshDisplay()
    }

    fun leave() {
        updateHost(currentKey, false, false)
    }

    fun skipForVisit() {
        if (!active) return
        skipped = true
        hideJob?.cancel()
        guideState.value = null
    }

    fun onShown(display: EditHomeGuideDisplay) {
        val key = currentKey ?: return
        // Only the display currently emitted and still visible is recorded. Because skipped is set
        // next, this happens once per visit.
        if (guideState.value != display || skipped || !visible) return
        skipped = true
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // NonCancellable lets the record finish even if viewModelScope is cancelled right
            // after.
            withContext(NonCancellable) {
                store.markShown(key, display.kind)
            }
        }
        val token = generation
        // Hide the guide after three seconds unless the host changed in the meantime.
        hideJob =
            viewModelScope.launch {
                delay(3_000)
                if (generation == token) guideState.value = null
            }
    }

    fun dismiss(display: EditHomeGuideDisplay) {
        if (guideState.value != display) return
        // Records the guide before hiding it. onShown returns early if it already ran, but the
        // hide below still happens.
        onShown(display)
        hideJob?.cancel()
        guideState.value = null
    }

    private fun loadCandidate(
        key: String,
        token: Int,
    ) {
        loadJob =
            viewModelScope.launch {
                val result =
                    try {
                        store.nextGuide(key)
                    } catch (throwable: CancellationException) {
                        throw throwable
                    } catch (error: Exception) {
                        AppGraph.logger.w(tag = "EditHomeGuideVM") { "首页引导记录读取失败，本次访问跳过" }
                        null
                    }
                // A result from an older generation is dropped, so it cannot overwrite the current
                // host's candidate.
                if (generation != token) return@launch
                candidate = result
                refreshDisplay()
            }
    }

    private fun refreshDisplay() {
        if (!visible) {
            guideState.value = null
            return
        }
        if (skipped) return
        guideState.value = candidate?.let { guide ->
            currentKey?.let { key -> EditHomeGuideDisplay(key, generation, guide) }
        }
    }
}
