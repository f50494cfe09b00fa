package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The data object of the filemetas reply: its [list] of files. */
@Serializable
data class FileMetaData(val list: List<FileMeta>? = null) {
    object Serializer : KSerializer<FileMetaData> by generatedSerializer()
}

private fun generatedSerializer(): KSerializer<FileMetaData> = FileMetaData.serializer()
