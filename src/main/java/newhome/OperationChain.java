/*
 * Holds a list of operations and the list that follows them, and renders both in toString.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OperationChain {
    public final List operations;
    public final List followedBy;

    public OperationChain(List operations, List followedBy) {
        Intrinsics.checkNotNullParameter(operations, "operations");
        Intrinsics.checkNotNullParameter(followedBy, "followedBy");
        this.operations = operations;
        this.followedBy = followedBy;
    }

    public final List getFollowedBy() {
        return this.followedBy;
    }

    public final List getOperations() {
        return this.operations;
    }

    @Override
    public String toString() {
        // Operations are joined with ", " and the following list goes in parentheses joined with
        // ";", with no length limit. For example, [a, b] and [c, d] give "a, b(c;d)".
        return CollectionsKt.joinToString((Iterable) this.operations, ", ", "", "", -1, "...", null) + "("
                + CollectionsKt.joinToString((Iterable) this.followedBy, ";", "", "", -1, "...", null) + ")";
    }
}
