package cn.evterel.app.feature.common.download.cache

/** A download the cache already holds: the record a lookup finds. */
typealias DownloadCacheHit = DownloadCacheRecord
