package newhome

import cn.evterel.app.feature.common.upload.model.UploadType

/**
 * Immutable upload description. equals and hashCode cover all seven fields.
 *
 * transId, source, fileName and targetDir must be non-null. fromType and sessionId may be
 * null.
 */
data class UploadModel(
    val transId: String,
    val source: UploadMediaSource,
    val fileName: String,
    val targetDir: String = "/genflow/uploads/",
    val totalBytes: Long = 0L,
    val fromType: Int? = null,
    val sessionId: String? = null,
) {
    /**
     * Derived from source on each call, not stored, so it always matches the current source.
     */
    val uploadType: UploadType
        get() = source.type
}
