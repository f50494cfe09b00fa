package newhome

/**
 * A chat stream to one page ([channel]), as GenflowHybridModule.openStream opens it; [onGenerate]
 * gets each generated text.
 */
class ChatSession(
    val channel: FunctionInvoker,
    val onGenerate: (String) -> Unit,
)
