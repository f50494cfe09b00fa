package cn.evterel.app.feature.preview.image.conversationimagepreview.ui

import newhome.ImagePreviewRequest

/** The image preview's request: not read yet, read ([Ready]), or missing ([Failure]). */
sealed interface ImagePreviewRequestState {
    data object Pending : ImagePreviewRequestState
    data object Failure : ImagePreviewRequestState
    data class Ready(val request: ImagePreviewRequest) : ImagePreviewRequestState
}
