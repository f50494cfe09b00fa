package newhome

/** The enterprise cid an account currently acts as; null on the personal side. */
interface EnterpriseCidProvider {
    fun currentCid(accountUid: String): String?
}
