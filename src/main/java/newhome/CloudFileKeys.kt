package newhome

/** The key that names one library entry in a selection: its fs_id and path together. */
object CloudFileKeys {
    fun keyOf(file: CloudFileModel): String = "${file.fsId}:${file.filePath}"
}
