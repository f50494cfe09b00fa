/*
 * Adapts a fixed image Size to the suspend-style SizeResolver contract used by coil3, handing the
 * value back directly.
 */
package newhome;

import coil3.size.Size;
import coil3.size.SizeResolver;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Size resolver that always returns the same Size without suspending. Equality and hash follow
 * size.
 */
public final class FixedSizeResolver implements SizeResolver {
    public final Size size;

    public FixedSizeResolver(Size size2) {
        this.size = size2;
    }

    @Override
    public Object size(Continuation continuation) {
        return this.size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedSizeResolver)) {
            return false;
        }
        return Intrinsics.areEqual(this.size, ((FixedSizeResolver) obj).size);
    }

    @Override
    public int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public String toString() {
        return "RealSizeResolver(size=" + ((Object) this.size) + ")";
    }
}
