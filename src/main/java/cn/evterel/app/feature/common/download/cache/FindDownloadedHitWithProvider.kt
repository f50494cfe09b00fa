/*
 * Looks up a downloaded cache hit using the account key the store's provider returns at call time.
 */
package cn.evterel.app.feature.common.download.cache

import newhome.P2pDownloadRequest

private suspend fun DefaultDownloadCacheStore.findDownloadedHitWithProvider(request: P2pDownloadRequest): DownloadCacheHit? {
    return lookupDownloadedHit(request, accountKeyProvider())
}
