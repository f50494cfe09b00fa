/*
 * Builds the GET request for the metadata of given cloud-disk fs ids and models its response,
 * which holds those metas under info.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import newhome.ApiResponse
import newhome.EditCloudFileMeta

/** The file metas of the asked fs ids (with preview links) under info. */
@Serializable
class CloudDiskMetasResponse(
    val errno: Int = 0,
    @SerialName("show_msg") val showMsg: String = "",
    @SerialName("info") val infoList: List<EditCloudFileMeta> = emptyList(),
) : ApiResponse

fun HttpRequestBuilder.cloudDiskMetasRequest(ids: List<Long>) {
    method = HttpMethod.Get
    url("/api/genflowpro/clouddisk/filemetas")
    // The ids go as one bracketed, comma-separated value: ids 12 and 34 give fsids=[12,34], and an
    // empty list sends []. prelink=1 asks for preview links.
    parameter("fsids", ids.joinToString(",", "[", "]"))
    parameter("prelink", "1")
}
