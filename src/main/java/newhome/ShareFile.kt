package newhome

/** The preview pages' name for a file to share: the platform [ShareContent.File]. */
typealias ShareFile = cn.evterel.app.feature.common.share.platform.ShareContent.File
