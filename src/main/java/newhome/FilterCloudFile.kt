package newhome

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource

/**
 * A picked cloud file as it enters the sync chain of [source]: without the upload id an earlier
 * pick may have left on it, since the chain's ticket takes that place.
 */
fun CloudFileModel.filterCloudFile(source: EditCloudFileSource): CloudFileModel =
    if (transId.isEmpty()) this else copy(transId = "")
