package newhome

import cn.evterel.app.feature.left.side.data.LeftSideSessionType

/**
 * A project section of the drawer (pinned or all projects): the projects with their first chats
 * and automations, which projects and automation folders are open, and one session bucket (paging
 * and expand state) per project and session type, keyed by bucketKey.
 */
data class LeftSideProjectSectionState(
    val projects: List<LeftSideProject> = emptyList(),
    val expandedProjectIds: Set<String> = emptySet(),
    val expandedAutomationIds: Set<String> = emptySet(),
    val buckets: Map<String, LeftSideSessionBucket> = emptyMap(),
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val loadingMore: Boolean = false,
    val groupExpanded: Boolean = true,
) {
    /** Every listed project is open (and there is at least one). */
    val allExpanded: Boolean
        get() = projects.isNotEmpty() && projects.all { it.projectId in expandedProjectIds }

    val visibleProjects: List<LeftSideProject>
        get() = projects

    /** The "view more" row under the project list: the server has further pages. */
    val moreVisible: Boolean
        get() = hasMore

    /**
     * The "collapse" row: a load-more found no further page (loadMore then sets isLoading, and
     * collapseProjectList clears it).
     */
    val collapsible: Boolean
        get() = isLoading && !hasMore && !loadingMore

    fun isProjectExpanded(projectId: String): Boolean = projectId in expandedProjectIds

    fun isAutomationExpanded(projectId: String): Boolean = projectId in expandedAutomationIds

    /** A bucket never touched yet is closed, empty and has nothing more to load. */
    fun bucketFor(projectId: String, type: LeftSideSessionType): LeftSideSessionBucket =
        buckets[bucketKey(projectId, type)] ?: LeftSideSessionBucket(false, 0, false, false)

}

fun LeftSideProjectSectionState.updateProject(projectId: String, transform: (LeftSideProject) -> LeftSideProject): LeftSideProjectSectionState =
    copy(projects = projects.map { if (it.projectId == projectId) transform(it) else it })

/** Applies transform to the session wherever it is listed, as a chat or as an automation. */
fun LeftSideProjectSectionState.updateSessionAcrossProjects(sessionId: String, transform: (LeftSideSession) -> LeftSideSession): LeftSideProjectSectionState =
    copy(
        projects = projects.map { project ->
            project.withSessions(
                project.getSessionsForType(LeftSideSessionType.CHAT).map { if (it.sessionId == sessionId) transform(it) else it },
                project.getSessionsForType(LeftSideSessionType.AUTOMATION).map { if (it.sessionId == sessionId) transform(it) else it },
            )
        },
    )

fun LeftSideProjectSectionState.removeSessionAcrossProjects(sessionId: String): LeftSideProjectSectionState =
    copy(
        projects = projects.map { project ->
            project.withSessions(
                project.getSessionsForType(LeftSideSessionType.CHAT).filterNot { it.sessionId == sessionId },
                project.getSessionsForType(LeftSideSessionType.AUTOMATION).filterNot { it.sessionId == sessionId },
            )
        },
    )

/** Key of a project's session bucket of one type; it starts with the project id. */
fun bucketKey(projectId: String, type: LeftSideSessionType): String = projectId + "#" + type.raw

fun LeftSideProject.getSessionsForType(type: LeftSideSessionType): List<LeftSideSession> =
    if (type == LeftSideSessionType.AUTOMATION) automations else chats

fun LeftSideProject.withSessionsForType(type: LeftSideSessionType, sessions: List<LeftSideSession>): LeftSideProject =
    if (type == LeftSideSessionType.AUTOMATION) withSessions(getSessionsForType(LeftSideSessionType.CHAT), sessions)
    else withSessions(sessions, getSessionsForType(LeftSideSessionType.AUTOMATION))

/** Appends the sessions of a further page, skipping those already listed. */
fun LeftSideProject.mergeSessionsForType(type: LeftSideSessionType, page: List<LeftSideSession>): LeftSideProject {
    val current = getSessionsForType(type)
    val known = current.mapTo(HashSet()) { it.sessionId }
    return withSessionsForType(type, current + page.filterNot { it.sessionId in known })
}

/**
 * Opens a bucket for each session type of a freshly listed project: the sessions it came with are
 * loaded, and more may follow when it came with any. Buckets already in the map are kept.
 */
fun LeftSideProject.updateBuckets(buckets: MutableMap<String, LeftSideSessionBucket>): LeftSideProject {
    for (type in LeftSideSessionType.values()) {
        val loaded = getSessionsForType(type).size
        buckets.getOrPut(bucketKey(projectId, type)) { LeftSideSessionBucket(loaded > 0, loaded, false, false) }
    }
    return this
}

/** The listed projects followed by the new ones not listed yet. */
fun mergeProjects(current: List<LeftSideProject>, more: List<LeftSideProject>): List<LeftSideProject> {
    val known = current.mapTo(HashSet()) { it.projectId }
    return current + more.filterNot { it.projectId in known }
}

private fun LeftSideProject.withSessions(chats: List<LeftSideSession>, automations: List<LeftSideSession>): LeftSideProject =
    copy(projectId, name, projectType, isTop, device, unfinishedCount, chats, automations)
