package newhome

/**
 * Kotlin's named-argument form of [CloudFileModel.copy]: every field defaults to its current value,
 * so `file.copy(transId = ticket)` changes just that field.
 */
fun CloudFileModel.copy(
    fsId: Long = this.fsId,
    filePath: String = this.filePath,
    transId: String = this.transId,
    fileName: String = this.fileName,
    operId: String = this.operId,
    serviceMTime: Long = this.serviceMTime,
    serviceCTime: Long = this.serviceCTime,
    localMTime: Long = this.localMTime,
    localCTime: Long = this.localCTime,
    isDir: Boolean = this.isDir,
    category: Int = this.category,
    size: Long = this.size,
    isDelete: Int = this.isDelete,
    shareTag: Int = this.shareTag,
    fileMd5: String = this.fileMd5,
    blockListMd5: String = this.blockListMd5,
    picUrl: String = this.picUrl,
    localPicUrl: String = this.localPicUrl,
    isLocalMotionPhoto: Boolean = this.isLocalMotionPhoto,
    isFavorite: Boolean = this.isFavorite,
    privacy: Int = this.privacy,
    dLink: String = this.dLink,
    extentLong: Long = this.extentLong,
    attributes: Any? = this.attributes,
    fromType: String = this.fromType,
    hitTerms: List<String> = this.hitTerms,
    duration: Long = this.duration,
    hitRisk: Boolean = this.hitRisk,
): CloudFileModel = copy(
    fsId, filePath, transId, fileName, operId, serviceMTime, serviceCTime, localMTime, localCTime, isDir, category, size, isDelete, shareTag, fileMd5, blockListMd5, picUrl, localPicUrl, isLocalMotionPhoto, isFavorite, privacy, dLink, extentLong, attributes, fromType, hitTerms, duration, hitRisk,
)
