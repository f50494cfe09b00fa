/*
 * Deletes the file at each evicted record's path from disk, in list order.
 */
package cn.evterel.app.feature.common.chatmedia

import newhome.CachedFile
import newhome.FileStore

suspend fun removeEvicted(evicted: List<CachedFile>) {
    for (item in evicted) {
        FileStore.delete(item.path)
    }
}
