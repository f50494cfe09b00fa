package newhome

import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus
import coil3.request.ImageRequest

/** How a picker time line is laid out: columns, bottom room, and the cells placed around the media. */
data class PickerTimeLineModification(
    val columnCount: Int = 4,
    val contentBottomPadding: Dp = 0.dp,
    val customHeaderItem: (@Composable () -> Unit)? = null,
    val customFooterItem: (@Composable () -> Unit)? = null,
    val leadingCell: (@Composable () -> Unit)? = null,
)

/** Full and limited grants both show the time line (limited adds the "add more" cell). */
val PickerPermissionStatus.isAccessGranted: Boolean
    get() = this == PickerPermissionStatus.Granted || this == PickerPermissionStatus.Limited

/** Whether the picker may read media at all (the bucket panel shows only then). */
fun hasMediaAccess(status: PickerPermissionStatus): Boolean = status.isAccessGranted

/** Opens the app's system settings page, where a limited photo selection is changed. */
fun openLimitedAccessSettings() {
    val context = AppContextHolder.application ?: return
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** The thumbnail request of a picked item's content Uri, at the cell's pixel size. */
@Composable
fun rememberPickerImageRequest(item: PickerFileModel, sizePx: Int): ImageRequest {
    val context = LocalContext.current
    return remember(item.mediaId, sizePx) {
        ImageRequest.Builder(context).data(item.mediaId).size(sizePx).build()
    }
}

/** The thumbnail request of an album cover's content Uri, at the cover's pixel size. */
@Composable
fun rememberThumbnailRequest(uri: String, sizePx: Int): ImageRequest {
    val context = LocalContext.current
    return remember(uri, sizePx) { ImageRequest.Builder(context).data(uri).size(sizePx).build() }
}

/** The round selection mark of a time-line cell. */
@Composable
fun PickerCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    horizontalPadding: Dp,
    verticalPadding: Dp,
) {
    val theme = LocalPickerTheme.current
    val shape = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding).size(18.dp)
    Box(
        (if (checked) shape.background(theme.accent, CircleShape) else shape.border(1.dp, Color.White, CircleShape))
            .clickable { onCheckedChange(!checked) }
    ) {
        if (checked) Icon(IconScope.getCheckBoxMark(), contentDescription = "selected", tint = theme.iconOnAccent)
    }
}

/** The media files loaded so far (headers left out), in list order. */
fun collectPickerFiles(items: LazyPagingItems<PickerTimeLineItem>): List<PickerFileModel> =
    items.itemSnapshotList.items.filterIsInstance<PickerTimeLineItem.Display>().map { it.file }

/** The loaded files as the multi-select state's items. */
fun LazyPagingItems<PickerTimeLineItem>.loadedItems(): List<Titled> = collectPickerFiles(this)

/** The limited-access banner's height, which the grid leaves free at its bottom. */
fun getBannerHeight(): Dp = BannerHeight

/**
 * Calls [onChange] whenever the device's media store changes; the returned function stops it.
 */
fun createOnChangeListener(onChange: () -> Unit): () -> Unit {
    val resolver = AppContextHolder.application?.contentResolver ?: return {}
    val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) = onChange()
    }
    resolver.registerContentObserver(externalContentUri(), true, observer)
    return { resolver.unregisterContentObserver(observer) }
}
