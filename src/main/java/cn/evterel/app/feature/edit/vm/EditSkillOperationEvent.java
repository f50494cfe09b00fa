/*
 * Defines five stateless events for edit-skill operations, covering authorization, creation and
 * loading outcomes. Each is a singleton exposed through a static instance field, equal to any
 * object of its own class, hashed to a fixed constant and printed by its simple name. Some simple
 * names match classes in EditSkillEvent, but the classes are distinct, so an AuthorizeFailed from
 * one interface never equals an AuthorizeFailed from the other.
 */
package cn.evterel.app.feature.edit.vm;

public interface EditSkillOperationEvent {

    public static final class AuthorizeFailed implements EditSkillOperationEvent {
        public static final AuthorizeFailed instance = new AuthorizeFailed();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof AuthorizeFailed;
        }

        /**
         * Returning the same constant for every object keeps hashCode consistent with equals,
         * which treats all objects of this class as one value.
         */
        public int hashCode() {
            return -1358030768;
        }

        public String toString() {
            return "AuthorizeFailed";
        }
    }

    public static final class AuthorizeSucceeded implements EditSkillOperationEvent {
        public static final AuthorizeSucceeded instance = new AuthorizeSucceeded();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof AuthorizeSucceeded;
        }

        public int hashCode() {
            return -1315872402;
        }

        public String toString() {
            return "AuthorizeSucceeded";
        }
    }

    /**
     * Like its siblings, equality is by class alone, so a new CreateFailed built with the default
     * constructor still equals the shared instance.
     */
    public static final class CreateFailed implements EditSkillOperationEvent {
        public static final CreateFailed instance = new CreateFailed();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CreateFailed;
        }

        public int hashCode() {
            return 206411215;
        }

        public String toString() {
            return "CreateFailed";
        }
    }

    public static final class CreateSucceeded implements EditSkillOperationEvent {
        public static final CreateSucceeded instance = new CreateSucceeded();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CreateSucceeded;
        }

        public int hashCode() {
            return 285114255;
        }

        public String toString() {
            return "CreateSucceeded";
        }
    }

    public static final class LoadFailed implements EditSkillOperationEvent {
        public static final LoadFailed instance = new LoadFailed();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof LoadFailed;
        }

        public int hashCode() {
            return 2110556089;
        }

        public String toString() {
            return "LoadFailed";
        }
    }
}
