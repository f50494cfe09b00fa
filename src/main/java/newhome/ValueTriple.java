/*
 * Holds an object and three Function3 values, exposing the first two through the overridden
 * getters, while the object and the third are reached only as public fields.
 */
package newhome;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueTriple implements ValueTripleSource {
    public final Function3 first;
    public final Object secondRaw;
    public final Function3 second;
    public final Function3 third;

    /**
     * Argument order differs from field order: obj lands in secondRaw, and the three functions
     * fill first, second and third.
     */
    public ValueTriple(Object obj, Function3 composableLambda3, Function3 composableLambda32, Function3 composableLambda33) {
        this.secondRaw = obj;
        this.first = composableLambda3;
        this.second = composableLambda32;
        this.third = composableLambda33;
    }

    // Bit 8 of mask leaves the third value unset.
    public ValueTriple(Object obj, Function3 composableLambda3, Function3 composableLambda32, Function3 composableLambda33, int mask, DefaultConstructorMarker marker) {
        // Only mask & 8 is tested: mask 12 nulls third and mask 4 keeps it, while obj, first and
        // second always pass through.
        this(obj, composableLambda3, composableLambda32, (mask & 8) != 0 ? null : composableLambda33);
    }

    @Override
    public Function3 getFirst() {
        return this.first;
    }

    @Override
    public Function3 getSecond() {
        return this.second;
    }
}
