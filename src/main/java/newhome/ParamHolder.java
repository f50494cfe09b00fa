/*
 * An immutable holder implementing ParamAccess. It keeps one arbitrary value plus three
 * BoxComposableContent slots, set once in the constructor and returned unchanged by their getters.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParamHolder implements ParamAccess {
    public final BoxComposableContent first;
    public final BoxComposableContent second;
    public final BoxComposableContent third;
    /**
     * Typed Object, so callers of getValue cast the result to what they stored.
     */
    public final Object value;

    /**
     * No argument is null-checked, so any slot, and the value, may hold null.
     */
    public ParamHolder(Object t, BoxComposableContent boxComposableContent, BoxComposableContent boxComposableContent2, BoxComposableContent boxComposableContent3) {
        this.value = t;
        this.first = boxComposableContent;
        this.second = boxComposableContent2;
        this.third = boxComposableContent3;
    }

    @Override
    public BoxComposableContent getFirst() {
        return this.first;
    }

    @Override
    public BoxComposableContent getThird() {
        return this.third;
    }

    @Override
    public BoxComposableContent getSecond() {
        return this.second;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    // Kotlin default-arguments constructor: bit 8 of the mask leaves the third value null.
    public ParamHolder(Object obj, BoxComposableContent boxComposableContent, BoxComposableContent boxComposableContent2, BoxComposableContent boxComposableContent3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The other three arguments pass straight through whatever the mask, so first and second
        // keep any null handed in.
        this(obj, boxComposableContent, boxComposableContent2, (i & 8) != 0 ? null : boxComposableContent3);
    }
}
