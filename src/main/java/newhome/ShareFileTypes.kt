package newhome

import android.webkit.MimeTypeMap

/** MIME types of shared files, from their names. */
object ShareFileTypes {
    /** The type of the file [name] by its extension; unknown extensions are plain binary data. */
    fun resolve(name: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
            ?: "application/octet-stream"
}
