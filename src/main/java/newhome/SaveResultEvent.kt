package newhome

/** The page event that carries a chat media save result (sessionId, fsid, status, reason). */
object SaveResultEvent {
    @JvmStatic
    fun eventName(): String = "onDownloadResult"
}
