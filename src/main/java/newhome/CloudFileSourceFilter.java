/*
 * Returns a cloud file unchanged except for CloudDisk image files with a non-empty picture URL,
 * which are replaced by a copyWithDefaults copy; filterCloudFile only forwards here.
 */
package newhome;

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource;

public abstract class CloudFileSourceFilter {
    public static final CloudFileModel filterCloudFile(CloudFileModel file, EditCloudFileSource source) {
        return sanitizeCloudFile(file, source);
    }

    public static final CloudFileModel sanitizeCloudFile(CloudFileModel file, EditCloudFileSource source) {
        // getPicUrl is read only when the source is CloudDisk, because the first test
        // short-circuits.
        return (source != EditCloudFileSource.CloudDisk || (file.getPicUrl().length() == 0) || !MediaKindUtils.isImage(file)) ? file : CloudFileModel.copyWithDefaults(file, 0L, null, null, null, null, 0L, 0L, 0L, 0L, false, 0, 0L, 0, 0, null, null, "", null, false, false, 0, null, 0L, null, null, null, 0L, false, 268369919, null);
    }
}
