package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A cloud disk file or folder session: errno, show_msg and the session's uri, download URL and file name. */
@Serializable
class FileSessionResponse(
    val errno: Int = 0,
    @SerialName("show_msg") val showMsg: String = "",
    val data: FileSessionData? = null,
) : BaseApiResponse

@Serializable
class FileSessionData(
    val uri: String = "",
    @SerialName("download_url") val downloadUrl: String = "",
    @SerialName("file_name") val fileName: String = "",
)
