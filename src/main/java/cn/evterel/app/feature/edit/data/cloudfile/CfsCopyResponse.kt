package cn.evterel.app.feature.edit.data.cloudfile

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put
import newhome.ApiResponse
import newhome.NetdiskFile

/** The copy of netdisk files into the cloud disk: each source with its new fs id under list. */
@Serializable
class CfsCopyResponse(
    val errno: Int = 0,
    @SerialName("show_msg") val showMsg: String = "",
    val list: List<CfsCopyItem> = emptyList(),
) : ApiResponse {
    /** Each asked source path to its new fs id; sources that failed or are missing are left out. */
    fun buildSizeMap(sources: List<String>): Map<String, Long> {
        val copied = list.filter { it.errno == 0 && it.fsId > 0 }.associate { it.source to it.fsId }
        return sources.mapNotNull { source -> copied[source]?.let { source to it } }.toMap()
    }
}

@Serializable
class CfsCopyItem(val source: String = "", @SerialName("fs_id") val fsId: Long = 0, val errno: Int = -1)

fun HttpRequestBuilder.cfsCopyRequest(files: List<NetdiskFile>) {
    method = HttpMethod.Post
    url("/api/genflowpro/clouddisk/synccopyfromnd")
    contentType(ContentType.Application.Json)
    setBody(
        buildJsonArray {
            files.forEach { file -> addJsonObject { put("source", file.source); put("dest", file.dest) } }
        }.toString()
    )
}
