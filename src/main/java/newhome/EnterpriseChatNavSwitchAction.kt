package newhome

/** Puts the identity on enterprise [cid] before a chat page manages it or opens a chat in it. */
interface EnterpriseChatNavSwitchAction {
    suspend fun forManageEnterprise(cid: String): EnterpriseSwitchOutcome

    suspend fun forOpenChat(cid: String): EnterpriseSwitchOutcome
}
