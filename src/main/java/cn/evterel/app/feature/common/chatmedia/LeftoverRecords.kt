/*
 * Returns one CachedFile per surviving file in the directory. The fsId comes from the file's base
 * name, and the file's size and modified time become bytes and updatedAt. The directory is ensured
 * before it is listed.
 */
package cn.evterel.app.feature.common.chatmedia

import newhome.AppGraph
import newhome.CacheFileNames
import newhome.CachedFile
import newhome.FileStore

// 扫描目录重建缓存记录,顺带删掉 .part 和空文件
suspend fun leftoverRecords(dir: String, type: MediaType): List<CachedFile> {
    FileStore.ensureDir(dir)
    return FileStore.list(dir).mapNotNull { file ->
        when {
            // This check runs first, so a .part file is deleted whatever its size and is never
            // logged.
            file.name.endsWith(".part") -> {
                FileStore.delete(file.path)
                null
            }
            // "<= 0" also drops any negative size; such a file is logged and then deleted.
            file.size <= 0 -> {
                AppGraph.logger.w(tag = "ChatMedia") {
                    "discard empty leftover file type=$type path=${file.path}"
                }
                FileStore.delete(file.path)
                null
            }
            else -> CachedFile(
                fsId = CacheFileNames.baseName(file.name),
                path = file.path,
                bytes = file.size,
                updatedAt = file.modified
            )
        }
    }
}
