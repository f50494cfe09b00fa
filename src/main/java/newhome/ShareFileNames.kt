package newhome

import java.io.File

/** The file name a downloaded file is shared under. */
object ShareFileNames {
    /** The cloud file's name; the local file's name when that is blank. */
    fun resolve(downloadFileName: String, localPath: String): String =
        downloadFileName.trim().ifEmpty { File(localPath).name }
}
