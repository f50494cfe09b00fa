package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The skill activation response: a status and the activated skill's id and state. */
@Serializable(with = ActivateSkillResponse.Serializer::class)
class ActivateSkillResponse(val status: EditSugApiStatus?, val data: EditSugActivateData?) : BaseApiResponse {
    object Serializer : KSerializer<ActivateSkillResponse> by envelopeSerializer(
        EditSugApiStatus.Companion.serializer(), EditSugActivateData.Companion.serializer(),
        ::ActivateSkillResponse, { it.status }, { it.data },
    )
}
