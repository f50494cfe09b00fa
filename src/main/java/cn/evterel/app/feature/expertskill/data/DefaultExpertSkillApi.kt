/*
 * Implements the expert skill service over HTTP with Ktor. Most calls build a request body with
 * two fixed identifiers plus tab, scope or paging values and hand it to postData. postData posts
 * it as JSON through NetworkContext.globalClient, logs the raw text, decodes the `{ status, data
 * }` envelope and returns data or throws. featureAuth and markdown bypass the envelope, and
 * authorize only logs its outcome. The class holds no mutable state; paths and both Json
 * configurations live in the private companion.
 */
package cn.evterel.app.feature.expertskill.data

import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import newhome.AppGraph
import newhome.AuthorizeRequest
import newhome.ExpertFeatureAuthResponse
import newhome.ExpertSkillActionDataDto
import newhome.ExpertSkillActionResult
import newhome.ExpertSkillCategory
import newhome.ExpertSkillCategoryListDto
import newhome.ExpertSkillEnvelope
import newhome.ExpertSkillItem
import newhome.ExpertSkillItemDto
import newhome.ExpertSkillPage
import newhome.ExpertSkillListDto
import newhome.ExpertSkillService
import newhome.SkillActionRequest
import newhome.SkillCategoryRequest
import newhome.SkillDetailRequest
import newhome.SkillListRequest
import newhome.SkillSearchRequest
import newhome.buildKey
import newhome.externalHttpClient
import newhome.toCategory
import newhome.toSkill
import newhome.toSkillStatus
import org.koin.core.annotation.Factory

/**
 * 专家技能 API 实现。
 *
 * 除 markdown 文档与 featureauth 外，所有接口统一返回 `{ status, data }` 外层协议，
 * status.code 非 0 时抛 [ExpertSkillApiException]，data 缺失时抛 [ExpertSkillDataException]。
 */
@Factory(binds = [ExpertSkillService::class])
public class DefaultExpertSkillApi : ExpertSkillService {

    /* ------------------------- authorize ------------------------- */

    // 失败只记录日志，不向调用方抛出（协程取消除外）。
    override suspend fun authorize() {
        // The response is only logged and never parsed, so the call returns normally whether or
        // not the server accepted it.
        try {
            val body = NetworkContext.globalClient.post(EXPERT_PATH_AUTHORIZE) {
                contentType(ContentType.Application.Json)
                setBody(AuthorizeRequest(scene = "expert"))
            }.bodyAsText()
            AppGraph.logger.i(tag = TAG) { "$EXPERT_PATH_AUTHORIZE response: $body" }
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            AppGraph.logger.w(tag = TAG) { "${EXPERT_PATH_AUTHORIZE} failed: ${t.message}" }
        }
    }

    /* -------------------------- categories ------------------------ */

    override suspend fun categories(
        tab: ExpertSkillTab,
        scope: ExpertSkillScope,
    ): List<ExpertSkillCategory> {
        // The request arguments are positional, and here scope.value comes before tab.value, while
        // list passes tab before scope.
        val data = postData<SkillCategoryRequest, ExpertSkillCategoryListDto>(
            path = EXPERT_PATH_CATEGORY,
            body = SkillCategoryRequest("genflow-pro", "kuku_na_genflowpro_v1", scope.value, tab.value),
        )
        // An empty items list yields an empty result rather than an error.
        return data.items.map { it.toCategory() }
    }

    /* --------------------------- detail --------------------------- */

    override suspend fun detail(skillId: Long, scope: ExpertSkillScope): ExpertSkillItem {
        val data = postData<SkillDetailRequest, ExpertSkillItemDto>(
            path = EXPERT_PATH_DETAIL,
            body = SkillDetailRequest("genflow-pro", "kuku_na_genflowpro_v1", scope.value, skillId),
        )
        return data.toSkill()
    }

    /* -------------------------- featureAuth ----------------------- */

    override suspend fun featureAuth(): Int {
        // featureauth is a GET whose response has no envelope, so it is decoded directly with
        // FEATURE_AUTH_JSON instead of going through postData.
        val response = NetworkContext.globalClient.get(EXPERT_PATH_FEATURE_AUTH)
            .bodyAsText()
            .also { body ->
                AppGraph.logger.i(tag = TAG) {
                    "$EXPERT_PATH_FEATURE_AUTH response: $body"
                }
            }
            .let { text -> FEATURE_AUTH_JSON.decodeFromString(ExpertFeatureAuthResponse.Serializer.INSTANCE as KSerializer<ExpertFeatureAuthResponse>, text) }
        val errno = response.errno
        // An absent errno counts as success like 0; errno 5 with no showMsg throws "featureauth
        // error 5".
        if (errno != null && errno != 0) {
            throw ExpertSkillApiException(
                response.showMsg ?: "featureauth error $errno",
            )
        }
        // A missing data or expert object falls back to 0 instead of failing.
        return response.data?.expert?.expert ?: 0
    }

    /* ----------------------------- list --------------------------- */

    override suspend fun list(
        tab: ExpertSkillTab,
        scope: ExpertSkillScope,
        keyword: String,
        page: Int,
        pageSize: Int,
    ): ExpertSkillPage {
        // The keyword reaches the server only through buildKey, together with tab and scope,
        // whereas search sends the trimmed keyword as its own field.
        val data = postData<SkillListRequest, ExpertSkillListDto>(
            path = EXPERT_PATH_LIST,
            body = SkillListRequest(
                "genflow-pro",
                "kuku_na_genflowpro_v1",
                tab.value,
                scope.value,
                buildKey(tab, scope, keyword),
                page,
                pageSize,
            ),
        )
        // page echoes the caller's argument, not a value from the response.
        return ExpertSkillPage(
            items = data.items.map { it.toSkill() },
            total = data.total,
            page = page,
        )
    }

