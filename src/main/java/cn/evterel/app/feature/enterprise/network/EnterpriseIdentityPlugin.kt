/*
 * A Ktor client plugin that, when cidProvider returns a cid, stamps each request with an
 * EnterpriseRequestIdentity attribute, adds a cid query parameter and moves listed non-WebSocket
 * paths under a /tob_genflow prefix. At send time it strips that prefix again to look the path up
 * in the sets above, and for JSON object bodies on matching paths rebuilds the body with channel,
 * and for cid paths also cid, dropping scope on the listed detail-style endpoints. SetupRequest
 * runs before Send, so the attribute set there is what enables the body rewrite; requests made
 * while the provider returns null pass through untouched.
 */
package cn.evterel.app.feature.enterprise.network

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.content.TextContent
import io.ktor.http.encodedPath
import io.ktor.util.AttributeKey
import io.ktor.utils.io.InternalAPI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.EnterpriseRequestIdentity

// 仅需补 channel 的路径
private val channelOnlyPaths = setOf(
    "/wenchain/genflowpro/memory/create",
    "/wenchain/genflowpro/memory/profile",
    "/wenchain/genflow/idallochstr",
)

// skill 相关路径
private val skillPaths = setOf(
    "/wenchain/genflowpro/skill/list",
    "/wenchain/genflowpro/skill/search",
    "/wenchain/genflowpro/skill/detail",
    "/wenchain/genflowpro/skill/activate",
    "/wenchain/genflowpro/skill/deactivate",
    "/wenchain/genflowpro/skill/delete",
    "/wenchain/genflowpro/skill/share_to_space",
    "/wenchain/genflowpro/skill/cancel_share_to_space",
)

// 需要补 channel+cid 的路径
private val cidPaths = skillPaths + "/wenchain/genflowpro/skill/category/list"

// 需要剥离 scope 参数的细粒度接口
private val scopeStripPaths = setOf(
    "/wenchain/genflowpro/skill/detail",
    "/wenchain/genflowpro/skill/activate",
    "/wenchain/genflowpro/skill/deactivate",
    "/wenchain/genflowpro/skill/delete",
)

// 需要加 /tob_genflow 前缀的路径
private val tobGenflowPaths = skillPaths + setOf(
    "/wenchain/genflowpro/automation/createautomation",
    "/wenchain/genflowpro/automation/updateautomation",
    "/wenchain/genflowpro/automation/deleteautomation",
    "/wenchain/genflowpro/automation/pauseautomation",
    "/wenchain/genflowpro/automation/resumeautomation",
    "/wenchain/genflowpro/automation/runonceautomation",
    "/wenchain/genflowpro/automation/listautomation",
    "/wenchain/genflowpro/automation/getautomationdetail",
    "/wenchain/genflowpro/automation/listautomationbycid",
    "/wenchain/genflowpro/automation/countautomationbycid",
    "/wenchain/genflowpro/automation/checkautomationbenefit",
    "/wenchain/genflowpro/automation/markbenefitpopup",
    "/wenchain/genflowpro/automation/checkenterpriseexpiredbenefit",
    "/wenchain/genflowpro/messageadd",
    "/wenchain/genflowpro/messageedit",
    "/wenchain/genflowpro/messagedel",
    "/wenchain/genflowpro/messagemove",
    "/wenchain/genflowpro/messageclearall",
    "/wenchain/genflowpro/sendmsg",
)

/**
 * Its presence on a request means SetupRequest found a cid, and it carries that cid into the Send
 * hook.
 */
private val identityKey = AttributeKey<EnterpriseRequestIdentity>("EnterpriseRequestIdentity")

/**
 * 注入 channel + cid body 参数、剥离 scope 参数，同时在 URL 参数中补传 cid。
 */
@OptIn(InternalAPI::class)
fun enterpriseIdentityPlugin(cidProvider: () -> String?): ClientPlugin<Unit> =
    createClientPlugin("EnterpriseIdentityPlugin") {
        on(SetupRequest) { request ->
            val cid = cidProvider() ?: return@on
            val identity = EnterpriseRequestIdentity(cid)
            request.attributes.put(identityKey, identity)

            // URL 参数补 cid
            if (!request.url.parameters.contains("cid")) {
                request.parameter("cid", cid)
            }
            // 公有→企业化URL
            if (request.url.protocol != URLProtocol.WS && request.url.protocol != URLProtocol.WSS) {
                // Exact string match on the encoded path, so "/wenchain/genflowpro/sendmsg"
                // becomes "/tob_genflow/wenchain/genflowpro/sendmsg", while WebSocket URLs keep
                // their path even when it is listed.
                if (request.url.encodedPath in tobGenflowPaths) {
                    request.url.encodedPath = "/tob_genflow${request.url.encodedPath}"
                }
            }
        }

        on(Send) { request ->
            val identity = request.attributes.getOrNull(identityKey) ?: return@on proceed(request)
            // Setup may have added the prefix, and the sets hold unprefixed paths, so it is
            // removed before lookup. The two sets share no path, and needCid is checked first
            // below.
            val path = request.url.encodedPath.removePrefix("/tob_genflow")
            val needCid = path in cidPaths
            val needChannel = path in channelOnlyPaths
            if (!needCid && !needChannel) return@on proceed(request)

            val originalBody = request.body
            // Only a TextContent body whose content type matches JSON and that parses to an object
            // is rewritten; other bodies, such as streams, form data or JSON arrays, go out
            // unchanged.
            val content = (originalBody as? TextContent) ?: return@on proceed(request)
            val contentType = content.contentType
            if (!contentType.match(ContentType.Application.Json)) return@on proceed(request)

            val newBody = (Json.parseToJsonElement(content.text) as? JsonObject) ?: return@on proceed(request)
            val stripScope = path in scopeStripPaths

            // Original keys are copied in order, then channel and cid are written after them,
            // replacing any values the caller sent. For example {"scope":"x","id":1} on
            // /skill/detail becomes {"id":1,"channel":<fixed value>,"cid":<cid>}.
            val newParams = buildJsonObject {
                newBody.forEach { (key, value) ->
                    if (stripScope && key == "scope") return@forEach
                    put(key, value)
                }
                if (needCid) {
                    put("channel", "kukutob_na_genflowpro_v1")
                    put("cid", identity.cid)
                } else if (needChannel) {
                    put("channel", "kukutob_na_genflowpro_v1")
                }
            }

            // The replacement keeps the original content type and status, so only the text
            // changes.
            request.body = TextContent(newParams.toString(), content.contentType, content.status)
            // 清除原有 bodyType
            request.bodyType = null

            return@on proceed(request)
        }
    }
