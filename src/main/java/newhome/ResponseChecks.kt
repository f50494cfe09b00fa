package newhome

import cn.evterel.app.feature.edit.data.cloudfile.CloudDiskListResponse
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileBizException

/** A failed create (errno other than 0) becomes the biz exception that carries errno to the caller. */
fun CloudDiskCreateResponse.checkIdResponse(scene: String): CloudDiskCreateResponse {
    if (errno != 0) throw EditCloudFileBizException(errno, showMsg, scene)
    return this
}

/** A failed cloud disk listing (errno other than 0) becomes the biz exception, as a failed create does. */
fun CloudDiskListResponse.checkLdResponse(scene: String): CloudDiskListResponse {
    if (errno != 0) throw EditCloudFileBizException(errno, showMsg, scene)
    return this
}

/** A failed file metas read (errno other than 0) becomes the biz exception, as a failed listing does. */
fun EditCloudFileMetasResponse.checkCeResponse(scene: String): EditCloudFileMetasResponse {
    if (errno != null && errno != 0) throw EditCloudFileBizException(errno, showMsg, scene)
    return this
}
