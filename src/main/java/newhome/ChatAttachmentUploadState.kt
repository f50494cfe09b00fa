package newhome

/**
 * The composer's per-attachment upload state (EditComposerScreen / EditComposerCard take a map of it keyed by the
 * attachment's filePath); the attachment row reads the same map as [AttachmentUiState], the fuller name.
 */
typealias ChatAttachmentUploadState = AttachmentUiState
