package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Replies of the netdisk calls carry an errno (0 = ok) and a message to show. */
interface NetdiskErrno : BaseApiResponse {
    val errno: Int?
    val showMsg: String?
}

/** The reply unless its errno is 0 (or absent); otherwise throws with [label] and the errno. */
fun <T : NetdiskErrno> T.ensureOk(label: String): T {
    val code = errno ?: 0
    if (code != 0) throw IllegalStateException("$label failed: errno=$code ${showMsg.orEmpty()}".trim())
    return this
}

/** Reply of the feature authorize / deauthorize / featureauth calls. */
@Serializable
class NetdiskResponse(
    override val errno: Int? = null,
    @SerialName("show_msg") override val showMsg: String? = null,
    @SerialName("data") val authData: AuthData? = null,
) : NetdiskErrno

/** Which features the user has granted the app: feature name to 1 (granted) or 0. */
@Serializable
class AuthData(
    @SerialName("feature_auth") val featureAuth: Map<String, Int>? = null,
)

/** One entry of a netdisk folder listing. */
@Serializable
class NetdiskFileEntry(
    @SerialName("fs_id") val fsId: Long = 0,
    val path: String = "",
    @SerialName("server_filename") val serverFilename: String = "",
    val isdir: Int = 0,
    val size: Long = 0,
    @SerialName("server_mtime") val serverMtime: Long = 0,
)

/** Reply of `/api/list`: the entries of one page of a folder. */
@Serializable
class NetdiskFileListData(
    override val errno: Int? = null,
    @SerialName("show_msg") override val showMsg: String? = null,
    val list: List<NetdiskFileEntry> = emptyList(),
) : NetdiskErrno

/** One file to copy: its netdisk path and the target path in the app's cloud disk. */
@Serializable
class NetdiskImportItem(val from: String, val to: String)

/** Reply of `clouddisk/copyfromnd`: the id of the started copy task. */
@Serializable
class NetdiskCopyResponse(
    override val errno: Int? = null,
    @SerialName("show_msg") override val showMsg: String? = null,
    @SerialName("taskid") val taskId: String? = null,
) : NetdiskErrno

/** Reply of `clouddisk/querytask`: the copy task's status (running / success / failed). */
@Serializable
class NetdiskImportTaskInfo(
    override val errno: Int? = null,
    @SerialName("show_msg") override val showMsg: String? = null,
    val status: String? = null,
) : NetdiskErrno
