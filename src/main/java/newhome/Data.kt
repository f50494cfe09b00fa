package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The data block of the memory reply (MemoryEnvelope): the memory items and when they were last updated. */
@Serializable
data class Data(val items: String? = null, @SerialName("update_time") val updateTime: String? = null) {
    /** The serializer under the name the decompiled envelope uses. */
    object Serializer : KSerializer<Data> by Data.serializer()
}
