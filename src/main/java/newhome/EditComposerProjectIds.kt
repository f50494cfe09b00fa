package newhome

/**
 * The project a running conversation was started in: the selected project's id once the composer
 * has a session (null for a draft, or when no project is selected). The tools row hides its
 * project chip while such a project is bound.
 */
val EditComposerUiState.generatedProjectId: String?
    get() = if (sessionId.isNullOrBlank()) null else selectedProject?.projectId
