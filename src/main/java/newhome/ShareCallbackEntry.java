/*
 * Pairs a one-argument result function with a two-argument start function as an immutable value.
 * Both functions are required non-null, and equality, hashing and text form are built from the two
 * function objects.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCallbackEntry {

    public final Function1 result;
    public final Function2 start;

    public ShareCallbackEntry(Function1 result, Function2 start) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(start, "start");
        this.result = result;
        this.start = start;
    }

    public final Function1 getResult() {
        return this.result;
    }

    public final Function2 getStart() {
        return this.start;
    }

    /**
     * Relies on the function objects' own equals. Two entries built from separate function
     * instances match only if those instances compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShareCallbackEntry o)) {
            return false;
        } else if (!Intrinsics.areEqual(this.result, o.result)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.start, o.start);
        }
    }

    public int hashCode() {
        return this.result.hashCode() * 31 + this.start.hashCode();
    }

    public String toString() {
        return "ShareCallbackEntry(result=" + this.result + ", start=" + this.start + ")";
    }
}
