package newhome

/** The composer's name for one attachment's upload state (AttachmentUiState prints itself under it). */
typealias EditAttachmentUploadState = AttachmentUiState
