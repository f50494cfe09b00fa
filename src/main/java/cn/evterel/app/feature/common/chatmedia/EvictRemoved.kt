/*
 * Walks the list in order; an empty list deletes nothing and the records stay unchanged.
 */
package cn.evterel.app.feature.common.chatmedia

import newhome.CachedFile
import newhome.FileStore

// 从磁盘删掉被移除记录对应的文件
suspend fun evictRemoved(removed: List<CachedFile>) {
    removed.forEach { FileStore.delete(it.path) }
}
