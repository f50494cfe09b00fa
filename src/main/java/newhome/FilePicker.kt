package newhome

import cn.evterel.app.feature.common.filepicker.FilePickerFileType

/** The system file picker the composer and the library open (made by [rememberFilePicker]). */
interface FilePicker {
    /** Opens the picker for at most [maxCount] files of [allowedTypes]; [onPicked] gets what was chosen. */
    fun pick(maxCount: Int, allowedTypes: List<FilePickerFileType>, onPicked: (PickSelection) -> Unit)
}

/** A pick of files by type names ("image", "pdf", ...; none = any), as AttachmentPicker asks for it. */
fun FilePicker.pick(selectedCount: Int, mimeTypes: List<String>, onPicked: (PickSelection) -> Unit) =
    pick(selectedCount, parseFileTypes(mimeTypes.joinToString(",")), onPicked)

/** A pick still waiting for the picker's result. */
class PickRequest(val maxCount: Int, val onPicked: (PickSelection) -> Unit)

/** One picked document: its content URI as [id], its display name and size. */
data class PickedItem(val id: String, val name: String, val sizeBytes: Long)

/** The picked files, cut to the request's count; [limitReached] when more were chosen than it allows. */
class PickSelection(val items: List<PickedItem>, val limitReached: Boolean)

fun emptyPickSelection(): PickSelection = PickSelection(emptyList(), false)
