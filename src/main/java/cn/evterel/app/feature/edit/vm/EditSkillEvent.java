/*
 * Defines four stateless events, each a singleton reached through its static instance field. Every
 * class compares equal to any object of its own class, returns a fixed hash and prints its simple
 * class name, so callers can match events by type or by equality.
 */
package cn.evterel.app.feature.edit.vm;

public interface EditSkillEvent {

    /**
     * The class keeps Java's default public constructor, so extra objects can exist; equals checks
     * the type rather than identity, so those objects still match the shared instance.
     */
    public static final class AuthorizeFailed implements EditSkillEvent {
        public static final AuthorizeFailed instance = new AuthorizeFailed();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof AuthorizeFailed;
        }

        /**
         * A constant hash fits equals here: all objects of this class are equal, so all of them
         * must share one hash value.
         */
        public int hashCode() {
            return 1823942445;
        }

        public String toString() {
            return "AuthorizeFailed";
        }
    }

    public static final class AuthorizeSucceeded implements EditSkillEvent {
        public static final AuthorizeSucceeded instance = new AuthorizeSucceeded();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof AuthorizeSucceeded;
        }

        public int hashCode() {
            return -1375073935;
        }

        public String toString() {
            return "AuthorizeSucceeded";
        }
    }

    public static final class LoadFailed implements EditSkillEvent {
        public static final LoadFailed instance = new LoadFailed();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof LoadFailed;
        }

        public int hashCode() {
            return 189116;
        }

        public String toString() {
            return "LoadFailed";
        }
    }

    public static final class SelectLimitExceeded implements EditSkillEvent {
        public static final SelectLimitExceeded instance = new SelectLimitExceeded();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof SelectLimitExceeded;
        }

        public int hashCode() {
            return 1411740345;
        }

        public String toString() {
            return "SelectLimitExceeded";
        }
    }
}
