/*
 * Converts a P2P download request into a FileDownloadTask.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigMappers {
    public static final FileDownloadTask toConfig(P2pDownloadRequest p2pDownloadRequest) {
        Intrinsics.checkNotNullParameter(p2pDownloadRequest, "<this>");
        // Carries over the transfer id, file id and file size.
        return new FileDownloadTask(p2pDownloadRequest.getTransId(), p2pDownloadRequest.getFid(), p2pDownloadRequest.getFileSize(), null, true, 8, null);
    }
}
