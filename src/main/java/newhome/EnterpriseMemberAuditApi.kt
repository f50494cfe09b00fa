package newhome

/** Approves or rejects a join request to the enterprise [cid] from the user [uk]. */
interface EnterpriseMemberAuditApi {
    suspend fun audit(cid: Long, uk: Long, approve: Boolean)
}

/** The message center's name for [EnterpriseMemberAuditApi]. */
typealias AuditApi = EnterpriseMemberAuditApi
