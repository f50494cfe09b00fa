/*
 * Under each media type's directory below root, deletes every entry whose name differs from the
 * given account.
 */
package cn.evterel.app.feature.common.chatmedia

import newhome.AppGraph
import newhome.FileStore

internal suspend fun purgeOtherAccounts(
    root: String,
    account: String,
) {
    for (type in MediaType.entries) {
        val dir = root + "/" + type.dirName
        // The comparison is exact, so only an entry named exactly after the account survives.
        val stale = FileStore.list(dir).map { it.name }.filter { it != account }
        for (name in stale) {
            AppGraph.logger.i(tag = "ChatMedia") { "purge stale account cache type=$type" }
            FileStore.remove(dir + "/" + name)
        }
    }
}
