package newhome

/** The join requests already handled in enterprise [cid]; null when the request fails. */
interface AuditedListProvider {
    suspend fun auditedList(cid: Long): AuditedListData?
}
