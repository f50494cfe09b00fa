package newhome;

import kotlin.coroutines.Continuation;

/**
 * Continuation-style methods: the trailing Continuation receives the result, and the Object return
 * may signal suspension.
 */
public interface TeamDataSource {
    Object depList(long departmentId, Continuation continuation);

    Object memberUsage(PointsUsageQuery pointsUsageQuery, Continuation continuation);

    Object teamDetails(PointsUsageQuery pointsUsageQuery, Continuation continuation);
}
