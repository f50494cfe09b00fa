package cn.evterel.app.feature.left.side.library

import kotlin.jvm.internal.Ref
import newhome.ResultTransformer
import newhome.UpMeta
import newhome.VideoUpFile

/**
 * 下载第 [index] 个文件, 下载过程中的进度交给 report 处理,
 * 下载结束后把这一格记为 1f.
 */
private suspend fun downloadOneFile(
    downloader: LibraryDownloader,
    file: VideoUpFile,
    tasks: Map<String, Boolean>,
    retentions: List<ResultTransformer>,
    metaPermits: UpMeta,
    stillValid: () -> Boolean,
    index: Int,
    progress: FloatArray,
    targets: List<VideoUpFile>,
    lastPercent: Ref.IntRef,
): DownloadResult {
    // Bound to this index, so each file's fractions go into its own progress slot.
    val onFileProgress: (Float) -> Unit = { fraction ->
        report(stillValid, progress, targets, lastPercent, downloader, index, fraction)
    }
    val result = downloader.download(file, tasks, retentions, metaPermits, stillValid, onFileProgress)
    // Runs only if download returns normally; a thrown exception skips this final 1f report.
    report(stillValid, progress, targets, lastPercent, downloader, index, 1f)
    return result
}
