package newhome

// The upload pipeline's names for the upload server and what it sends (one class each).
typealias UploadApi = UploadService

typealias UploadRequest = UploadModel

typealias UploadFile = TransData

typealias UploadSource = ByteRangeSource

typealias UploadContent = ByteRangeSource

typealias UploadCdnService = UploadCdnProvider
