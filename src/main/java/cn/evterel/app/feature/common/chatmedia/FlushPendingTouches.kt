/*
 * Touches each file id with its timestamp; runCatching stops one failure from halting the rest.
 */
package cn.evterel.app.feature.common.chatmedia

import newhome.FileStore

suspend fun flushPendingTouches(pending: List<Pair<String, Long>>) {
    pending.forEach { (fsId, timestamp) ->
        runCatching {
            FileStore.touch(fsId, timestamp)
        }
    }
}
