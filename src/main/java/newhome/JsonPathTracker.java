/*
 * Tracks where a JSON decoder currently is and renders that position as a path such as
 * $.items[3]['key']. elements and indices are parallel stacks topped at depth. Each slot holds
 * either a SerialDescriptor with its chosen element index, a map key written by setValue and
 * marked -2, or the Sentinel after markNull. push and pop bracket each nested structure, setIndex
 * updates the top slot, and buildPath walks the stack from the bottom.
 */
package newhome;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonPathTracker {
    /**
     * -1 means no element chosen yet, -2 marks a slot holding a map key, and values of 0 or more
     * are element indices.
     */
    public int[] indices;
    /**
     * -1 means the stack is empty.
     */
    public int depth = -1;
    public Object[] elements = new Object[8];

    public JsonPathTracker() {
        int[] initialIndices = new int[8];
        for (int i = 0; i < 8; i++) {
            initialIndices[i] = -1;
        }
        this.indices = initialIndices;
    }

    /**
     * A key slot on top belongs to the map being closed, so it is cleared and dropped first; the
     * map's descriptor slot is then dropped as well.
     */
    public final void pop() {
        int i = this.depth;
        if (this.indices[i] == -2) {
            this.indices[i] = -1;
            this.depth = i - 1;
        }
        int currentDepth = this.depth;
        if (currentDepth != -1) {
            this.depth = currentDepth - 1;
        }
    }

    public final void push(SerialDescriptor sd) {
        Intrinsics.checkNotNullParameter(sd, "sd");
        int newDepth = this.depth + 1;
        this.depth = newDepth;
        if (newDepth == this.elements.length) {
            grow();
        }
        this.elements[this.depth] = sd;
    }

    /**
     * Replaces a pending map key with Sentinel so that buildPath leaves it out.
     */
    public final void markNull() {
        if (this.indices[this.depth] == -2) {
            this.elements[this.depth] = Sentinel.INSTANCE;
        }
    }

    public final void grow() {
        Object[] oldElements = this.elements;
        // grow is only called when depth equals the array length, so this doubles capacity, for
        // example from 8 to 16. New index slots are filled with -1 before the old values are
        // copied over.
        int newSize = this.depth * 2;
        Object[] copyOf = Arrays.copyOf(oldElements, newSize);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        this.elements = copyOf;
        int[] oldIndices = this.indices;
        int[] newIndices = new int[newSize];
        for (int i = 0; i < newSize; i++) {
            newIndices[i] = -1;
        }
        kotlin.collections.ArraysKt.copyInto(oldIndices, newIndices, 0, 0, oldIndices.length);
        this.indices = newIndices;
    }

    public final void setValue(Object value) {
        // A fresh slot is pushed only for the first key of a map; later keys overwrite that same
        // slot.
        if (this.indices[this.depth] != -2) {
            int i = this.depth + 1;
            this.depth = i;
            if (i == this.elements.length) {
                grow();
            }
        }
        this.elements[this.depth] = value;
        this.indices[this.depth] = -2;
    }

    public final void setIndex(int index) {
        this.indices[this.depth] = index;
    }

    @Override
    public String toString() {
        return buildPath();
    }

    public final String buildPath() {
        StringBuilder builder = new StringBuilder();
        builder.append("$");
        int stop = this.depth + 1;
        for (int i = 0; i < stop; i++) {
            Object element = this.elements[i];
            if (element instanceof SerialDescriptor) {
                SerialDescriptor sd = (SerialDescriptor) element;
                // Lists print their index in brackets, and other structures print .name for the
                // chosen element. Example: a class at index 1 named items followed by a list at
                // index 3 gives $.items[3].
                if (Intrinsics.areEqual(sd.getKind(), kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE)) {
                    if (this.indices[i] != -1) {
                        builder.append("[").append(this.indices[i]).append("]");
                    }
                } else {
                    int index = this.indices[i];
                    if (index >= 0) {
                        builder.append(".").append(sd.getElementName(index));
                    }
                }
            } else if (element != Sentinel.INSTANCE) {
                builder.append("[").append("'").append(element).append("'").append("]");
            }
        }
        return builder.toString();
    }

    public static final class Sentinel {
        public static final Sentinel INSTANCE = new Sentinel();
    }
}
