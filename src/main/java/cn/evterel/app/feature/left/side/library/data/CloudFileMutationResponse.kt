package cn.evterel.app.feature.left.side.library.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import newhome.BaseApiResponse

/** A cloud disk folder creation: errno, show_msg and where the folder was saved. */
@Serializable
class CloudFileMutationResponse(
    val errno: Int = 0,
    @SerialName("show_msg") val showMsg: String = "",
    val data: CloudFileMutationData? = null,
) : BaseApiResponse

/** The saved folder's path as the server reports it (blank when it keeps the requested one). */
@Serializable
class CloudFileMutationData(@SerialName("path") val savePath: String = "")
