/*
 * Marker interface with two stateless singleton states, NewSession and QuerySent, each equal to
 * any instance of its own class and printing its class name.
 */
package newhome;

public interface SessionState2 {

    public static final class NewSession implements SessionState2 {
        public static final NewSession INSTANCE = new NewSession();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends only on the class, so a second instance made through the implicit
            // constructor still equals INSTANCE.
            if (!(other instanceof NewSession)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash shared by every instance keeps hashCode consistent with the
            // class-only equals.
            return 1986892194;
        }

        @Override
        public String toString() {
            return "NewSession";
        }
    }

    public static final class QuerySent implements SessionState2 {
        public static final QuerySent INSTANCE = new QuerySent();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuerySent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2053290548;
        }

        @Override
        public String toString() {
            return "QuerySent";
        }
    }
}
