package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The data of a dirlist answer: the entries of the page, or a bare list of folder names. */
@Serializable
class DirData(
    @SerialName("list") val entries: List<DirEntry>? = null,
    @SerialName("dir_list") val dirNames: List<String>? = null,
)

/** One entry of a device folder. */
@Serializable
class DirEntry(
    val name: String = "",
    @SerialName("is_dir") val isDir: Boolean = false,
)

object DirDataSerializer : KSerializer<DirData> by DirData.serializer()
