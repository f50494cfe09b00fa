package newhome

import kotlinx.serialization.KSerializer

/** The conversation audio preview destination: fsid, file name, share switch and source travel in its route. */
object ConversationAudioPreviewFeature : FeatureDescriptor<ConversationAudioPreviewArgs> {
    override val route: String = "feature/preview/conversation-audio"
    override val defaultArgs: ConversationAudioPreviewArgs = ConversationAudioPreviewArgs("", "", false, "")

    @Suppress("UNCHECKED_CAST")
    override val serializer: KSerializer<ConversationAudioPreviewArgs> =
        ConversationAudioPreviewArgs.Companion.serializer()
}
