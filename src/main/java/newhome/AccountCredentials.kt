package newhome

/** The signed-in account's passport tokens; stoken may be missing. */
data class AccountCredentials(
    val bduss: String,
    val stoken: String?,
    val sourceUserId: String,
)
