package newhome

/** The signed-in account's passport tokens, or null while signed out (UserSessionProvider's). */
fun interface CredentialProvider {
    suspend fun credentials(): AccountCredentials?
}
