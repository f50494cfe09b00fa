package newhome

/**
 * A file picked in WeChat as the composer attaches it: the mini program has put it in the user's
 * cloud drive, so it is a cloud file with that drive id, path, name, size, category, md5 and thumbnail.
 */
fun WechatFilePickItem.toPickItem(): CloudFileModel = CloudFileModel(
    fsId, filePath, "", name, "", 0L, 0L, 0L, 0L, false, category, size, 0, 0, md5,
    "", picUrl, "", false, false, 0, "", 0L, null, "", emptyList(), 0L, false,
)
