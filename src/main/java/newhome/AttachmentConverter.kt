package newhome

import java.io.File

/**
 * AttachmentPicker's conversions between what the pickers hand back and the composer's files: a
 * picked document, an album photo and a camera photo become local files to upload (a fresh upload
 * ticket each); a file goes to the picked callback as its path, name and size.
 */
object AttachmentConverter {
    fun toPickedItem(file: CloudFileModel): PickedItem = PickedItem(file.filePath, file.fileName, file.size)

    fun toCloudFile(item: PickedItem): CloudFileModel = localFile(item.id, item.name, item.sizeBytes)

    fun fromPickerResult(result: GenflowPickerResult): CloudFileModel =
        localFile(result.mediaId, result.displayName, result.sizeBytes)

    fun fromCameraResult(result: GenflowCameraResult): CloudFileModel =
        localFile(result.filePath, result.filePath.substringAfterLast('/'), File(result.filePath).length())
}
