package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The answers of the profile step sent with /guide/report "done". */
@Serializable
data class GuideReportData(
    val gender: List<String>,
    val position: String,
) {
    /** The serializer under the name GuideReportBody's serializer reads it by. */
    object Serializer : KSerializer<GuideReportData> by serializer()
}
