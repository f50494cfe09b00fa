/*
 * Coroutine-style API for daily points (claim a task, fetch and bind invite codes, load the board,
 * report a completed task), where the trailing Continuation and Object return follow Kotlin's
 * suspend calling convention.
 */
package newhome;

import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId;
import kotlin.coroutines.Continuation;

public interface DailyPointsApi {
    Object claim(DailyPointsTaskId dailyPointsTaskId, Continuation continuation);

    Object inviteCode(Continuation continuation);

    Object loadBoard(Continuation continuation);

    Object bindInvite(String code, Continuation continuation);

    Object reportTaskComplete(String taskId, Continuation continuation);
}
