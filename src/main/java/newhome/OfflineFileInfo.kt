package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One file of an offline package's manifest.json: the app path and URL it answers, and its file
 * in the package.
 */
@Serializable
data class OfflineFileInfo(
    val appPath: String = "",
    val url: String = "",
    val filePath: String = "",
) {
    /** The serializer OfflinePackageManifest lists its files with. */
    object OfflineFileSerializer : KSerializer<OfflineFileInfo> by generatedSerializer()
}

private fun generatedSerializer(): KSerializer<OfflineFileInfo> = OfflineFileInfo.serializer()
