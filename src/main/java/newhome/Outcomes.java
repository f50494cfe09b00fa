/*
 * Builds outcome values as plain Objects. A success is the boxed int itself, and a failure is an
 * OutcomeFailure carrying a code and a lazily built message. Both pass through wrap, which returns
 * its argument unchanged, so callers can tell the two apart only by type.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Outcomes {
    public static final Factory2 factory = new Factory2(null);

    public static Object passThrough(Object obj) {
        return obj;
    }

    public static final Object wrap(Object obj) {
        return passThrough(obj);
    }

    public static final class Factory2 {

        public Factory2() {
        }

        public Factory2(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The message function must not be null. It is stored rather than called here.
         */
        public final Object failure(int i, Function0 message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return Outcomes.wrap(new OutcomeFailure(i, message));
        }

        public final Object success(int i) {
            // For example, success(5) returns Integer 5.
            return Outcomes.wrap(i);
        }
    }
}
