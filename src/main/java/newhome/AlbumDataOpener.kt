package newhome

import okio.FileSystem
import okio.Path

/** Exports an album asset to the path [targetPath] gives, reporting the bytes copied. */
interface AlbumDataOpener {
    suspend fun openWithByteProgress(
        album: UploadMediaSource.Album,
        fileSystem: FileSystem,
        targetPath: suspend () -> Path,
        declaredSize: Long,
        onProgress: (UploadState.InProgress) -> Unit,
    ): TransDataSource
}

typealias AlbumOpener = AlbumDataOpener

typealias FileOpener = AlbumDataOpener
