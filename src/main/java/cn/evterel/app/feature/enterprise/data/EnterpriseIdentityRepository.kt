/*
 * Loads the user's enterprise list, switches the user's side and checks for expired enterprise
 * benefits over HTTP. Each call reads the response body as text and decodes it with a lenient Json
 * that ignores unknown keys. It then passes the result to checkApiError, which throws
 * EnterpriseIdentityApiException on any nonzero code. Enterprise items are mapped one by one to
 * EnterpriseInfo, and each item's list index labels validation errors.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.feature.enterprise.model.EnterpriseRole
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import newhome.EmptyBody
import newhome.EnterpriseInfo
import newhome.EnterpriseItem
import newhome.EnterpriseListResponse
import newhome.ExpiredBenefitInfo
import newhome.ExpiredBenefitResponse
import newhome.SnapshotInfo
import newhome.SnapshotInfoResponse

class EnterpriseIdentityRepository {
    /**
     * Sends the same request as refreshEnterprises and returns the parsed list, or throws on a
     * nonzero code or an invalid cid.
     */
    suspend fun fetchEnterprisesForRestore() = NetworkContext.scopedClient("")
        .get("/tobgfp/enterprise/getallentinfo")
        .let { parseEnterprises(it) }

    suspend fun refreshEnterprises() = NetworkContext.scopedClient("")
        .get("/tobgfp/enterprise/getallentinfo")
        .let { parseEnterprises(it) }

    /**
     * The cid header is sent only when cid is non-null. For example, null yields side=1 with no
     * header, while "42" yields side=2 with header cid: 42.
     */
    suspend fun updateUserSide(cid: String?) {
        // side 1 when no enterprise is selected, 2 when one is
        val side = if (cid == null) 1 else 2
        val responseText = NetworkContext.defaultClient.post("/tobgfp/enterprise/updateUserSide") {
            if (cid != null) {
                header("cid", cid)
            }
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("side", side.toString())
                    }
                )
            )
        }.bodyAsText()
        // The decoded body is used only for its error code; nothing from it is returned.
        val response = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }.decodeFromString<SnapshotInfoResponse>(responseText)
        checkApiError(response, "/tobgfp/enterprise/updateUserSide")
    }

    /**
     * Posts an empty JSON body. After the error-code check, a response with no data still throws.
     */
    suspend fun checkExpiredBenefit(): ExpiredBenefitInfo {
        val responseText = NetworkContext.scopedClient("")
            .post("/wenchain/genflowpro/automation/checkenterpriseexpiredbenefit") {
                contentType(ContentType.Application.Json)
                setBody(EmptyBody)
            }
            .bodyAsText()
        val response = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }.decodeFromString<ExpiredBenefitResponse>(responseText)
        checkApiError(response, "/wenchain/genflowpro/automation/checkenterpriseexpiredbenefit")
        val data = response.data ?: throw EnterpriseIdentityApiException("企业权益检查响应缺少 data")
        return ExpiredBenefitInfo(
            scene = data.scene,
            hasShown = data.hasShown,
            currentMembershipType = data.currentMembershipType,
            expiredMembershipType = data.expiredMembershipType,
            pauseReason = data.pauseReason,
        )
    }
}

/**
 * A missing data object or missing entInfos gives an empty list rather than an error.
 */
internal suspend fun parseEnterprises(response: HttpResponse): List<EnterpriseInfo> {
    val text = response.bodyAsText()
    val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        encodeDefaults = false
    }
    val parsed = json.decodeFromString<EnterpriseListResponse>(text)
    checkApiError(parsed, "/tobgfp/enterprise/getallentinfo")
    val dtoList = parsed.data?.entInfos.orEmpty()
    return dtoList.mapIndexed { index, dto ->
        dto.toDomain(index)
    }
}

/**
 * The message comes from subtitle first, then title, then a fallback. For example, code 5 with
 * neither set gives "<url> 请求失败，errno=5".
 */
private fun checkApiError(result: SnapshotInfo, url: String) {
    if (result.code != 0) {
        val message = result.subtitle ?: result.title ?: "$url 请求失败，errno=${result.code}"
        throw EnterpriseIdentityApiException(message)
    }
}

/**
 * Exact, case-sensitive match against the scene string.
 */
internal inline fun ExpiredBenefitInfo.isExpiredBtoC(): Boolean {
    return scene == "expiredBtoC"
}

private fun EnterpriseItem.toDomain(index: Int): EnterpriseInfo {
    val path = "entInfos[$index]"
    // Role is SUPER_ADMIN only when role is a JSON primitive whose trimmed content parses to 1.0,
    // so 1, "1", " 1 " and "1.0" all qualify. A null, missing, non-primitive or other value gives
    // MEMBER.
    return EnterpriseInfo(
        cid = cid.requireJsonString("${path}.cid"),
        name = name.orEmpty(),
        role = if ((role as? JsonPrimitive)?.content?.trim()?.toDoubleOrNull() == 1.0) EnterpriseRole.SUPER_ADMIN else EnterpriseRole.MEMBER,
        avatar = avatar.orEmpty(),
        currentUserAvatarUrl = currentUserAvatarUrl.orEmpty(),
        currentUserNickname = currentUserNickname.orEmpty(),
    )
}

/**
 * Accepts a string or a numeric primitive and returns its text, so the number 123 becomes "123".
 * Null, objects, arrays and booleans throw with the given path, such as entInfos[0].cid.
 */
private fun JsonElement?.requireJsonString(displayName: String): String {
    val v = this as? JsonPrimitive
    if (v == null || v is JsonNull) {
        throw EnterpriseIdentityApiException("$displayName 必须是字符串或数字")
    }
    // 既不是字符串也无法解析为数字时抛错。
    if (!v.isString && v.doubleOrNull == null) {
        throw EnterpriseIdentityApiException("$displayName 必须是字符串或数字")
    }
    return v.content
}
