package cn.evterel.app.feature.left.side.library.data

/** A copy of library files to the netdisk: still running as taskId, or how it ended. */
sealed class NetdiskCopyState {
    data class Running(val taskId: String) : NetdiskCopyState()

    object Success : NetdiskCopyState()

    object Failed : NetdiskCopyState()

    /** The server refused the copy as conflicting (errno 31112). */
    object Conflict : NetdiskCopyState()
}

/** How one group of files ended when uploading to the netdisk. */
enum class NetdiskCopyResult {
    Completed,
    Failed,
    StorageFull,
}

/** A new library folder: created at savePath, or refused with the server's errno if there was one. */
sealed class CreateFolderResult {
    data class PathSuccess(val savePath: String) : CreateFolderResult()

    data class ErrnoFailure(val errno: Int?) : CreateFolderResult()
}
