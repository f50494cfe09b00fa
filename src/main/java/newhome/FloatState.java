/*
 * Mutable holder for one float that is read and written through getValue and setValue.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FloatState {
    public float value;

    public final float getValue() {
        return this.value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public FloatState(float value) {
        this.value = value;
    }

    /**
     * With bit 1 set in mask the value starts at 0.0f instead of the argument.
     */
    public FloatState(float value, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0.0f : value);
    }
}
