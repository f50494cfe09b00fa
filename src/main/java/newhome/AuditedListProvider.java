package newhome;

public interface AuditedListProvider {
    /**
     * Suspend-style call: the result comes back either through continuation or as the return
     * value.
     */
    Object auditedList(long id, rn1 continuation);
}
