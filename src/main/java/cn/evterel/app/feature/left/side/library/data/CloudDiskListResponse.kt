package cn.evterel.app.feature.left.side.library.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import newhome.BaseApiResponse
import newhome.LibraryCloudDiskListData

/** The cloud disk's folder listing (and the recent-view list): errno, show_msg and the page of raw items. */
@Serializable(with = CloudDiskListResponse.Serializer::class)
class CloudDiskListResponse(val errno: Int, val showMsg: String, val data: LibraryCloudDiskListData?) : BaseApiResponse {
    object Serializer : KSerializer<CloudDiskListResponse> by errnoEnvelope(
        LibraryCloudDiskListData.Companion.serializer(), ::CloudDiskListResponse, { Triple(it.errno, it.showMsg, it.data) },
    )
}
