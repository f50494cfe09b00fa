package newhome

import kotlinx.coroutines.flow.Flow

/** The WeChat file picks as they come back from WeChat, one selection per answer. */
object WechatFileSource {
    fun files(): Flow<WechatFileSelection> = BroadcastCoordinator.selections
}
