package newhome

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.UUID

/** Which system picker the composer asked for. */
enum class EditAttachmentPick { PhotoVideo, File }

/**
 * The composer's intake of local files: photos picked in the album sheet, files picked in the file manager, files the
 * WeChat pick hands back, and photos the camera page posts on [ResultChannel]. Each lot goes to
 * [onAttachmentsPicked] (the composer state keeps what fits); when it kept fewer than it got,
 * [onLimitReached] shows the limit tip. A picker opens only while slots remain
 * ([remainAttachmentCount]); the screen's EditAttachmentIntakeEffects launches it.
 */
class EditAttachmentIntakeController(
    private val remainAttachmentCount: () -> Int,
    private val onAttachmentsPicked: (List<CloudFileModel>) -> AttachmentResult,
    private val onLimitReached: () -> Unit,
) {
    /** The picker to open, set by [launchPhotoPicker]/[launchFilePicker] until it is launched. */
    var pendingPick: EditAttachmentPick? by mutableStateOf(null)

    fun addFiles(files: List<CloudFileModel>) {
        if (onAttachmentsPicked(files).limitExceeded) onLimitReached()
    }

    fun launchPhotoPicker() = request(EditAttachmentPick.PhotoVideo)

    fun launchFilePicker() = request(EditAttachmentPick.File)

    private fun request(pick: EditAttachmentPick) {
        if (remainAttachmentCount() <= 0) onLimitReached() else pendingPick = pick
    }

    /** Slots left: the album sheet's max count. */
    fun remainingSlots(): Int = remainAttachmentCount()

    /** The photos confirmed in the album sheet, as local files to upload (their media URIs). */
    fun addPickerResults(results: List<GenflowPickerResult>) {
        pendingPick = null
        if (results.isNotEmpty()) addFiles(results.map { localFile(it.mediaId, it.displayName, it.sizeBytes) })
    }

    /** The picked content URIs, as local files to upload. */
    fun addUris(context: Context, uris: List<Uri>) {
        if (uris.isNotEmpty()) addFiles(uris.map { localFile(context, it) })
    }

    /** Takes the photos the camera page posts while the caller collects (one lot each). */
    suspend fun consumeSessionAttachments(onLimitReached: () -> Unit) {
        ResultChannel.flow.collect { result ->
            val path = result.filePath
            val file = localFile(path, path.substringAfterLast('/'), java.io.File(path).length())
            if (onAttachmentsPicked(listOf(file)).limitExceeded) onLimitReached()
        }
    }
}

private fun localFile(context: Context, uri: Uri): CloudFileModel {
    var name = uri.lastPathSegment.orEmpty()
    var size = 0L
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            cursor.getString(0)?.let { name = it }
            if (!cursor.isNull(1)) size = cursor.getLong(1)
        }
    }
    return localFile(uri.toString(), name, size)
}

/** A local file to upload: its path (a content URI or a file path), a fresh upload ticket, name and size. */
internal fun localFile(path: String, name: String, size: Long): CloudFileModel {
    val now = System.currentTimeMillis() / 1000
    return CloudFileModel(
        0L, path, UUID.randomUUID().toString(), name, "", now, now, now, now, false, 0, size, 0, 0,
        "", "", "", "", false, false, 0, "", 0L, null, "", emptyList(), 0L, false,
    )
}
