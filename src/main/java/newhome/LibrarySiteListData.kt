package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A page of the library's sites (apps) and the server's total count. */
@Serializable
data class LibrarySiteListData(
    val sites: List<@Serializable(with = LibrarySiteListData.SiteSerializer::class) LibrarySiteResponse> = emptyList(),
    val total: Int = 0,
) {
    @Suppress("UNCHECKED_CAST")
    object SiteSerializer : KSerializer<LibrarySiteResponse> by
        (LibrarySiteResponse.LibrarySiteResponseSerializer.INSTANCE as KSerializer<LibrarySiteResponse>)
}
