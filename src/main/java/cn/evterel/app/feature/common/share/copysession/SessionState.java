/*
 * Represents the state of a copy session as one of four implementations: Idle, Preparing and
 * Copying carry no data and each has a shared INSTANCE, while SessionReady holds a session id and
 * a reply id. The data-free states are equal whenever the type matches. SessionReady is equal only
 * when both ids match. States can therefore be compared with equals rather than by identity.
 */
package cn.evterel.app.feature.common.share.copysession;

import kotlin.jvm.internal.Intrinsics;

/** 复制会话状态。 */
public interface SessionState {
    final class Idle implements SessionState {
        public static final SessionState.Idle INSTANCE = new SessionState.Idle();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Idle object equals any other, so a second instance behaves the same as INSTANCE
            // in equals checks.
            if (!(o instanceof SessionState.Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns a fixed value because all Idle objects are equal; a per-instance hash would
            // put equal keys in different buckets of hash-based collections.
            return -1477355000;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    final class Preparing implements SessionState {
        public static final SessionState.Preparing INSTANCE = new SessionState.Preparing();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SessionState.Preparing)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1431098800;
        }

        @Override
        public String toString() {
            return "Preparing";
        }
    }

    final class SessionReady implements SessionState {
        public final String sessionId;
        public final String replyId;

        public SessionReady(String sessionId, String replyId) {
            // Null ids are rejected here with an exception, which is why equals and hashCode call
            // methods on both fields without null checks.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Intrinsics.checkNotNullParameter(replyId, "replyId");
            this.sessionId = sessionId;
            this.replyId = replyId;
        }

        public final String getReplyId() {
            return replyId;
        }

        public final String getSessionId() {
            return sessionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SessionState.SessionReady)) {
                return false;
            }
            SessionState.SessionReady other = (SessionState.SessionReady) o;
            if (!Intrinsics.areEqual(sessionId, other.sessionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(replyId, other.replyId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the id hashes as sessionId * 31 + replyId; for hashes 2 and 3 this gives
            // 65, and large values wrap around in int arithmetic.
            return sessionId.hashCode() * 31 + replyId.hashCode();
        }

        @Override
        public String toString() {
            return "SessionReady(sessionId=" + sessionId + ", replyId=" + replyId + ")";
        }
    }

    final class Copying implements SessionState {
        public static final SessionState.Copying INSTANCE = new SessionState.Copying();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SessionState.Copying)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed like the other data-free states, matching an equals that treats all Copying
            // objects as equal.
            return -2063662695;
        }

        @Override
        public String toString() {
            return "Copying";
        }
    }
}
