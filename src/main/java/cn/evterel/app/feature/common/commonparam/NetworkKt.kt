/*
 * Sets up the shared network context and a global decorator that shapes every request and watches
 * every response. The base URL, plugins and a client with retries, a User-Agent, timeouts and
 * lenient JSON are registered through `NetworkContext.instance.init`, and only afterwards is the
 * decorator installed. The request hook tags each request with the current `BaiduIdCookieStore`
 * generation and adds User-Agent, Cookie, common parameters and sign entries. The response hook
 * reads that tag back and passes it to the store with each BAIDUID found in Set-Cookie headers.
 */
package cn.evterel.app.feature.common.commonparam

import cn.evterel.app.foundation.network.ClientConfigBuilder
import cn.evterel.app.foundation.network.NetworkContext

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

import newhome.BaiduIdCookieStore
import newhome.ClientDecorator
import newhome.PlatformParams
import io.ktor.http.HttpHeaders as HeaderNames
import kotlinx.serialization.json.Json
import io.ktor.util.AttributeKey
import io.ktor.client.plugins.HttpClientPlugin
import newhome.HttpParams as RequestParams
import newhome.httpClientPlatform
import io.ktor.serialization.kotlinx.json.json
import io.ktor.http.parseServerSetCookieHeader
import newhome.setRequestHeaderIfPresent

// 请求发出时记录的 BAIDUID Cookie 代数，响应时取回
val baiduIdCookieType = AttributeKey<Long>("BaiduIdCookieGeneration")

/**
 * Context setup runs before the decorator is installed. The value blocks are passed in as lambdas
 * and called later, not when this function runs.
 */
fun injectNetworkParams(
    baseUrlBlock: () -> String,
    cookieBlock: suspend () -> RequestParams = { RequestParams() },
    commonParamsBlock: () -> RequestParams,
    userAgentBlock: () -> String,
    userSignBlock: suspend () -> RequestParams,
    additionalPlugins: List<HttpClientPlugin<*, *>>,
) {
    // 配置网络上下文
    NetworkContext.instance.init {
        // `this` is the builder's receiver, so `createNetworkContext` fills in that same builder.
        createNetworkContext(baseUrlBlock, userAgentBlock, additionalPlugins, this)
    }

    // 设置全局请求装饰器
    NetworkContext.instance.installDecorator(provideGlobalRequestDecorator(
        cookieBlock, userAgentBlock, commonParamsBlock, userSignBlock
    ))
}

private fun provideGlobalRequestDecorator(
     cookie: suspend () -> RequestParams,
    userAgent: () -> String,
    commonParams: () -> RequestParams,
    userSign: suspend () -> RequestParams): ClientDecorator {
    return ClientDecorator(
        requestHook = { request ->
            // 请求时传入初始值
            request.attributes.put(baiduIdCookieType, BaiduIdCookieStore.currentGeneration())
            val headers = request.headers
            // set User-Agent
            headers.set(HeaderNames.UserAgent, userAgent().takeUnless { it.isNullOrEmpty() } ?: PlatformParams().userAgent)
            // set Cookie
            val cookieHeader = cookie().getCookieHeader()
            if (!cookieHeader.isNullOrBlank()) {
                // Values are merged into an existing Cookie header instead of replacing it. For
                // example, with "a=1" already set and "b=2; c" from the block, the result is "a=1;
                // b=2; c".
                request.headers.run {
                    if (contains(HeaderNames.Cookie)) {
                        set(HeaderNames.Cookie, "${get(HeaderNames.Cookie)}; $cookieHeader")
                    } else {
                        append(HeaderNames.Cookie, cookieHeader)
                    }
                }
            }
            //set common params
            for (entry in commonParams().params ) {
                val requestFields = request.url.parameters
                // Keys that already appear as URL query parameters are skipped, so a value written
                // on the request is not overridden.
                if (!requestFields.contains(entry.key)) {
                    request.setRequestHeaderIfPresent(entry.key, entry.value)
                }
            }
            //set user sign
            for (signEntry in userSign().params ) {
                val requestFields = request.url.parameters
                // `userSign` is a suspend block and is called once per request, after the common
                // parameters have been added.
                if (!requestFields.contains(signEntry.key)) {
                    request.setRequestHeaderIfPresent(signEntry.key, signEntry.value)
                }
            }
        },
        responseHook = { response ->
            // 获取传入的初始值
            val initialHash = response.call.request.attributes.getOrNull(baiduIdCookieType)

            // 校验response Set-Cookie响应头
            val cookies = response.headers.getAll(HeaderNames.SetCookie).orEmpty()
            cookies.asSequence()
                .mapNotNull { parseBaiduIdCookie(it) }
                .forEach { id ->
                    BaiduIdCookieStore.saveBaiduId(id, initialHash)
                }
        }
    )
}

private fun createNetworkContext(
    baseUrlBlock: () -> String,
    userAgent: () -> String,
    netPlugins: List<HttpClientPlugin<*, *>>,
    networkContext: ClientConfigBuilder
) {
    networkContext.apply {
        baseUrl = {
            baseUrlBlock()
        }
        httpClient = {
            httpClientPlatform {
                 install(HttpRequestRetry) {
                     // A request can be tried up to four times: the first attempt plus three
                     // retries.
                     maxRetries = 3
                 }
                 install(UserAgent){
                     // Unlike the per-request header, this agent is read only once, when the
                     // client is built.
                     agent = userAgent.invoke().takeUnless { it.isNullOrEmpty() } ?: PlatformParams().userAgent
                 }
                 install(HttpTimeout){
                     // The socket timeout is 10 s and the connect timeout is 30 s.
                     socketTimeoutMillis = 10000
                     connectTimeoutMillis = 30000
                 }
                 install(ContentNegotiation) {
                     json(Json { // 配置json
                         ignoreUnknownKeys = true
                         isLenient = true
                         // Properties that still hold their default values are left out of the
                         // encoded JSON.
                         encodeDefaults = false
                     })
                 }
             }
        }
        plugins = {
            netPlugins
        }
    }
}

// 拼接 Cookie 请求头：先放原始条目，再放 key=value 条目，以 "; " 分隔
private fun RequestParams.getCookieHeader(): String {
    // Raw entries come first, then key=value pairs. For example, rawParams ["x"] and params {k: v}
    // give "x; k=v". If both are empty the result is "", which the request hook skips as blank.
    return buildList {
        addAll(rawParams)
        addAll(params.map { "${it.key}=${it.value}" })
    }.joinToString("; ")
}

// 从Set-Cookie响应头中提取 BAIDUID（名称不区分大小写）
private fun parseBaiduIdCookie(header: String): String? {
    // `runCatching` turns a malformed Set-Cookie header into null instead of an exception.
    val cookie = runCatching { parseServerSetCookieHeader(header) }.getOrNull()
        ?.takeIf { it.name.equals("BAIDUID", ignoreCase = true) }
    // An empty or blank value yields null. For example, "BAIDUID=abc; path=/" gives "abc", while
    // "baiduid=" gives null.
    return cookie?.value?.takeIf { it.isNotBlank() }
}
