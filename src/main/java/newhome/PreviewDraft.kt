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
