// Stand-in for the P2P SDK's callback interface (the SDK's Java layer names it P2SPCallback; its
// parser, CallbackParser, CallbackListener), written from its callers and its two implementers.
package newhome;

import com.baidu.library.ErrorCode;
import com.baidu.library.Key;

/**
 * The P2P SDK's callback (P2P.setP2SPCallbackImpl, called by CallbackParser for each kernel
 * message), under the member names its two implementers, DownloadP2pCallback and
 * NoOpCallbackListener, override.
 */
public interface CallbackListener {
    void onBatchReceived(UploadTaskInfo[] data);

    void onChunkFailed(String path, long offset, ErrorCode errorCode);

    void onCompleted();

    void onDirFailed(String dir, ErrorCode errorCode);

    void onEntryFailed(String path, P2pTaskInfo entry, ErrorCode errorCode);

    void onError(String message);

    void onFileFailed(String source, String target, ErrorCode errorCode);

    void onKeyFailed(ErrorCode errorCode, Key key, String value);

    void onKeyUpdated(String value, Key key);

    void onPathFailed(String path, ErrorCode errorCode);

    void onRecovered(long taskId, ErrorCode errorCode);

    void onRemoveFailed(String path, ErrorCode errorCode);

    void onRenameFailed(String path, ErrorCode errorCode);

    void onRetry(long taskId, ErrorCode errorCode);

    String resolveAlias(String alias, String defaultValue);

    void onShareFailed(String path, ErrorCode errorCode);

    void onSizeFailed(String path, long size, ErrorCode errorCode);

    void onSyncFailed(long taskId, ErrorCode errorCode);

    void onTaskCancelled(long taskId, ErrorCode errorCode);

    void onTaskFailed(long taskId, ErrorCode errorCode);

    void onTaskPaused(long taskId, ErrorCode errorCode);

    void onTaskProgress(long taskId, TaskStats taskStats, ErrorCode errorCode);

    void onTaskResumed(long taskId, ErrorCode errorCode);

    void onTimeout(long taskId, ErrorCode errorCode);

    void onUrlFailed(String url, ErrorCode errorCode);

    void onCanceledAll(long taskId, ErrorCode errorCode);
}
