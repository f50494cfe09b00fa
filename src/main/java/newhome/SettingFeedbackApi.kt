package newhome

/** The feedback endpoints of the settings feedback page: history pages, submitting, uploading images. */
interface SettingFeedbackApi {
    suspend fun list(page: Int): FeedbackPage

    suspend fun submit(content: String, images: List<String>)

    suspend fun uploadImages(images: List<String>): FeedbackImageUploadResult
}
