package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The message center page's arguments: the tab it opens on (null: its first). */
@Serializable
data class MessageCenterArgs(val tab: String? = null)

/** The message center page, opened from the drawer's header (path chosen here: the tree names none). */
object MessageCenterRoute : FeatureDescriptor<MessageCenterArgs> {
    override val route = "feature/enterprise/message-center"
    override val defaultArgs = MessageCenterArgs()
    override val serializer: KSerializer<MessageCenterArgs> = MessageCenterArgs.serializer()
}
