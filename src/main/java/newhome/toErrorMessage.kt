package newhome

import cn.evterel.app.feature.common.download.model.DownloadException

/** The toast for a failed image share: the download's own message, else a generic retry hint. */
fun toErrorMessage(error: Throwable): String =
    (error as? DownloadException)?.error?.describe("图片下载失败，请重试") ?: "图片下载失败，请重试"
