package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The model list response: a status and the models, thinking modes and defaults. */
@Serializable(with = EditModelResponse.Serializer::class)
class EditModelResponse(val status: EditModelApiStatus?, val data: EditModelListData?) : BaseApiResponse {
    object Serializer : KSerializer<EditModelResponse> by envelopeSerializer(
        EditModelApiStatus.Companion.serializer(), EditModelListData.Companion.serializer(),
        ::EditModelResponse, { it.status }, { it.data },
    )
}
