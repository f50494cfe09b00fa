package newhome

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * [ProfileApi] on the app's profile endpoint: the body's `data` object carries the account's
 * profile fields; a body without one answers a response with no profile.
 */
class AccountProfileApi : ProfileApi {
    // Lenient: the profile's uk may come as a number (SettingsResponse reads it as any primitive).
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    override suspend fun fetchProfile(): ApiResult<ProfileResponse> {
        val c = NetworkContext.instance
        return try {
            val text = c.scopedClient("").get("/api/genflowpro/settings/profile").bodyAsText()
            if (c.config.isSuccess(RawApiResponse(text))) {
                val body = json.parseToJsonElement(text).jsonObject
                val data = body["data"] as? JsonObject
                ApiResult.ApiSuccess(ProfileResponse(data?.let { json.decodeFromJsonElement(AccountProfile.serializer(), it) }))
            } else {
                ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
    }
}
