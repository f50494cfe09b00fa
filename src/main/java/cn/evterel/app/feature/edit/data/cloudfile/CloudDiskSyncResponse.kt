package cn.evterel.app.feature.edit.data.cloudfile

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import newhome.ApiResponse

/** The sync of cloud files into a session's CFS: each fs id with its own errno under data.list. */
@Serializable
class CloudDiskSyncResponse(
    val errno: Int = 0,
    @SerialName("show_msg") val showMsg: String = "",
    val data: CloudDiskSyncData? = null,
) : ApiResponse

@Serializable
class CloudDiskSyncData(val list: List<CloudDiskSyncItem> = emptyList())

@Serializable
class CloudDiskSyncItem(@SerialName("fs_id") val fsId: Long = 0, val errno: Int = -1)

/** [path] is the session the files are synced to (the request's session_id). */
fun HttpRequestBuilder.cloudDiskSyncRequest(ids: List<Long>, path: String) {
    method = HttpMethod.Post
    url("/api/genflowpro/clouddisk/synctocfs")
    contentType(ContentType.Application.Json)
    setBody(
        buildJsonObject {
            putJsonArray("fsids") { ids.forEach { add(it) } }
            put("session_id", path)
        }.toString()
    )
}
