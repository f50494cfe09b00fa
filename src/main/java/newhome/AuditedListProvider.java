package newhome;

import kotlin.coroutines.Continuation;

public interface AuditedListProvider {
    /**
     * Suspend-style call: the result comes back either through continuation or as the return
     * value.
     */
    Object auditedList(long id, Continuation continuation);
}
