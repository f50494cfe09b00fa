/*
 * Turns the update SDK's download broadcasts into Kotlin flows. One receiver is registered on the
 * Application, maps each matching intent to a DownloadEvent on a shared flow, and keeps a
 * downloading flag in a state flow. Callers go through the singleton and call ensureRegistered or
 * startListening before collecting getEventFlow and getDownloadingFlow. The flows and the
 * registered flag are static, so any instance reads and writes the same state.
 */
package cn.evterel.app.feature.common.lcupgrade;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.baidu.clientupdate.download.Download;
import com.baidu.clientupdate.download.DownloadState;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * 百度 SDK 下载广播的全局注册与事件分发。
 */
public final class UpgradeDownloadBroadcast {

    public static final UpgradeDownloadBroadcast instance = new UpgradeDownloadBroadcast();

    /**
     * There is no replay and the buffer holds 32 events, so collectors see only events sent after
     * they subscribe. tryEmit never suspends: with no collectors the event is discarded, and when
     * a slow collector lets the buffer fill, tryEmit returns false and the event is lost.
     */
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 32, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /**
     * 是否有下载在进行。
     */
    public static final MutableStateFlow downloading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * The flag is set only after registerReceiver returns, so an exception there leaves it false
     * and a later call tries again.
     */
    public static volatile boolean registered;

    public static final MutableSharedFlow getEvents() {
        return events;
    }

    public static final MutableStateFlow getDownloading() {
        return downloading;
    }

    /**
     * The lock together with the flag check means concurrent calls on the same instance register
     * only one receiver.
     */
    public final synchronized void ensureRegistered(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        if (registered) {
            return;
        }

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // A helper reads the Download from the intent and may return null. Every branch
                // except the signature failure requires a non-null Download.
                Download download = UpgradePlatform_androidKt.extractDownload(intent);
                String action = intent.getAction();
                if (Intrinsics.areEqual(action, "com.baidu.clientupdate.download.PROGRESS_CHANGE") && download != null) {
                    // A progress broadcast also raises the flag, so it turns true even if
                    // startListening was never called.
                    UpgradeDownloadBroadcast.getDownloading().setValue(Boolean.TRUE);
                    UpgradeDownloadBroadcast.getEvents()
                            .tryEmit(new DownloadEvent.Progress(download.mId, download.getProgress(),
                                    download.mCurrentLength, download.mFileLength));
                    return;
                }
                if (Intrinsics.areEqual(action, "com.baidu.clientupdate.download.STATUS_MERGE") && download != null) {
                    // The event is true only for the merge-start state; any other state sent with
                    // this action gives false.
                    UpgradeDownloadBroadcast.getEvents()
                            .tryEmit(new DownloadEvent.Merging(download.mState == DownloadState.MEAGESTART));
                    return;
                }
                // This case needs no Download; it clears the flag and emits the singleton event.
                if (Intrinsics.areEqual(action, "com.baidu.clientupdate.RSA.STATUS_FAIL")) {
                    UpgradeDownloadBroadcast.getDownloading().setValue(Boolean.FALSE);
                    UpgradeDownloadBroadcast.getEvents().tryEmit(DownloadEvent.RsaVerifyFailed.INSTANCE);
                    return;
                }
                // Any other action, or a status change without a Download, is ignored.
                if (!Intrinsics.areEqual(action, "com.baidu.clientupdate.download.STATUS_CHANGE") || download == null) {
                    return;
                }
                DownloadState state = download.mState;
                if (state == null) {
                    return;
                }
                // Finish, pause, cancel and failure each clear the flag and emit an event. Other
                // states reach default and change nothing.
                switch (state) {
                    case FINISH:
                        // The finished Download is handed to the platform helper before Finished
                        // is emitted.
                        UpgradePlatform_androidKt.setLastDownload(download);
                        UpgradeDownloadBroadcast.getDownloading().setValue(Boolean.FALSE);
                        UpgradeDownloadBroadcast.getEvents()
                                .tryEmit(new DownloadEvent.Finished(download.mId, download.mFileName, download.mSavedPath));
                        return;
                    case PAUSE:
                        UpgradeDownloadBroadcast.getDownloading().setValue(Boolean.FALSE);
                        UpgradeDownloadBroadcast.getEvents().tryEmit(new DownloadEvent.Paused(download.mId));
                        return;
                    case CANCEL:
                        UpgradeDownloadBroadcast.getDownloading().setValue(Boolean.FALSE);
                        UpgradeDownloadBroadcast.getEvents().tryEmit(new DownloadEvent.Cancelled(download.mId));
                        return;
                    case FAILED:
                        UpgradeDownloadBroadcast.getDownloading().setValue(Boolean.FALSE);
                        UpgradeDownloadBroadcast.getEvents().tryEmit(new DownloadEvent.Failed(download.mId, download.mFailReason));
                        return;
                    default:
                        break;
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.baidu.clientupdate.download.PROGRESS_CHANGE");
        filter.addAction("com.baidu.clientupdate.download.STATUS_CHANGE");
        filter.addAction("com.baidu.clientupdate.download.STATUS_MERGE");
        filter.addAction("com.baidu.clientupdate.RSA.STATUS_FAIL");

        // From Android 13 a receiver flag is passed, and RECEIVER_NOT_EXPORTED stops other apps
        // from delivering these actions to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    /**
     * These are read-only typed views of the same static flows, meant for collectors.
     */
    public final SharedFlow<DownloadEvent> getEventFlow() {
        return events;
    }

    public final StateFlow<Boolean> getDownloadingFlow() {
        return downloading;
    }

    /**
     * 确保接收器已注册，并标记为下载中。
     */
    public final synchronized void startListening(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        ensureRegistered(app);
        // The flag is raised at once, so getDownloadingFlow reads true before the first progress
        // broadcast arrives.
        downloading.setValue(Boolean.TRUE);
    }

}
