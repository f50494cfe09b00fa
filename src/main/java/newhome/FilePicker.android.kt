/*
 * Wraps the system document pickers in a FilePicker remembered by Compose. pick records one
 * pending request in shared state, turns the allowed file types into MIME types and launches
 * either the single or the multiple document launcher. The launcher callbacks take that request
 * and resolve each returned URI to a name and size on the IO dispatcher. They then clear the
 * pending state and hand the caller a PickSelection cut to maxCount. Only one request can be
 * pending at a time.
 */
package newhome

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.evterel.app.feature.common.filepicker.FilePickerFileType
import newhome.PickedFileMetadata
import newhome.FilePicker
import newhome.PickRequest
import newhome.PickSelection
import newhome.PickedItem
import newhome.emptyPickSelection

@Composable
fun rememberFilePicker(): FilePicker {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Shared by pick and both result callbacks; null means no pick is in progress, and a non-null
    // value blocks further picks until it is cleared.
    val pendingRequest = remember { mutableStateOf<PickRequest?>(null) }

    val singleLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri -> onSingleFilePicked(pendingRequest, scope, context, uri) }

    val multipleLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenMultipleDocuments()
    ) { uris -> onMultipleFilesPicked(pendingRequest, scope, context, uris) }

    // Keyed on the scope, context and both launchers, so a new picker object is built whenever any
    // of them changes.
    return remember(scope, context, singleLauncher, multipleLauncher) {
        object : FilePicker {
            override fun pick(
                maxCount: Int,
                allowedTypes: List<FilePickerFileType>,
                onPicked: (PickSelection) -> Unit
            ) {
                // A second pick while one is still pending, or a maxCount of zero or less, is
                // answered at once with an empty selection and launches nothing.
                if (maxCount <= 0 || pendingRequest.value != null) {
                    onPicked(emptyPickSelection())
                    return
                }
                pendingRequest.value = PickRequest(maxCount, onPicked)
                val mimeTypes = allowedTypes.toMimeTypeArray()
                // maxCount 1 uses OpenDocument; any larger value uses OpenMultipleDocuments, whose
                // result is not capped, so the callbacks trim it afterwards.
                if (maxCount == 1) singleLauncher.launch(mimeTypes)
                else multipleLauncher.launch(mimeTypes)
            }
        }
    }
}

private fun onSingleFilePicked(
    state: MutableState<PickRequest?>,
    scope: CoroutineScope,
    context: android.content.Context,
    uri: Uri?
) {
    // A result that arrives with no pending request is dropped without calling anyone back.
    val request = state.value ?: return
    if (uri == null) {
        state.value = null
        request.onPicked(emptyPickSelection())
        return
    }
    scope.launch {
        try {
            val picked = withContext(Dispatchers.IO) {
                context.contentResolver.resolveFileInfos(listOf(uri))
            }
            state.value = null
            // The state is cleared before onPicked runs, so the callback may start a new pick. For
            // example, 5 URIs with maxCount 3 deliver the first 3 and set the overflow flag to
            // true.
            request.onPicked(PickSelection(picked.take(request.maxCount), picked.size > request.maxCount))
        } finally {
            // Covers a throw or a cancellation during resolution; the identity check keeps a newer
            // request, set by onPicked, from being wiped.
            if (state.value === request) state.value = null
        }
    }
}

private fun onMultipleFilesPicked(
    state: MutableState<PickRequest?>,
    scope: CoroutineScope,
    context: android.content.Context,
    uris: List<Uri>
) {
    val request = state.value ?: return
    if (uris.isEmpty()) {
        state.value = null
        request.onPicked(emptyPickSelection())
        return
    }
    scope.launch {
        try {
            val picked = withContext(Dispatchers.IO) {
                context.contentResolver.resolveFileInfos(uris)
            }
            state.value = null
            request.onPicked(PickSelection(picked.take(request.maxCount), picked.size > request.maxCount))
        } finally {
            if (state.value === request) state.value = null
        }
    }
}

/**
 * Reads the first row's display name and size; returns null when the query gives no cursor or an
 * empty one, and uses an empty name when that column is null.
 */
private fun ContentResolver.queryFileInfo(uri: Uri): PickedFileMetadata? {
    val projection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
    return query(uri, projection, null, null, null)?.use { cursor ->
        if (!cursor.moveToFirst()) return@use null
        PickedFileMetadata(
            cursor.readStringColumn(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) ?: "",
            cursor.readLongColumn(cursor.getColumnIndex(OpenableColumns.SIZE))
        )
    }
}

/**
 * getColumnIndex gives -1 for a missing column, so a missing or null size reads as 0.
 */
private fun Cursor.readLongColumn(index: Int): Long =
    if (index >= 0 && !isNull(index)) getLong(index) else 0L

private fun Cursor.readStringColumn(index: Int): String? =
    if (index >= 0 && !isNull(index)) getString(index) else null

/**
 * The name falls back from a non-blank display name to the URI's last path segment, then to a
 * fixed placeholder. The size falls back to 0 when the query fails.
 */
internal fun ContentResolver.resolveFileInfos(uris: List<Uri>): List<PickedItem> {
    return uris.map { uri ->
        tryTakePersistableRead(uri)
        val info = queryFileInfo(uri)
        PickedItem(
            id = uri.toString(),
            name = info?.displayName?.takeIf { it.isNotBlank() }
                ?: uri.lastPathSegment?.takeIf { it.isNotBlank() }
                ?: "未命名文件",
            sizeBytes = info?.sizeBytes ?: 0L
        )
    }
}

// Keeps read access to the document where the provider allows it; failures are ignored.
private fun ContentResolver.tryTakePersistableRead(uri: Uri) {
    try {
        takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } catch (_: Throwable) {
    }
}

private fun FilePickerFileType.mimeTypes(): List<String> = when (this) {
    FilePickerFileType.ANY -> listOf("*/*")
    FilePickerFileType.TEXT -> listOf("text/plain")
    FilePickerFileType.PDF -> listOf("application/pdf")
    FilePickerFileType.IMAGE -> listOf("image/*")
    FilePickerFileType.WORD -> listOf(
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/rtf",
        "text/rtf",
        "application/vnd.oasis.opendocument.text"
    )
    FilePickerFileType.EXCEL -> listOf(
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "text/csv",
        "application/vnd.oasis.opendocument.spreadsheet"
    )
}

private fun List<FilePickerFileType>.toMimeTypeArray(): Array<String> {
    if (isEmpty() || contains(FilePickerFileType.ANY)) return arrayOf("*/*")
    return flatMap { it.mimeTypes() }
        .distinct()
        .ifEmpty { listOf("*/*") }
        .toTypedArray()
}
