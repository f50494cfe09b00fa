/*
 * Holds the copy task query's reply: errno, the message and the task status, which may be null.
 * Its serializer is built by errnoEnvelope from the status data's serializer, the constructor and
 * a function returning the three fields as a Triple.
 */
package cn.evterel.app.feature.left.side.library.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import newhome.BaseApiResponse
import newhome.LibraryTaskStatusData

/** The copy task query: errno, show_msg and the task's status. */
@Serializable(with = CloudDiskTaskQueryResponse.Serializer::class)
class CloudDiskTaskQueryResponse(val errno: Int, val showMsg: String, val data: LibraryTaskStatusData?) : BaseApiResponse {
    object Serializer : KSerializer<CloudDiskTaskQueryResponse> by errnoEnvelope(
        LibraryTaskStatusData.Companion.serializer(), ::CloudDiskTaskQueryResponse, { Triple(it.errno, it.showMsg, it.data) },
    )
}
