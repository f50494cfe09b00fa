package newhome

/**
 * The push service: remove(appId) sets it up, bindUser and unbindUser follow the signed-in
 * account, refreshNotificationState and reportCurrentState run when the app comes to the front.
 */
interface ConversationRemoteSource {

    suspend fun refreshNotificationState(): Result<Boolean>

    suspend fun bindUser(userId: String): Result<Unit>

    suspend fun unbindUser(userId: String?): Result<Unit>

    fun reportCurrentState()

    fun remove(appId: String)
}
