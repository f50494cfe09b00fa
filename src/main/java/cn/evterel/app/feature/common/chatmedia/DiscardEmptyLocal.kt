package cn.evterel.app.feature.common.chatmedia

import newhome.AppGraph
import newhome.FileStore

// Deletes a local file that was found to be empty.
internal suspend fun discardEmptyLocal(
    path: String,
    type: MediaType,
    fsid: String,
) {
    // Logged before removal, so the record exists even if removal fails.
    AppGraph.logger.w(tag = "ChatMedia") { "discard empty local file type=$type fsid=$fsid path=$path" }
    FileStore.removeEmpty(path)
}
