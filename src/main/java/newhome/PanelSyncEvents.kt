package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Payloads of the drawer's sync events on the control stream (panel:project_add, ...), decoded by
// LeftSideSyncEventManager. PanelSessionAddData, PanelMessageAddData and PanelProjectReorderData
// are their siblings.

/** A project created elsewhere (named project_name, as the createproject reply names it); top 1 puts it among the pinned projects. */
@Serializable
data class PanelProjectAddData(
    @SerialName("project_id") val projectId: String = "",
    @SerialName("project_name") val name: String = "",
    @SerialName("project_type") val projectType: Int = 0,
    val top: Int = 0,
)

/** A project renamed (nameChange) and/or pinned or unpinned (topChange, top 1 = pinned). */
@Serializable
data class PanelProjectModifyData(
    @SerialName("project_id") val projectId: String = "",
    val name: String = "",
    @SerialName("name_change") val nameChange: Boolean = false,
    val top: Int = 0,
    @SerialName("top_change") val topChange: Boolean = false,
)

@Serializable
data class PanelProjectDelData(@SerialName("project_id") val projectId: String = "")

/**
 * A session renamed (nameChange, name), moved to the project projectId (projectChange) or with a
 * new read state (statusChange; status 0 means finished and unread).
 */
@Serializable
data class PanelSessionModifyData(
    @SerialName("session_id") val sessionId: String = "",
    @SerialName("project_id") val projectId: String = "",
    val name: String = "",
    @SerialName("name_change") val nameChange: Boolean = false,
    @SerialName("project_change") val projectChange: Boolean = false,
    val status: Int = 0,
    @SerialName("status_change") val statusChange: Boolean = false,
)

@Serializable
data class PanelSessionDelData(
    @SerialName("session_id") val sessionId: String = "",
    @SerialName("project_id") val projectId: String = "",
)

/** A task status change of a session's message (statusChange, status as LeftSideTaskStatus value). */
@Serializable
data class PanelMessageModifyData(
    @SerialName("session_id") val sessionId: String = "",
    val status: Int = 0,
    @SerialName("status_change") val statusChange: Boolean = false,
)

/** The project a reorder moved to the front, and the session list (session_type) that changed. */
@Serializable
data class PanelProject(
    @SerialName("project_id") val projectId: String = "",
    val name: String = "",
    @SerialName("project_type") val projectType: Int = 0,
    val top: Int = 0,
    @SerialName("unfinished_count") val unfinishedCount: Int = 0,
    @SerialName("session_type") val sessionType: Int = 0,
) {
    object PanelProjectSerializer : KSerializer<PanelProject> by PanelProject.serializer()
}
