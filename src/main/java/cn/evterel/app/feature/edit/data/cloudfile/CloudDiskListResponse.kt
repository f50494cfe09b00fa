/*
 * Models the cloud-disk folder listing response. Its entries arrive as raw JSON objects and are
 * decoded into the cloud file model only when list is read, using the shared server JSON
 * configuration.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import cn.evterel.app.foundation.network.serverApiJson
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.parameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import newhome.ApiResponse
import newhome.CloudFileResponse

/** The composer's cloud-disk folder page: errno, show_msg and data.list of file entries. */
@Serializable
class CloudDiskListResponse(
    val errno: Int = 0,
    @SerialName("show_msg") val showMsg: String = "",
    val data: CloudDiskListData? = null,
) : ApiResponse

@Serializable
class CloudDiskListData(
    @SerialName("list") val entries: List<JsonObject> = emptyList(),
    @SerialName("has_more") val hasMore: Boolean = false,
) {
    /** The entries in the cloud file form the mapper reads. */
    val list: List<CloudFileResponse>
        get() = entries.map {
            // Each read of list decodes every entry again, so a caller that reads it repeatedly
            // should keep the result. An entry that does not fit the model throws during that read
            // rather than when the response is parsed.
            @Suppress("UNCHECKED_CAST")
            serverApiJson.decodeFromJsonElement(CloudFileResponse.CloudFileResponseSerializer.INSTANCE as KSerializer<CloudFileResponse>, it)
        }
}
