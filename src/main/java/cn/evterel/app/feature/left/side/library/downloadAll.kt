package cn.evterel.app.feature.left.side.library

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref
import newhome.ResultTransformer
import newhome.UpMeta
import newhome.VideoUpFile

/** 并行下载全部文件, 等待并返回所有结果. */
private suspend fun downloadAll(
    downloader: LibraryDownloader,
    targets: List<VideoUpFile>,
    tasks: Map<String, Boolean>,
    retentions: List<ResultTransformer>,
    metaPermits: UpMeta,
    stillValid: () -> Boolean,
    progress: FloatArray,
    lastPercent: Ref.IntRef,
): List<DownloadResult> = coroutineScope {
    // Results keep the order of targets; an empty list starts no downloads.
    targets.mapIndexed { index, file ->
        async {
            // Any exception cancels the sibling downloads through coroutineScope and is rethrown
            // to the caller.
            downloadOneFile(downloader, file, tasks, retentions, metaPermits, stillValid, index, progress, targets, lastPercent)
        }
    }.awaitAll()
}
