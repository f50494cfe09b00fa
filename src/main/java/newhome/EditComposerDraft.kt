package newhome

/**
 * What a composer keeps of its input when another composer takes it over: the text with its chips
 * and rich-input parameters, the files, quotes, skills and experts (DraftMappersKt.toDraft /
 * applyDraft).
 */
class EditComposerDraft(
    val readableText: String,
    val chips: List<Any?>,
    val richInputParams: List<Any?>,
    val files: List<Any?>,
    val quotes: List<Any?>,
    val skills: List<Any?>,
    val experts: List<Any?>,
)
