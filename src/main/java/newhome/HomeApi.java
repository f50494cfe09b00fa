package newhome;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style calls: each takes a Continuation and returns the result or a suspension marker.
 */
public interface HomeApi {
    Object home(Continuation continuation);

    Object taskComplete(String taskId, Continuation continuation);

    Object rewardClaim(String id, int type, String extra, Continuation continuation);

    Object inviteCode(String body, Continuation continuation);

    Object inviteBind(String body, Continuation continuation);
}
