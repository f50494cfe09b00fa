package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An offline package entry, in the two places the code names it: a file of an installed offline package that answers
 * a URL (its package id, file path, name and MIME type; OfflinePackageManager, OfflineResourceHub), and a package
 * listed in the web view debug config (its id, its folder relative to the config's directory, whether it is enabled;
 * WebViewDebugOffline, WebViewDebugLoader).
 */
@Serializable
data class OfflineEntry(
    val id: String = "",
    val path: String = "",
    val name: String = "",
    val type: String = "",
    @SerialName("local_path") val localPath: String? = null,
    @SerialName("enabled") val isEnabled: Boolean = true,
)
