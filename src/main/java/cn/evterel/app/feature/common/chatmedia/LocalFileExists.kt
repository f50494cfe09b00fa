/*
 * Reports whether a file exists at the given path, via FileStore.
 */
package cn.evterel.app.feature.common.chatmedia

import newhome.FileStore

internal suspend fun localFileExists(path: String): Boolean = FileStore.exists(path)
