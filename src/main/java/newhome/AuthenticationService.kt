package newhome

/**
 * The sign-in service behind the account core (AndroidAuthenticationService on Android, made by
 * AuthenticationFactory); AccountManagementServiceImpl hands the app's account calls to it.
 */
interface AuthenticationService {
    fun configure(configuration: AppConfiguration)

    fun warmUp()

    fun currentAccount(): SessionInfo?

    fun hasAccount(): Boolean

    suspend fun logout(account: SessionInfo)

    fun openAccountCenter()

    /** Restores the account of the sign-in SDK's session into the account store. */
    fun setupUserInfo()

    suspend fun fetchStoken(): String?

    fun currentBduss(): String?

    fun startLogin()
}
