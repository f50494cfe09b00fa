package newhome

import android.net.Uri
import android.provider.OpenableColumns
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun isVideo(model: PickerFileModel): Boolean = model.kind == PickerMediaKind.Video

@JvmName("isVideoItem")
fun PickerFileModel.isVideo(): Boolean = isVideo(this)

fun PickerFileModel.isGif(): Boolean = extensionOf(displayName) == "gif"

/** The lower-case extension of a file name ("" when it has none). */
fun extensionOf(name: String): String =
    name.substringAfterLast('.', "").lowercase()

/**
 * The picked item with the name and size its content provider reports for it, where the media
 * query left them empty (a missing display name, size 0). Items the provider can't answer for
 * come back as they were.
 */
suspend fun resolveIdentity(model: PickerFileModel): PickerFileModel {
    if (model.displayName.isNotEmpty() && model.sizeBytes > 0L) return model
    val context = AppContextHolder.application ?: return model
    return withContext(Dispatchers.IO) {
        runCatching {
            context.contentResolver.query(
                Uri.parse(model.mediaId),
                arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null, null, null
            )?.use { cursor ->
                if (!cursor.moveToFirst()) return@use model
                val name = cursor.getString(0)?.takeIf { model.displayName.isEmpty() } ?: model.displayName
                val size = if (model.sizeBytes > 0L || cursor.isNull(1)) model.sizeBytes else cursor.getLong(1)
                PickerFileModel(
                    model.mediaId, name, size, model.takenAtSeconds, model.kind, model.mediaInfo,
                    model.isLivePhoto, model.dateInfo, model.selectId
                )
            }
        }.getOrNull() ?: model
    }
}
