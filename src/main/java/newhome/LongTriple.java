/*
 * Immutable holder of three long values with read-only getters.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LongTriple {
    public final long first;
    public final long second;
    public final long third;
    
    public LongTriple(long first, long second, long third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Ignores the marker and delegates to the plain constructor. The marker only gives this
     * overload a distinct signature.
     */
    public LongTriple(long first, long second, long third, DefaultConstructorMarker defaultConstructorMarker) {
        this(first, second, third);
    }
    
    public final long getThird() {
        return this.third;
    }

    public final long getSecond() {
        return this.second;
    }

    public final long getFirst() {
        return this.first;
    }
}
