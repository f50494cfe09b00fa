package newhome

/** Applies transform to the standalone session with this id. */
fun LeftSideSessionGroupUiState.updateSessionInList(
    sessionId: String,
    transform: (LeftSideSession) -> LeftSideSession,
): LeftSideSessionGroupUiState =
    copy(
        sessions.map { if (it.sessionId == sessionId) transform(it) else it },
        expanded,
        listExpanded,
        hasMore,
        loadingMore,
    )
