package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The session allocation response: a status and the allocated chat and query ids. */
@Serializable(with = EditSessionAllocResponse.Serializer::class)
class EditSessionAllocResponse(val status: EditSessionAllocStatus?, val data: EditSessionAllocData?) : BaseApiResponse {
    object Serializer : KSerializer<EditSessionAllocResponse> by envelopeSerializer(
        EditSessionAllocStatus.Companion.serializer(), EditSessionAllocData.Companion.serializer(),
        ::EditSessionAllocResponse, { it.status }, { it.data },
    )
}
