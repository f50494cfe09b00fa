package newhome

/**
 * The common parameters and the STOKEN cookie sync read the signed-in account's credentials
 * (bduss, stoken, user id) under this name; it is the account core's [UserSessionProvider].
 */
typealias CredentialProvider = UserSessionProvider
