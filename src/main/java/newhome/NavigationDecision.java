/*
 * Models the outcome of a web navigation request as one of three cases. Allow and Reject are
 * stateless singletons, and Pending carries the WebRequest that is still awaiting a decision.
 */
package newhome;

import com.multiplatform.webview.request.WebRequest;

import kotlin.jvm.internal.Intrinsics;

public interface NavigationDecision {

    final class Allow implements NavigationDecision {
        public static final Allow INSTANCE = new Allow();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Allow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is constant, consistent with equals treating every Allow as equal.
            return -133075780;
        }

        @Override
        public String toString() {
            return "Allow";
        }
    }

    /**
     * Pending does not override equals, so two Pending values are equal only when they are the
     * same object.
     */
    final class Pending implements NavigationDecision {
        public final WebRequest request;

        public Pending(WebRequest request) {
            // A null request throws here, so getRequest never returns null.
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final WebRequest getRequest() {
            return this.request;
        }
    }

    final class Reject implements NavigationDecision {
        public static final Reject INSTANCE = new Reject();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Reject)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is constant, matching the type-only equality above.
            return 649779340;
        }

        @Override
        public String toString() {
            return "Reject";
        }
    }
}
