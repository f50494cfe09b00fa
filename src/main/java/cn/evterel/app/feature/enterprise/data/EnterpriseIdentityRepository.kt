package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import newhome.EmptyBody
import newhome.ExpiredBenefitInfo
import newhome.ExpiredBenefitResponse
import newhome.SnapshotInfoResponse

class EnterpriseIdentityRepository {
    suspend fun fetchEnterprisesForRestore() = NetworkContext.globalClient
        .get("/tobgfp/enterprise/getallentinfo")
        .readEnterpriseInfoList()

    suspend fun refreshEnterprises() = NetworkContext.globalClient
        .get("/tobgfp/enterprise/getallentinfo")
        .readEnterpriseInfoList()

    suspend fun updateUserSide(cid: String?) {
        // side 1 when no enterprise is selected, 2 when one is
        val side = if (cid == null) 1 else 2
        val responseText = NetworkContext.defaultClient.post("/tobgfp/enterprise/updateUserSide") {
            // The cid header is sent only for side 2; side 1 requests carry no enterprise id.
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
        // Unknown keys are ignored, so extra response fields do not fail decoding. Lenient parsing
        // also accepts loosely formatted JSON.
        val response = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }.decodeFromString<SnapshotInfoResponse>(responseText)
        response.checkApiResult("/tobgfp/enterprise/updateUserSide")
    }

    suspend fun checkExpiredBenefit(): ExpiredBenefitInfo {
        val responseText = NetworkContext.globalClient
            .post("/wenchain/genflowpro/automation/checkenterpriseexpiredbenefit") {
                // The body is the JSON form of EmptyBody, sent because this POST declares a JSON
                // content type.
                contentType(ContentType.Application.Json)
                setBody(EmptyBody)
            }
            .bodyAsText()
        val response = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }.decodeFromString<ExpiredBenefitResponse>(responseText)
        response.checkApiResult("/wenchain/genflowpro/automation/checkenterpriseexpiredbenefit")
        // A response that passes the result check but has no data is still treated as a failure,
        // so callers always get a filled ExpiredBenefitInfo or an exception.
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
