package newhome

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType

/** The picker's MediaStore table: the Files collection, which holds images and videos alike. */
fun externalContentUri(): Uri = MediaStore.Files.getContentUri("external")

/** The rows of [type]: images, videos, or both. */
fun selectionFor(type: PickerMediaType): String {
    val column = MediaStore.Files.FileColumns.MEDIA_TYPE
    val image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
    val video = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
    return when (type) {
        PickerMediaType.TYPE_PHOTO -> "$column = $image"
        PickerMediaType.TYPE_VIDEO -> "$column = $video"
        else -> "$column IN ($image, $video)"
    }
}

/** Most recently modified first. */
fun sortOrder(): String = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC, ${MediaStore.MediaColumns._ID} DESC"

fun isVideoColumn(cursor: Cursor, mediaTypeIndex: Int): Boolean =
    cursor.getInt(mediaTypeIndex) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

/** The item's own content Uri, in the images or the videos collection. */
fun itemContentUri(id: Long, isVideo: Boolean): Uri = ContentUris.withAppendedId(
    if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
    id,
)
