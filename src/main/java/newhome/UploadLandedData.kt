package newhome

/** What a finished local upload tells the composer (fsId, remote path, category, session): the attachment's upload state. */
typealias UploadLandedData = AttachmentUiState
