package newhome

/**
 * The enterprise the user works in, as `/tobgfp/enterprise/getoneentinfo` answers; null when the
 * request fails.
 */
interface DetailProvider {
    suspend fun detail(): EnterpriseDetail?
}
