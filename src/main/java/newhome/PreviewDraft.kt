package newhome

/**
 * The home composer's input handed to a preview page's composer: the input itself, the project it
 * sends into and the picked model.
 */
class PreviewDraft(
    val content: EditComposerDraft,
    val selectedProject: SelectedProject?,
    val modelName: String,
    val modelDisplayName: String,
    val modelId: String,
)

/** A preview page composer's start: the home composer's [draft] it binds to, or none. */
class EditPreviewState(val draft: PreviewDraft?)
