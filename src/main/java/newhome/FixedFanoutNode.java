/*
 * Node subclass whose base class receives the given jje node together with an array of eight
 * freshly created lje objects.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class FixedFanoutNode extends lw9 {
    public FixedFanoutNode(jje node) {
        // createIterators is evaluated as an argument before the base constructor runs, so a null
        // node fails its check first.
        super(node, createIterators(node));
    }

    // Builds the eight iterators handed to the base class.
    private static kje[] createIterators(jje node) {
        Intrinsics.checkNotNullParameter(node, "node");
        kje[] iterators = new kje[8];
        int length = iterators.length;
        for (int i = 0; i < length; i++) {
            iterators[i] = new lje();
        }
        return iterators;
    }
}
