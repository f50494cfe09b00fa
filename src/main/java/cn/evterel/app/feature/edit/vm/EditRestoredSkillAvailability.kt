/*
 * Checks restored edit skills in the background and reports the first one that cannot be used.
 * check launches a coroutine in the supplied scope and looks each skill up through the repository
 * in list order, stopping at the first one judged not owned or not usable. That result goes out on
 * availability. With no replay, only collectors already subscribed receive it, and nothing is sent
 * when every skill passes or every lookup fails.
 */
package cn.evterel.app.feature.edit.vm

import cn.evterel.app.foundation.network.ApiResult
import co.touchlab.kermit.Severity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.EditSkill
import newhome.EditSkillDetailApiResponse
import newhome.ExpertSkillResultHandler

class EditRestoredSkillAvailability(
    private val repository: ExpertSkillResultHandler,
    private val scope: CoroutineScope,
    private val currentAccountUk: () -> String?,
) {
    /**
     * The extra buffer of 8 lets emit return without waiting for slow collectors.
     */
    private val mutableAvailability = MutableSharedFlow<EditSkillAvailability>(extraBufferCapacity = 8)
    val availability: SharedFlow<EditSkillAvailability> = mutableAvailability.asSharedFlow()

    // Emits the availability of the first skill that is not owned by the current account or not usable.
    fun check(skills: List<EditSkill>) {
        scope.launch {
            val uk = currentAccountUk()
            val unavailable = skills.firstNotNullOfOrNull { skill ->
                val result = try {
                    // A non-numeric skillId makes toLong throw, which the generic catch below
                    // turns into a skipped skill.
                    repository.skillDetailResult(skill.skillId.toLong(), skill.scope)
                } catch (error: CancellationException) {
                    // Cancellation is rethrown so the launched coroutine stops instead of logging
                    // it as a query failure.
                    throw error
                } catch (error: Exception) {
                    val log = AppGraph.logger
                    if (log.config.minSeverity <= Severity.Error) {
                        log.log(Severity.Error, "EditComposer", null, "skill detail query failed: ${error.message}")
                    }
                    null
                }
                // A non-success result or a missing payload skips this skill rather than flagging
                // it.
                val detail = (result as? ApiResult.ApiSuccess<EditSkillDetailApiResponse>)?.data?.data ?: return@firstNotNullOfOrNull null
                when {
                    // Ownership is tested before status, so a skill owned by someone else with
                    // status 0 reports NotOwned. A blank creator counts as owned, and a null
                    // current uk never matches a non-blank creator.
                    !detail.creatorUk.isBlank() && detail.creatorUk != uk -> EditSkillAvailability.NotOwned
                    detail.status != 1 -> EditSkillAvailability.Unavailable
                    else -> null
                }
            }
            unavailable?.let { mutableAvailability.emit(it) }
        }
    }
}
