/*
 * Three stateless share actions are nested in this marker interface as singletons. Each one
 * compares equal to any instance of its own class, returns a fixed hash constant consistent with
 * that equality, and prints a short label.
 */
package newhome;

public interface ShareAction {

    /**
     * Use INSTANCE; any extra instance would still compare equal to it, so identity checks are not
     * needed.
     */
    public static final class GoChatAction implements ShareAction {
        public static final GoChatAction INSTANCE = new GoChatAction();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof GoChatAction);
        }

        @Override
        public int hashCode() {
            return 453606709;
        }

        @Override
        public String toString() {
            return "GoChat";
        }
    }

    /**
     * Follows the same pattern: equality by type and a constant hash of its own.
     */
    public static final class OpenSheetAction implements ShareAction {
        public static final OpenSheetAction INSTANCE = new OpenSheetAction();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OpenSheetAction);
        }

        @Override
        public int hashCode() {
            return 1867373632;
        }

        @Override
        public String toString() {
            return "OpenSheet";
        }
    }

    public static final class RequestLoginAction implements ShareAction {
        public static final RequestLoginAction INSTANCE = new RequestLoginAction();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof RequestLoginAction);
        }

        @Override
        public int hashCode() {
            return 1949611823;
        }

        @Override
        public String toString() {
            return "RequestLogin";
        }
    }
}
