/*
 * Builds the netdisk folder-list GET, whose folder, sort and paging values travel as headers. It
 * also models the response, whose raw list records are decoded into netdisk file models when items
 * is read.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import cn.evterel.app.foundation.network.serverApiJson
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import newhome.ApiResponse
import newhome.EditNetdiskFileResponse

/** The netdisk folder page: errno, show_msg and the file records under list. */
@Serializable
class NetdiskListResponse(
    val errno: Int = 0,
    @SerialName("show_msg") val showMsg: String = "",
    @SerialName("list") val records: List<JsonObject> = emptyList(),
) : ApiResponse {
    val items: List<EditNetdiskFileResponse>
        get() = records.map {
            // Each read of items decodes the records again with the shared server JSON. A record
            // that does not match the model throws there.
            @Suppress("UNCHECKED_CAST")
            serverApiJson.decodeFromJsonElement(EditNetdiskFileResponse.EditNetdiskFileResponseSerializer.INSTANCE as KSerializer<EditNetdiskFileResponse>, it)
        }
}

/** The netdisk list: folder, order and paging travel as headers; [pageNum] counts from 1. */
fun HttpRequestBuilder.netdiskListRequest(path: String, pageNum: Int, pageSize: Int) {
    method = HttpMethod.Get
    url("/api/list")
    header("dir", path)
    // The order is fixed to newest first (sorted by time, descending); page and num pass the
    // caller's paging through unchanged.
    header("order", "time")
    header("desc", "1")
    header("page", pageNum)
    header("num", pageSize)
}
