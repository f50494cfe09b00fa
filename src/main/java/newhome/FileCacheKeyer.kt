/*
 * Gives Coil a cache key for a Uri made of the Uri text plus the file's last-modified time, for
 * example "<uri>-1234", so a changed file gets a new key. It returns null when the coil3.util.c.m
 * check fails or addLastModifiedToFileCacheKey is off.
 */
package newhome

import coil3.Uri
import coil3.key.Keyer
import coil3.request.addLastModifiedToFileCacheKey
import okio.Path.Companion.toPath

class FileCacheKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: ImageRequestOptions): String? {
        return computeKey(data, options)
    }

    fun computeKey(data: Uri, options: ImageRequestOptions): String? {
        if (coil3.util.c.m(data) && options.addLastModifiedToFileCacheKey) {
            // A Uri with no path yields null; a null lastModifiedAtMillis is written into the key
            // as "null".
            val path = data.path ?: return null
            val metadata = options.fileSystem.metadata(path.toPath())
            val lastModifiedAtMillis = metadata.lastModifiedAtMillis
            return "$data-$lastModifiedAtMillis"
        }
        return null
    }
}
