package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The online replacement of one web view in the debug config. */
@Serializable
data class DebugOnline(val url: String? = null) {
    object Serializer : KSerializer<DebugOnline> by DebugOnline.serializer()
}

/** The offline packages of one web view in the debug config; [currentId] picks the one in use. */
@Serializable
data class WebViewDebugOffline(
    @SerialName("current_id") val currentId: String? = null,
    val packages: List<OfflineEntry> = emptyList(),
) {
    object Serializer : KSerializer<WebViewDebugOffline> by WebViewDebugOffline.serializer()
}

/** One file listed in an offline package's manifest.json. */
@Serializable
data class OfflineFile(
    val path: String = "",
    val url: String? = null,
    val entry: String? = null,
) {
    object Serializer : KSerializer<OfflineFile> by OfflineFile.serializer()
}

/** An offline package ready to serve: its root folder and its manifest's files. */
data class OfflinePackage(val root: String, val files: List<OfflineFile>)

/** A path key of an offline package and the file path it serves. */
data class OfflineCandidate(val pathKey: String, val routePath: String)

/** The offline package that serves one resolved request. */
data class OfflineBundle(
    val rootDir: String,
    val rootRelativePath: String,
    val files: List<OfflineCandidate>,
    val originalHost: Set<String>,
)

/** Trims a raw web view URL; a scheme-relative one gets https. */
object UrlNormalizer {
    fun normalize(raw: String): String {
        val url = raw.trim()
        return if (url.startsWith("//")) "https:$url" else url
    }
}
