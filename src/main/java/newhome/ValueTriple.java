package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueTriple implements ValueTripleSource {
    public final ComposableLambda3 first;
    public final Object secondRaw;
    public final ComposableLambda3 second;
    public final ComposableLambda3 third;

    /**
     * Parameter order differs from field order. obj goes to secondRaw, and the three lambdas go to
     * first, second and third in that order.
     */
    public ValueTriple(Object obj, ComposableLambda3 composableLambda3, ComposableLambda3 composableLambda32, ComposableLambda3 composableLambda33) {
        this.secondRaw = obj;
        this.first = composableLambda3;
        this.second = composableLambda32;
        this.third = composableLambda33;
    }

    // Bit 8 of mask leaves the third value unset.
    public ValueTriple(Object obj, ComposableLambda3 composableLambda3, ComposableLambda3 composableLambda32, ComposableLambda3 composableLambda33, int mask, DefaultConstructorMarker marker) {
        // Only the fourth parameter can be defaulted; the first three are always passed through.
        this(obj, composableLambda3, composableLambda32, (mask & 8) != 0 ? null : composableLambda33);
    }

    @Override
    public ComposableLambda3 getFirst() {
        return this.first;
    }

    @Override
    public ComposableLambda3 getSecond() {
        return this.second;
    }
}
