package newhome

import cn.evterel.app.feature.common.share.platform.ShareContent

/** The share panel's name for a file to share or save: [ShareContent.File] (path, name, MIME type). */
typealias FileContent = ShareContent.File
