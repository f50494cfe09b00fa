package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The status block of the quota and memory envelopes: its own error code, message and log id. */
@Serializable
data class Status(val errno: Int = 0, val msg: String? = null, val logId: String? = null) {
    /** The serializer under the name the decompiled envelopes use. */
    object Serializer : KSerializer<Status> by Status.serializer()
}
