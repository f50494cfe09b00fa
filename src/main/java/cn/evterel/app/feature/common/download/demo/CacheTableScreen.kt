/*
 * Shows a screen listing the entries of a DownloadCacheStore, with the most recently accessed
 * entries first. The store comes from the current Koin scope. A snapshot of it is re-read each
 * time a refresh counter changes, then sorted and rendered as one card per record. An extension
 * registers the screen on a navigation graph under a fixed route, and two private helpers shorten
 * paths and timestamps for display.
 */
package cn.evterel.app.feature.common.download.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.common.download.cache.DownloadCacheRecord
import cn.evterel.app.feature.common.download.cache.DownloadCacheStatus

import newhome.AppNavigator
import newhome.CloudFileDownloadUtils
import newhome.DownloadCacheStore
import org.koin.compose.currentKoinScope

/**
 * Renders one record as a card. The header holds the 1-based index, the server file name and a
 * status mark. Below it are the local name, status, fsId passed through hashKey, the first 8
 * characters of the md5, the size, the access time and the first 8 characters of the account key.
 */
@Composable
private fun CacheRecordRow(record: DownloadCacheRecord, index: Int) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("#$index", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
                Text("  ${record.serverPath.lastPathSegment()}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                // Only DOWNLOADED gets a check in the primary colour; every other status shows an
                // ellipsis in the outline colour.
                Text(
                    if (record.status == DownloadCacheStatus.DOWNLOADED) "✓" else "…",
                    style = MaterialTheme.typography.labelLarge,
                    color = if (record.status == DownloadCacheStatus.DOWNLOADED) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                )
            }
            Text(
                "local=${record.localFullPath.lastPathSegment()} status=${record.status} fsId=${CloudFileDownloadUtils.hashKey(record.fsId)} md5=${record.fileMd5.take(8)} size=${record.fileSize}",
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                "lastAccessAt=${record.lastAccessAt.formatTimestamp()} account=${record.accountKey.take(8)}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

@Composable
private fun CacheTableScreen(navigator: AppNavigator) {
    val scope = currentKoinScope()
    // Keyed on the scope, so the store is fetched again only when the Koin scope instance changes,
    // not on every recomposition.
    val cacheStore = remember(scope) { scope.get<DownloadCacheStore>() }
    var records by remember { mutableStateOf<List<DownloadCacheRecord>>(emptyList()) }
    // Acts as a reload trigger: the effect below is keyed on it, so each increment restarts it and
    // re-reads the store. The initial 0 loads once on first composition.
    var refresh by remember { mutableStateOf(0) }
    LaunchedEffect(refresh) { records = cacheStore.snapshot() }
    // Recomputed on every recomposition from the latest snapshot; the largest lastAccessAt comes
    // first.
    val sorted = records.sortedByDescending { it.lastAccessAt }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Button(onClick = { navigator.back() }) { }
                // Increments the counter, which makes the LaunchedEffect above fetch a fresh
                // snapshot.
                Button(onClick = { refresh++ }) { }
                Text("缓存 ${sorted.size} 条 / LRU 上限 20 / TTL 7天", style = MaterialTheme.typography.bodySmall)
            }

            // An empty snapshot shows a placeholder text instead of the list.
            if (sorted.isEmpty()) {
                Text("缓存为空", style = MaterialTheme.typography.bodyMedium)
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The label is the 1-based position found through indexOf on the sorted list.
                    items(sorted.size) { idx ->
                        CacheRecordRow(sorted[idx], sorted.indexOf(sorted[idx]) + 1)
                    }
                }
            }
        }
    }
}

public fun NavGraphBuilder.downloadCacheTableRoute(navigator: AppNavigator) {
    composable(route = "feature-common/download/cache-table") {
        CacheTableScreen(navigator)
    }
}

// Formats the time of day as HH:mm:ss in UTC+8.
private fun Long.formatTimestamp(): String {
    // Shifts epoch milliseconds by 8 hours, then takes each field modulo its range. For example, 0
    // becomes 8 × 3,600,000 ms, which gives 08:00:00.
    val ms = this + 8 * 3600_000L
    val h = (ms / 3600_000) % 24
    val m = (ms / 60_000) % 60
    val s = (ms / 1000) % 60
    return "${h.toString().padStart(2,'0')}:${m.toString().padStart(2,'0')}:${s.toString().padStart(2,'0')}"
}

/**
 * Keeps the text after the last '/', or the whole string when it has no slash.
 */
private fun String.lastPathSegment(): String = substringAfterLast('/')