    /* -------------------------- markdown -------------------------- */

    override suspend fun markdown(markdownUrl: String): String {
        // Parse failures are rewrapped as ExpertSkillMarkdownException that carries the parser's
        // message.
        val url = try {
            Url(markdownUrl)
        } catch (t: Throwable) {
            throw ExpertSkillMarkdownException("invalid skill detail markdown url: ${t.message}")
        }
        if (url.protocol.name != "https") {
            throw ExpertSkillMarkdownException("skill detail markdown url must use https")
        }
        // The request uses externalHttpClient with the original string, not globalClient; a 404
        // becomes "skill detail markdown error 404".
        val response = externalHttpClient().get(markdownUrl)
        if (!response.status.isSuccess()) {
            throw ExpertSkillMarkdownException("skill detail markdown error ${response.status.value}")
        }
        return response.bodyAsText()
    }

    /* --------------------------- search --------------------------- */

    override suspend fun search(
        tab: ExpertSkillTab,
        keyword: String,
        page: Int,
        pageSize: Int,
    ): ExpertSkillPage {
        // Search always uses the Public scope and an empty string in the key position; " foo " is
        // sent as "foo".
        val data = postData<SkillSearchRequest, ExpertSkillListDto>(
            path = EXPERT_PATH_SEARCH,
            body = SkillSearchRequest(
                "genflow-pro",
                "kuku_na_genflowpro_v1",
                ExpertSkillScope.Public.value,
                tab.value,
                "",
                page,
                pageSize,
                keyword.trim(),
            ),
        )
        return ExpertSkillPage(
            items = data.items.map { it.toSkill() },
            total = data.total,
            page = page,
        )
    }

    /* ------------------------- updateStatus ----------------------- */

    override suspend fun updateStatus(
        id: String,
        skillId: Long,
        scope: ExpertSkillScope,
    ): ExpertSkillActionResult {
        // The id is appended unescaped after the trailing slash of EXPERT_PATH_SKILL, so "abc"
        // gives "/wenchain/genflowpro/skill/abc".
        val path = "$EXPERT_PATH_SKILL$id"
        val data = postData<SkillActionRequest, ExpertSkillActionDataDto>(
            path = path,
            body = SkillActionRequest("genflow-pro", "kuku_na_genflowpro_v1", scope.value, skillId),
        )
        // A missing skill_id throws ExpertSkillDataException, and deleted maps to false when it is
        // either null or false.
        return ExpertSkillActionResult(
            data.skillId?.toLong()
                ?: throw ExpertSkillDataException("invalid action response: skill_id"),
            data.status.toSkillStatus(),
            data.deleted == true,
        )
    }

    /* ---------------------- internal helpers --------------------- */

    /**
     * POST `{ status, data }` 业务接口并解出 data，统一处理外层协议校验与业务码映射。
     */
    private suspend inline fun <reified B : Any, reified T : Any> postData(
        path: String,
        body: B?,
    ): T {
        // Because the function is inline with reified types, serializer<T>() below resolves the
        // concrete data DTO at each call site.
        val raw = NetworkContext.globalClient.post(path) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.bodyAsText()
        AppGraph.logger.i(tag = TAG) { "$path response: $raw" }
        // The envelope serializer is built around T's serializer taken from SKILL_JSON's module,
        // so data decodes straight into the caller's DTO type.
        val envelope = SKILL_JSON.decodeFromString(
            ExpertSkillEnvelope.Companion.serializer(SKILL_JSON.serializersModule.serializer<T>()),
            raw,
        )
        // Only a code of exactly 0 succeeds; a missing status or any other code falls through to
        // the business error, and code 0 with no data throws ExpertSkillDataException.
        if (envelope.status?.code == 0) {
            return envelope.getData() ?: throw ExpertSkillDataException("empty data from $path")
        }
        // The server's msg is used when present, otherwise a fixed fallback text.
        throw ExpertSkillApiException(envelope.status?.msg ?: "skill api business error")
    }

    private companion object {
        const val TAG: String = "ExpertSkillApi"

        const val EXPERT_PATH_AUTHORIZE: String = "/api/genflowpro/settings/authorize"

        const val EXPERT_PATH_CATEGORY: String = "/wenchain/genflowpro/skill/category/list"

        const val EXPERT_PATH_LIST: String = "/wenchain/genflowpro/skill/list"

        const val EXPERT_PATH_SEARCH: String = "/wenchain/genflowpro/skill/search"

        const val EXPERT_PATH_DETAIL: String = "/wenchain/genflowpro/skill/detail"

        const val EXPERT_PATH_FEATURE_AUTH: String = "/api/genflowpro/settings/featureauth"

        /**
         * The trailing slash matters because updateStatus concatenates the id directly after it.
         */
        const val EXPERT_PATH_SKILL: String = "/wenchain/genflowpro/skill/"

        /**
         * Unknown keys are ignored, relaxed JSON is accepted, and with explicitNulls off, absent
         * nullable fields decode as null instead of failing.
         */
        val SKILL_JSON: Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }

        // feature auth 响应无 status/data 包裹，独立的 JSON 解析器。
        val FEATURE_AUTH_JSON: Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
    }
}
