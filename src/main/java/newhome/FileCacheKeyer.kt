package newhome

import okio.Path.Companion.toPath

class FileCacheKeyer : CacheKeyer<AssetOwner> {
    override fun key(data: AssetOwner, options: ImageRequestOptions): String? {
        return computeKey(data, options)
    }

    fun computeKey(data: AssetOwner, options: ImageRequestOptions): String? {
        // Only data passing both checks gets a key; anything else yields null. Appending the
        // file's modification time changes the key when the file changes.
        if (coil3.util.c.m(data) && CacheKeyPolicy.includeLastModified(options)) {
            val path = UrlKt.pathOf(data) ?: return null
            val metadata = options.fileSystem.metadata(path.toPath())
            val lastModifiedAtMillis = metadata.lastModifiedAtMillis
            return "$data-$lastModifiedAtMillis"
        }
        return null
    }
}
