package newhome

import cn.evterel.app.foundation.network.serverApiJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** One cloud-disk file's metas as the filemetas request answers them (numbers may come as text). */
@Serializable
class EditCloudFileMeta(
    @SerialName("fs_id") val fsId: JsonPrimitive? = null,
    @SerialName("server_filename") val fileName: String = "",
    val path: String = "",
    @SerialName("server_mtime") val serverMTime: JsonPrimitive? = null,
    @SerialName("server_ctime") val serverCTime: JsonPrimitive? = null,
    @SerialName("local_mtime") val localMTime: JsonPrimitive? = null,
    @SerialName("local_ctime") val localCTime: JsonPrimitive? = null,
    val isdir: JsonPrimitive? = null,
    val category: JsonPrimitive? = null,
    val size: JsonPrimitive? = null,
    val md5: String = "",
    val prelink: String = "",
    @SerialName("thumbs") val thumbsJson: JsonObject? = null,
    @SerialName("picdoc_preview") val picdocPreview: String? = null,
    val dlink: String = "",
    @SerialName("extent_int64") val extentLong: JsonPrimitive? = null,
    @SerialName("from_type") val fromType: JsonPrimitive? = null,
    val duration: JsonPrimitive? = null,
) {
    @Suppress("UNCHECKED_CAST")
    val thumbs: ThumbsResponse?
        get() = thumbsJson?.let { serverApiJson.decodeFromJsonElement(ThumbsResponse.Serializer.INSTANCE as KSerializer<ThumbsResponse>, it) }
}
