package newhome

import cn.evterel.app.feature.left.side.library.data.errnoEnvelope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The recent-view list (`clouddisk/recentview/list`): errno (its code), show_msg (its message) and
 * the page of raw items with has_more, in the folder listing's shape.
 */
@Serializable(with = RecentViewListResponse.Serializer::class)
class RecentViewListResponse(
    override val errno: Int?,
    override val showMsg: String?,
    override val data: LibraryCloudDiskListData?,
) : RecentViewResponse, BaseApiResponse {
    val code: Int? get() = errno
    val message: String? get() = showMsg

    object Serializer : KSerializer<RecentViewListResponse> by errnoEnvelope(
        LibraryCloudDiskListData.Companion.serializer(), ::RecentViewListResponse, { Triple(it.errno ?: 0, it.showMsg.orEmpty(), it.data) },
    )
}
