/*
 * Modifier element that carries two flags and two drag callbacks into a DraggableNode. Compose
 * calls create to make a new node and update to push fresh values into an existing one, and
 * compares elements through equals and hashCode.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a DraggableNode on create. On update it copies all four values into the existing node,
 * including the two callbacks.
 */
final class DraggableElement extends ModifierNodeElement<DraggableNode> {
    public final boolean enabled;
    public final boolean consumeGesture;
    public final Function1 onDrag;
    public final Function1 onDragStopped;

    /**
     * Both callbacks must be non-null; the null checks throw before any field is set.
     */
    public DraggableElement(boolean enabled, boolean consumeGesture, final Function1 onDrag, final Function1 onDragStopped) {
        Intrinsics.checkNotNullParameter(onDrag, "onDrag");
        Intrinsics.checkNotNullParameter(onDragStopped, "onDragStopped");
        this.enabled = enabled;
        this.consumeGesture = consumeGesture;
        this.onDrag = onDrag;
        this.onDragStopped = onDragStopped;
    }

    @Override
    public DraggableNode create() {
        return new DraggableNode(this.enabled, this.consumeGesture, this.onDrag, this.onDragStopped);
    }

    @Override
    public void update(DraggableNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        node.setEnabled(this.enabled);
        node.setConsumeGesture(this.consumeGesture);
        node.setOnDrag(this.onDrag);
        node.setOnDragStopped(this.onDragStopped);
    }

    // The drag callbacks are part of equality.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DraggableElement)) {
            return false;
        }
        return this.enabled == ((DraggableElement) other).enabled && this.consumeGesture == ((DraggableElement) other).consumeGesture
                && Intrinsics.areEqual(this.onDrag, ((DraggableElement) other).onDrag)
                && Intrinsics.areEqual(this.onDragStopped, ((DraggableElement) other).onDragStopped);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled) * 31 + Boolean.hashCode(this.consumeGesture);
    }
}
