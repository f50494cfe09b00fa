package newhome

/**
 * The BAIDUID the server hands out in Set-Cookie; the common parameters send it back as a cookie
 * (its readers name it ClientIdStore). Each saved change moves the generation on, and a response
 * saves only if the store is still at the generation its request was sent under, so an older
 * request's answer cannot replace a newer id.
 */
object BaiduIdCookieStore {
    @Volatile
    private var baiduId: String? = null

    @Volatile
    private var generation = 0L

    fun get(): String? = baiduId

    fun currentGeneration(): Long = generation

    @Synchronized
    fun saveBaiduId(id: String, requestGeneration: Long?) {
        if (requestGeneration != null && requestGeneration != generation) return
        if (id == baiduId) return
        baiduId = id
        generation++
    }
}
