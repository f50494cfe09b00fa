/*
 * Adapts the SDK's wide CallbackListener to the narrower DownloadEventListener. Only onRecovered,
 * onSizeFailed and onTaskProgress forward to the listener, and each one first turns the SDK
 * ErrorCode into an int through DownloadServiceStarter.toErrorCode. onCompleted calls
 * DownloadServiceStarter.startP2pKService between two debug logs. Every other callback has an
 * empty body, and resolveAlias returns an empty string for any input.
 */
package cn.evterel.app.feature.common.download.runtime;

import co.touchlab.kermit.Severity;

import com.baidu.library.ErrorCode;
import com.baidu.library.Key;

import newhome.AppGraph;
import newhome.DownloadServiceStarter;
import newhome.UploadTaskInfo;
import newhome.P2pTaskInfo;
import newhome.CallbackListener;
import newhome.TaskStats;
import co.touchlab.kermit.BaseLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards P2P task callbacks to a {@link DownloadEventListener} and restarts the
 * P2P service when the SDK asks for it.
 */
public final class DownloadP2pCallback implements CallbackListener {
    /**
     * Receives the three forwarded events; it is set once in the constructor and never replaced.
     */
    public final DownloadEventListener listener;

    public DownloadP2pCallback(DownloadEventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBatchReceived(UploadTaskInfo[] data) {
    }

    @Override
    public void onChunkFailed(String path, long offset, ErrorCode errorCode) {
    }

    @Override
    public void onCompleted() {
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Debug;
        // processLog runs only when the configured minimum severity is Debug or lower, so these
        // diagnostic lines disappear at higher log levels.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "download", (Throwable) null, "[P2P-DIAG] restartDownloadService callback, startP2pKService() before");
        }
        // The service start runs whether or not logging is enabled, and the second log appears
        // only if this call returns instead of throwing.
        DownloadServiceStarter.startP2pKService();
        BaseLogger logger2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Debug;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            logger2.processLog(severity2, "download", (Throwable) null, "[P2P-DIAG] restartDownloadService callback, startP2pKService returned");
        }
    }

    @Override
    public void onDirFailed(String dir, ErrorCode errorCode) {
    }

    @Override
    public void onEntryFailed(String path, P2pTaskInfo entry, ErrorCode errorCode) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onFileFailed(String source, String target, ErrorCode errorCode) {
    }

    @Override
    public void onKeyFailed(ErrorCode errorCode, Key key, String value) {
    }

    @Override
    public void onKeyUpdated(String value, Key key) {
    }

    @Override
    public void onPathFailed(String path, ErrorCode errorCode) {
    }

    @Override
    public void onRecovered(long taskId, ErrorCode errorCode) {
        // A recovery callback reaches the listener as onTaskStarted, with the SDK ErrorCode
        // flattened to an int.
        this.listener.onTaskStarted(taskId, DownloadServiceStarter.toErrorCode(errorCode));
    }

    @Override
    public void onRemoveFailed(String path, ErrorCode errorCode) {
    }

    @Override
    public void onRenameFailed(String path, ErrorCode errorCode) {
    }

    @Override
    public void onRetry(long taskId, ErrorCode errorCode) {
    }

    @Override
    public String resolveAlias(String alias, String defaultValue) {
        // Both the alias and the default value are ignored, so the SDK gets an empty string in
        // every case.
        return "";
    }

    @Override
    public void onShareFailed(String path, ErrorCode errorCode) {
    }

    @Override
    public void onSizeFailed(String path, long size, ErrorCode errorCode) {
        // The path goes into the createId slot and the size goes into the taskId slot of
        // onTaskCreated, so a size-failure callback reaches the listener as a task-created event.
        this.listener.onTaskCreated(path, size, DownloadServiceStarter.toErrorCode(errorCode));
    }

    @Override
    public void onSyncFailed(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onTaskCancelled(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onTaskFailed(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onTaskPaused(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onTaskProgress(long taskId, TaskStats task_stats, ErrorCode errorCode) {
        // A null task_stats still produces exactly one listener call, with hasInfo false and every
        // numeric and boolean field zeroed. For example, null stats with task 7 give onTaskInfo(7,
        // false, 0, 0, 0, 0, false, 0, 0, code).
        this.listener.onTaskInfo(taskId, task_stats != null, task_stats != null ? task_stats.fileSize : 0L, task_stats != null ? task_stats.downloadedSize : 0L, task_stats != null ? task_stats.httpDownloadSpeed : 0, task_stats != null ? task_stats.p2pDownloadSpeed : 0, task_stats != null ? task_stats.downloadComplete : false, task_stats != null ? task_stats.sysErrno : 0, task_stats != null ? task_stats.pcsError : 0, DownloadServiceStarter.toErrorCode(errorCode));
    }

    @Override
    public void onTaskResumed(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onTimeout(long taskId, ErrorCode errorCode) {
    }

    @Override
    public void onUrlFailed(String url, ErrorCode errorCode) {
    }

    @Override
    public void onCanceledAll(long taskId, ErrorCode errorCode) {
    }

    /**
     * Sink fed by the adapter above; every errorCode and callbackErrorCode it receives has already
     * been converted to an int.
     */
    public interface DownloadEventListener {

        void onTaskCreated(String createId, long taskId, int errorCode);

        void onTaskStarted(long taskId, int errorCode);

        /**
         * hasInfo tells real zero values apart from the zeros filled in when the SDK sent no
         * stats.
         */
        void onTaskInfo(long taskId, boolean hasInfo, long fileSize, long downloadedSize, int httpDownloadSpeed, int p2pDownloadSpeed, boolean downloadCompleted, int sysErrno, int pcsError, int callbackErrorCode);
    }
}
