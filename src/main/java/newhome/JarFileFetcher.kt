/*
 * Lets Coil load an image stored inside a zip or jar archive. The factory accepts only URIs with
 * the "jar:file" scheme and returns null for any other URI. For a match, fetch opens the archive
 * as an okio zip file system on the request's file system. It returns a disk source for the entry,
 * with the MIME type guessed from the entry's extension.
 */
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package newhome

import coil3.Uri
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options as ImageRequestOptions
import coil3.util.MimeTypeMap
import okio.Path.Companion.toPath
import okio.openZip

class JarFileFetcher(
    private val data: Uri,
    private val options: ImageRequestOptions,
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        val path = data.path ?: ""
        // The archive path and the entry path inside it are separated by '!'
        val separatorIndex = path.indexOf('!')
        // A null path becomes "" and fails here. For "/a/b.jar!/img/x.png", the archive is
        // "/a/b.jar" and the entry is "/img/x.png".
        check(separatorIndex != -1) { "Invalid jar:file URI: $data" }
        val jarPart = path.substring(0, separatorIndex).toPath()
        val entryPart = path.substring(separatorIndex + 1, path.length).toPath()

        val jarFs = options.fileSystem.openZip(jarPart)

        return SourceFetchResult(
            source = ImageSource(entryPart, jarFs),
            mimeType = MimeTypeMap.getMimeTypeFromExtension(FileSystemUtils.getExtension(entryPart)),
            dataSource = DataSource.DISK
        )

    }

    class JarFileFactory : Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: ImageRequestOptions, imageLoader: coil3.ImageLoader): Fetcher? {
            return if (data.isJarFile()) JarFileFetcher(data, options) else null
        }

        private fun Uri.isJarFile(): Boolean {
            return scheme == "jar:file"
        }
    }
}
