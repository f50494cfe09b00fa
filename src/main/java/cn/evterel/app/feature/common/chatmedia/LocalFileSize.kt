/*
 * Returns the size FileStore reports for the file at the given path.
 */
package cn.evterel.app.feature.common.chatmedia

import newhome.FileStore

internal suspend fun localFileSize(path: String): Long = FileStore.size(path)
