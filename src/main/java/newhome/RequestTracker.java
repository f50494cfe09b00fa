package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RequestTracker {

    public SelectionRequestState state = new SelectionRequestState(false, null, null, null, 15, null);

    public final void finishRequest(SelectionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The state resets only if session id and mode match and, when the finish names a message (an
        // exit needs only the session id), its message id too, so a late finish from an older request
        // leaves a newer one intact.
        if (Intrinsics.areEqual(this.state.getSessionId(), request.getSessionId()) && Intrinsics.areEqual(this.state.getMode(), request.getMode()) && (StringsKt.isBlank(request.getMessageId()) || Intrinsics.areEqual(this.state.messageId, request.getMessageId()))) {
            this.state = new SelectionRequestState(false, null, null, null, 15, null);
        }
    }

    public final SelectionRequestState getState() {
        return this.state;
    }

    public final void startRequest(SelectionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Starting always replaces the current state, even when another request is still active.
        this.state = new SelectionRequestState(true, request.getSessionId(), request.getMode(), request.getMessageId());
    }
}
