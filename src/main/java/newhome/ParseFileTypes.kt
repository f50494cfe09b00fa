package newhome

import cn.evterel.app.feature.common.filepicker.FilePickerFileType

/**
 * The picker types a pre-resource's `file_types` names (comma-separated type names or
 * extensions, e.g. "image,pdf" or "jpg,docx"); unknown names are dropped, each type once.
 */
fun parseFileTypes(fileTypes: String): List<FilePickerFileType> =
    fileTypes.split(',', ';', ' ').map { it.trim().trimStart('.').lowercase() }.filter { it.isNotEmpty() }.mapNotNull { name ->
        FilePickerFileType.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: when (name) {
            "jpg", "jpeg", "png", "gif", "webp", "heic", "bmp" -> FilePickerFileType.IMAGE
            "txt", "md" -> FilePickerFileType.TEXT
            "doc", "docx" -> FilePickerFileType.WORD
            "xls", "xlsx", "csv" -> FilePickerFileType.EXCEL
            "*", "all" -> FilePickerFileType.ANY
            else -> null
        }
    }.distinct()
