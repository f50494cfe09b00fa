/*
 * Implements CallbackListener with empty bodies, so each progress, failure, key and lifecycle
 * notification is accepted and dropped with no side effects. It can be passed wherever a listener
 * is required but no reaction is wanted. resolveAlias is the one method here that returns a value,
 * and it gives the empty string whatever its arguments.
 */
package newhome;

import com.baidu.library.ErrorCode;
import com.baidu.library.Key;

public final class NoOpCallbackListener implements CallbackListener {
    /**
     * Progress updates are ignored, so nothing here tracks task state or error codes.
     */
    @Override
    public void onTaskProgress(long taskId, TaskStats progress, ErrorCode errorCode) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onBatchReceived(UploadTaskInfo[] items) {
    }

    @Override
    public void onTaskFailed(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onTaskPaused(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onTaskCancelled(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onTaskResumed(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onKeyUpdated(String name, Key key) {
    }

    /**
     * Key failures, like every other failure callback here, are swallowed: callers get no
     * exception and nothing is recorded.
     */
    @Override
    public void onKeyFailed(ErrorCode errorCode, Key key, String name) {
    }

    @Override
    public void onRemoveFailed(String name, ErrorCode errorCode) {
    }

    @Override
    public void onFileFailed(String name, String detail, ErrorCode errorCode) {
    }

    @Override
    public void onChunkFailed(String name, long offset, ErrorCode errorCode) {
    }

    @Override
    public void onEntryFailed(String name, P2pTaskInfo entry, ErrorCode errorCode) {
    }

    @Override
    public void onRetry(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onRecovered(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onCanceledAll(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onTimeout(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onSyncFailed(long taskId, ErrorCode errorCode) {
    }

    /**
     * Returns the empty string for every name and alias, including null ones, since neither
     * argument is read.
     */
    @Override
    public String resolveAlias(String name, String alias) {
        return "";
    }

    @Override
    public void onRenameFailed(String name, ErrorCode errorCode) {
    }

    @Override
    public void onDirFailed(String name, ErrorCode errorCode) {
    }

    @Override
    public void onPathFailed(String name, ErrorCode errorCode) {
    }

    @Override
    public void onShareFailed(String name, ErrorCode errorCode) {
    }

    @Override
    public void onSizeFailed(String name, long size, ErrorCode errorCode) {
    }

    @Override
    public void onUrlFailed(String name, ErrorCode errorCode) {
    }
}
