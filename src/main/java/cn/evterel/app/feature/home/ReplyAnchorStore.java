/*
 * Holds one process-wide reply anchor, a session id plus reply id, in a state flow that observers
 * read through getAnchorFlow. setAnchor replaces it and clear removes it. clearIfMatches removes
 * it only when it belongs to the given session, so clearing on behalf of an older session leaves a
 * newer session's anchor in place.
 */
package cn.evterel.app.feature.home;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyAnchorStore {
    public static final ReplyAnchorStore INSTANCE = new ReplyAnchorStore();

    /**
     * Starts as null, and null means no anchor is set.
     */
    public static final MutableStateFlow<Anchor> anchorState = StateFlowKt.MutableStateFlow(null);

    public static final StateFlow<Anchor> anchorFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(anchorState);

    public static final int stable = 8;

    public final StateFlow getAnchorFlow() {
        return anchorFlow;
    }

    /**
     * A blank session id (empty or whitespace) is ignored and the previous anchor stays. A null
     * reply id is stored as "" because Anchor requires both fields non-null.
     */
    public final void setAnchor(String sessionId, String replyId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        if (!StringsKt.isBlank(sessionId)) {
            anchorState.setValue(new Anchor(sessionId, replyId == null ? "" : replyId));
        }
    }

    public final void clear() {
        anchorState.setValue(null);
    }

    /**
     * A null argument does nothing. When no anchor is set, the current session id is null and
     * cannot equal the non-null argument, so nothing changes.
     */
    public final void clearIfMatches(String sessionId) {
        if (sessionId != null) {
            Anchor current = anchorState.getValue();
            String currentSessionId = current != null ? current.getSessionId() : null;
            if (Intrinsics.areEqual(currentSessionId, sessionId)) {
                anchorState.setValue(null);
            }
        }
    }

    /**
     * Equality covers both fields. Since a state flow skips a value equal to its current one,
     * setting the same session and reply again does not notify collectors.
     */
    public static final class Anchor {
        public final String sessionId;
        public final String replyId;

        public Anchor(String sessionId, String replyId) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Intrinsics.checkNotNullParameter(replyId, "replyId");
            this.sessionId = sessionId;
            this.replyId = replyId;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        public final String getReplyId() {
            return this.replyId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Anchor)) {
                return false;
            }
            Anchor that = (Anchor) other;
            if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.replyId, that.replyId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes with the usual multiplier 31, matching equals, which
            // compares the same two fields.
            int result = this.sessionId.hashCode();
            return (result * 31) + this.replyId.hashCode();
        }

        @Override
        public String toString() {
            return "Anchor(sessionId=" + this.sessionId + ", replyId=" + this.replyId + ")";
        }
    }
}
