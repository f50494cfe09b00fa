package newhome

/** Display text of the P2P SDK's create, start and transfer failures. */
object P2pFailureMessages {
    /** SDK code 20 means the disk is full, which the user sees as the storage message. */
    @JvmStatic
    fun formatMessage(message: String, code: Int): String = if (code == 20) "存储空间不足，请重试" else message
}
