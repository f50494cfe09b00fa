package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One task of a freepoint tab, as the homenew response lists it. */
@Serializable
data class FreePointTaskDto(
    @SerialName("task_key") val taskKey: String = "",
    @SerialName("task_type") val taskType: String = "",
    val title: String = "",
    val points: Int = 0,
    val progress: Int = 0,
    val remaining: Int = 0,
    val status: String = "",
)
