/*
 * Looks up a downloaded cache hit for a request using an explicitly supplied account key.
 */
package cn.evterel.app.feature.common.download.cache

import newhome.P2pDownloadRequest

private suspend fun DefaultDownloadCacheStore.findDownloadedHitWithKey(
    request: P2pDownloadRequest,
    accountKey: String,
): DownloadCacheHit? {
    return lookupDownloadedHit(request, accountKey)
}
