package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * A project as the workspace lists send it, with its first chats and automations. pinned may come
 * as a boolean or a number (see LeftSideMapper.isTruthy).
 */
@Serializable
data class WorkspaceProject(
    @SerialName("project_id") val id: String = "",
    val name: String? = null,
    @SerialName("project_type") val type: Int? = null,
    @SerialName("is_top") val pinned: JsonPrimitive? = null,
    @SerialName("device_info") val device: RemoteDevice? = null,
    @SerialName("unfinished_count") val unfinishedCount: Int? = null,
    val sessions: List<WorkspaceListItem>? = null,
    val automations: List<WorkspaceListItem>? = null,
) {
    object WorkspaceProjectSerializer : KSerializer<WorkspaceProject> by WorkspaceProject.serializer()
}

/**
 * A session (chat or automation) as the workspace lists send it.
 */
@Serializable
data class WorkspaceListItem(
    @SerialName("session_id") val sessionId: String = "",
    val title: String? = null,
    @SerialName("session_type") val sessionType: Int? = null,
    @SerialName("project_id") val projectId: String? = null,
    val status: Int? = null,
    @SerialName("sub_status") val subStatus: Int? = null,
    val messages: List<SessionMessage>? = null,
) {
    object WorkspaceListItemSerializer : KSerializer<WorkspaceListItem> by WorkspaceListItem.serializer()
}

/** A message of a listed session; the last one's text is the row's preview. */
@Serializable
data class SessionMessage(val text: String? = null)
