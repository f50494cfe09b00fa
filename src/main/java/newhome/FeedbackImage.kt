package newhome

/**
 * One picked feedback image: its local media id, and once uploaded its fsid and url. It is pending
 * while the upload runs, which blocks submitting the feedback.
 */
data class FeedbackImage(
    val mediaId: String,
    val fsid: String = "",
    val url: String = "",
    val uploading: Boolean = true,
) {
    fun isPending(): Boolean = uploading
}

/** The name the feedback view model builds images under. */
typealias SettingFeedbackImage = FeedbackImage
