package newhome

/**
 * The VIP remain request (`getgfvipremain`); a suspend function, which Java callers see as taking
 * a Continuation.
 */
interface VipRemainApi {
    suspend fun vipRemain(): VipState
}
