package newhome

/** Kotlin's named-argument copy of [ImageVideoPreviewArgs]: unnamed fields keep their value. */
fun ImageVideoPreviewArgs.copy(
    sessionId: String = this.sessionId,
    messageId: String = this.messageId,
    fsid: String = this.fsid,
    initialIndex: Int = this.initialIndex,
    items: List<ImageVideoPreviewItem> = this.items,
    previousCursor: ImageVideoPreviewCursor = this.previousCursor,
    nextCursor: ImageVideoPreviewCursor = this.nextCursor,
    isQuery: Boolean = this.isQuery,
    queryFsids: List<String> = this.queryFsids,
): ImageVideoPreviewArgs =
    ImageVideoPreviewArgs(sessionId, messageId, fsid, initialIndex, items, previousCursor, nextCursor, isQuery, queryFsids)
