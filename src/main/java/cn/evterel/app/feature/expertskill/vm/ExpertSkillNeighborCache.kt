/*
 * Keeps a neighbor panel for one browse target at a time and reports each change of it through
 * onPanelChange. prepare either serves a page that cachedPageOf already holds or starts an async
 * prefetch of page 1 and publishes a loading state first, then the fetched result. currentTarget,
 * prepareJob, generation and patchState are shared between prepare, invalidate and the completion
 * coroutine, so a stale fetch is never published. snapshotFor exposes the current neighbors and
 * pending job only for the target that matches.
 */
package cn.evterel.app.feature.expertskill.vm

import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.feature.expertskill.data.ExpertSkillRepository
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import newhome.AppGraph
import newhome.ExpertSkillBrowseTarget
import newhome.ExpertSkillCategory
import newhome.ExpertSkillNeighborPanel
import newhome.ExpertSkillNeighbors
import newhome.ExpertSkillSnapshot

internal class ExpertSkillNeighborCache(
    private val scope: CoroutineScope,
    private val repository: ExpertSkillRepository,
    private val identityContext: ExpertSkillContext,
    private val categoriesOf: suspend (ExpertSkillTab) -> List<ExpertSkillCategory>,
    private val cachedPageOf: (ExpertSkillBrowseTarget) -> ExpertSkillNeighbors?,
    private val onPanelChange: (ExpertSkillNeighborPanel?) -> Unit,
) {
    private var currentTarget: ExpertSkillBrowseTarget? = null

    private var prepareJob: Deferred<ExpertSkillNeighbors?>? = null

    private var neighbors: ExpertSkillNeighbors? = null

    private var panel: ExpertSkillNeighborPanel? = null

    /**
     * Bumped by invalidate and by each new fetch in prepare; a completion publishes only if its
     * captured value still equals this.
     */
    private var generation: Int = 0

    /**
     * Last state published for currentTarget, reused when prepare is called again for the same
     * target.
     */
    private var patchState: ExpertSkillListState = ExpertSkillListState.ListStateLoading.INSTANCE

    /**
     * prepareJob inside the snapshot is null when the page came from cachedPageOf.
     */
    fun snapshotFor(target: ExpertSkillBrowseTarget): ExpertSkillSnapshot? =
        if (currentTarget != target) null
        else ExpertSkillSnapshot(neighbors, prepareJob)

    fun invalidate() {
        generation++
        currentTarget = null
        publish(null)
    }

    suspend fun prefetch(target: ExpertSkillBrowseTarget): ExpertSkillNeighbors? {
        val resolved = resolve(target)
        // A Public target whose tab has no categories resolves to an empty category, so no request
        // is made and the result is null.
        if (resolved.scope == ExpertSkillScope.Public && resolved.publicCategory.isEmpty()) return null
        val category = if (resolved.scope == ExpertSkillScope.Public)
            resolved.publicCategory
        else
            resolved.personalCategory.value
        return runCatching {
            identityContext.request {
                repository.browse(resolved.tab, resolved.scope, category, page = 1)
            }.let { page ->
                ExpertSkillNeighbors(resolved, page.items, page.total, page = 1)
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            AppGraph.logger.w(tag = "expertSkill") { "相邻面板预取失败 key=${ExpertSkillSwipe.stateKey(target)}: ${error.message}" }
        }.getOrNull()
    }

    fun prepare(target: ExpertSkillBrowseTarget) {
        // Same target with a job already started or finished: no new request, only the last state
        // is published again.
        if (currentTarget == target && prepareJob != null) {
            publish(ExpertSkillNeighborPanel(target, patchState))
            return
        }
        cachedPageOf(target)?.let { page ->
            currentTarget = target
            // With no job kept, the next prepare for this target skips the shortcut above and asks
            // cachedPageOf again.
            prepareJob = null
            neighbors = page
            patchState = ExpertSkillSwipe.toUiState(page)
            publish(ExpertSkillNeighborPanel(target, patchState))
            return
        }
        val job = scope.async { prefetch(target) }
        // Captured so the completion below can tell whether invalidate or a newer fetch ran in the
        // meantime.
        val currentGeneration = ++generation
        currentTarget = target
        prepareJob = job
        neighbors = null
        patchState = ExpertSkillListState.ListStateLoading.INSTANCE
        publish(ExpertSkillNeighborPanel(target, patchState))
        scope.launch {
            val page = job.await()
            // Drop the result if a newer preparation or an invalidation happened meanwhile.
            if (prepareJob == job && currentGeneration == generation) {
                neighbors = page
                patchState = ExpertSkillSwipe.toUiState(page)
                publish(ExpertSkillNeighborPanel(target, patchState))
            }
        }
    }

    private suspend fun resolve(target: ExpertSkillBrowseTarget): ExpertSkillBrowseTarget {
        if (target.scope != ExpertSkillScope.Public) return target
        if (target.publicCategory.isNotEmpty()) return target
        // Falls back to the first category of the tab, or to an empty string when the list is
        // empty.
        val first = categoriesOf(target.tab).firstOrNull()
        return target.copy(publicCategory = first?.value ?: "")
    }

    private fun publish(panel: ExpertSkillNeighborPanel?) {
        this.panel = panel
        onPanelChange(panel)
    }
}
