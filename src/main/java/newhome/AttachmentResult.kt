package newhome

/**
 * A local pick handed to the composer: the files it took that carry an upload id ([accepted]), how
 * many it took in all, and whether the attachment limit cut it short.
 */
data class AttachmentResult(
    val limitExceeded: Boolean = false,
    val accepted: List<CloudFileModel> = emptyList(),
    val acceptedCount: Int = 0,
) {
    /** The same values, under the names AttachmentPicker reads. */
    val limitReached: Boolean get() = limitExceeded
    val items: List<CloudFileModel> get() = accepted
    val count: Int get() = acceptedCount
}
