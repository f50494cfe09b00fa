package newhome

/** The identity the app currently acts under: its context token, and whether an account is signed in. */
data class ResolvedIdentity(
    val token: IdentityContextToken,
    val isLoggedIn: Boolean,
) : IdentityContext {
    /** What tells two identities apart: the token (context key and revision). */
    fun key(): IdentityContextToken = token
}
