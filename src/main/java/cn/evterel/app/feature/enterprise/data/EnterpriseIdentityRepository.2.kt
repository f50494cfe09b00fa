package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.feature.enterprise.model.EnterpriseRole
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import newhome.BenefitInfo
import newhome.EnterpriseInfo
import newhome.EnterpriseItem
import newhome.EnterpriseListResponse
import newhome.SnapshotInfo

internal suspend fun parseEnterprises(response: HttpResponse): List<EnterpriseInfo> {
    val text = response.bodyAsText()
    val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        encodeDefaults = false
    }
    val parsed = json.decodeFromString<EnterpriseListResponse>(text)
    checkApiError(parsed, "/tobgfp/enterprise/getallentinfo")
    // Missing data or entInfos yields an empty list rather than an error.
    val dtoList = parsed.data?.entInfos.orEmpty()
    return dtoList.mapIndexed { index, dto ->
        dto.toDomain(index)
    }
}

private fun checkApiError(result: SnapshotInfo, url: String) {
    if (result.code != 0) {
        // Subtitle wins over title; the fallback names the endpoint and code.
        val message = result.subtitle ?: result.title ?: "$url 请求失败，errno=${result.code}"
        throw EnterpriseIdentityApiException(message)
    }
}

internal inline fun BenefitInfo.isExpiredBtoC(): Boolean {
    return kind == "expiredBtoC"
}

private fun EnterpriseItem.toDomain(index: Int): EnterpriseInfo {
    val path = "entInfos[$index]"
    // Only cid is required; other text fields default to empty. Role is SUPER_ADMIN only when it
    // parses as the number 1 ("1", 1, " 1.0 "); missing or other values give MEMBER.
    return EnterpriseInfo(
        cid = cid.requireJsonString("${path}.cid"),
        name = name.orEmpty(),
        role = if ((role as? JsonPrimitive)?.content?.trim()?.toDoubleOrNull() == 1.0) EnterpriseRole.SUPER_ADMIN else EnterpriseRole.MEMBER,
        avatar = avatar.orEmpty(),
        currentUserAvatarUrl = currentUserAvatarUrl.orEmpty(),
        currentUserNickname = currentUserNickname.orEmpty(),
    )
}

private fun JsonElement?.requireJsonString(displayName: String): String {
    val v = this as? JsonPrimitive
    // JsonNull is itself a JsonPrimitive, so the cast alone lets null through.
    if (v == null || v is JsonNull) {
        throw EnterpriseIdentityApiException("$displayName 必须是字符串或数字")
    }
    // 既不是字符串也无法解析为数字时抛错。
    if (!v.isString && v.doubleOrNull == null) {
        throw EnterpriseIdentityApiException("$displayName 必须是字符串或数字")
    }
    return v.content
}
