/*
 * Turns a request to open the image/video preview into ImageVideoPreviewArgs and publishes it on a
 * shared flow that the screen collects through getOpenPreview. The flow replays nothing and
 * buffers one value. While a collector has not yet taken a buffered request, tryEmit fails, and
 * the new request is logged and dropped instead of queued.
 */
package cn.evterel.app.feature.home;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import co.touchlab.kermit.Severity;

import newhome.AppGraph;
import newhome.AppLogger;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import newhome.ImageVideoPreviewArgs;
import newhome.OpenPreviewRequest;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HomeImageVideoPreviewViewModel extends ViewModel {
    /**
     * Replay 0 means a collector that subscribes later never receives an old request. The single
     * extra buffer slot lets one request wait for a collector without tryEmit suspending or
     * failing.
     */
    public final MutableSharedFlow openRequests = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final SharedFlow<ImageVideoPreviewArgs> openPreview = FlowKt.asSharedFlow(openRequests);
    public static final int $stable = 8;

    public final SharedFlow<ImageVideoPreviewArgs> getOpenPreview() {
        return this.openPreview;
    }

    public final void onOpenRequest(OpenPreviewRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The 0 and three nulls fill parameter slots 3 to 6, which the mask 120 (bits 3 to 6)
        // marks to take the constructor's declared defaults.
        ImageVideoPreviewArgs args = new ImageVideoPreviewArgs(
                request.getSessionId(),
                request.getMessageId(),
                request.getFsid(),
                0,
                null,
                null,
                null,
                request.isQuery(),
                request.getQueryFsids(),
                120,
                null
        );
        if (!this.openRequests.tryEmit(args)) {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            // The minimum-severity check comes before building the message, so the string
            // concatenation is skipped when Info logging is filtered out.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "HomeImageVideoPreview", null, "预览页跳转进行中，忽略重复打开 messageId=" + request.getMessageId());
            }
        }
    }
}
