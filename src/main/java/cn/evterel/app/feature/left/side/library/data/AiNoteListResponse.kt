package cn.evterel.app.feature.left.side.library.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import newhome.BaseApiResponse
import newhome.LibraryAiNoteListData

/** The AI recording notes list: errno, show_msg and the page of notes. */
@Serializable(with = AiNoteListResponse.Serializer::class)
class AiNoteListResponse(val errno: Int, val showMsg: String, val data: LibraryAiNoteListData?) : BaseApiResponse {
    object Serializer : KSerializer<AiNoteListResponse> by errnoEnvelope(
        LibraryAiNoteListData.Companion.serializer(), ::AiNoteListResponse, { Triple(it.errno, it.showMsg, it.data) },
    )
}
