package newhome

/** The image/video preview's name for a file to share: the platform [ShareContent.File] (path, name, MIME type). */
typealias ShareContent = cn.evterel.app.feature.common.share.platform.ShareContent.File
