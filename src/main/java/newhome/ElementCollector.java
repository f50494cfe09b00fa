/*
 * Holds two mutable lists, elements and blocks, plus an enabled flag that starts true. Only blocks
 * has an adder, and it rejects null. getElements returns the list itself, so callers add to it
 * directly.
 */
package newhome;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 收集代码块与元素，并带有启用开关。
 *
 */
public final class ElementCollector {
    public boolean enabled = true;
    public final List elements = new ArrayList();
    public final List blocks = new ArrayList();

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List getElements() {
        return this.elements;
    }

    public final List getBlocks() {
        return this.blocks;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void addBlock(Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.blocks.add(block);
    }
}
