package cn.evterel.app.foundation.push

import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import newhome.DssResponse
import kotlin.random.Random

/**
 * 以表单方式 POST 调用 DSS 接口，并解析为 [DssResponse]
 *
 * @param path       接口路径
 * @param jsonData   表单字段
 * @param params     query params 额外字段
 * @param headers    自定义 headers
 */
suspend fun dssPost(
    path: String,
    jsonData: Map<String, String>,
    params: Map<String, String> = emptyMap(),
    headers: Map<String, String> = emptyMap(),
): DssResponse {
    val queryParts = buildList {
        add("freeisp=0")
        // Range is 1 until Long.MAX_VALUE, so the value is always positive and differs per call.
        add("rand=${Random.nextLong(1L, Long.MAX_VALUE)}")
        // Extra params follow freeisp and rand; a duplicate name is added again, not replaced.
        params.forEach { (k, v) -> add("$k=$v") }
    }
    val queryString = queryParts.joinToString("&")
    // A path that already has a query gets "&", e.g. "/a?x=1" becomes "/a?x=1&freeisp=0&rand=…".
    val separator = if ("?" in path) "&" else "?"
    // A path only: the client's base URL setting (initCommonParams) gives the host.
    val url = "$path$separator$queryString"

    val client = NetworkContext.globalClient

    return client.post {
        method = HttpMethod.Post
        url(url)
        contentType(ContentType.Application.FormUrlEncoded)
        headers { headers.forEach { (k, v) -> append(k, v) } }
        // Fields are form-encoded; an empty map sends an empty body.
        setBody(FormDataContent(Parameters.build { jsonData.forEach { (k, v) -> append(k, v) } }))
    }.body()
}

/**
 * USER_UID 参数；uid 为空或空白时返回空 map
 */
fun uidParams(uid: String?): Map<String, String> =
    if (!uid.isNullOrBlank()) {
        // uid is non-null and non-blank here.
        mapOf("USER_UID" to uid)
    } else {
        emptyMap()
    }
