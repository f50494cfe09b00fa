/*
 * Defines two stateless web app states as singletons. Each one equals any instance of its own
 * class and returns a fixed hash code, so equality does not depend on identity.
 */
package cn.evterel.app.feature.webapp;

public interface WebAppState {

    public static final class IdleState implements WebAppState {
        /**
         * This is the shared instance, but equals also accepts any other IdleState object.
         */
        public static final IdleState INSTANCE = new IdleState();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof IdleState);
        }

        @Override
        public int hashCode() {
            // This fixed constant stays consistent with equals, because all IdleState objects are
            // equal.
            return -760958543;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public static final class SessionDeletedNoticeState implements WebAppState {
        public static final SessionDeletedNoticeState INSTANCE = new SessionDeletedNoticeState();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof SessionDeletedNoticeState);
        }

        @Override
        public int hashCode() {
            // All notice states are equal, so they share this single hash value.
            return 1672127800;
        }

        @Override
        public String toString() {
            return "SessionDeletedNotice";
        }
    }
}
