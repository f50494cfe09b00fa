package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The status block of the composer layout response; a non-zero code is a failure. */
@Serializable
data class EditLayoutStatus(val code: Int = 0, val message: String = "") {
    object Serializer : KSerializer<EditLayoutStatus> by serializer()
}
