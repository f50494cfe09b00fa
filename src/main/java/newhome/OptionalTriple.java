/*
 * Immutable holder of three values whose with methods each replace one slot and return a new
 * instance. Absence is tested by identity against SingletonHolder.INSTANCE, and the first slot has
 * no such test.
 */
package newhome;

// Holds up to three values; SingletonHolder.INSTANCE marks an absent second or third value.
public final class OptionalTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public OptionalTriple(Object first2) {
        this(first2, SingletonHolder.INSTANCE, SingletonHolder.INSTANCE);
    }

    public final Object getThird() {
        return this.third;
    }

    public OptionalTriple(Object first2, Object second2) {
        this(first2, second2, SingletonHolder.INSTANCE);
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getFirst() {
        return this.first;
    }

    /**
     * Passing SingletonHolder.INSTANCE explicitly also reads as absent, while a null second value
     * counts as present.
     */
    public final boolean hasSecond() {
        return this.second != SingletonHolder.INSTANCE;
    }

    public final boolean hasThird() {
        return this.third != SingletonHolder.INSTANCE;
    }

    public final OptionalTriple withFirst(Object first2) {
        return new OptionalTriple(first2, this.second, this.third);
    }

    /**
     * Every other constructor and each with method ends up here; the arguments are stored as
     * given, without checks.
     */
    public OptionalTriple(Object first2, Object second2, Object third2) {
        this.first = first2;
        this.second = second2;
        this.third = third2;
    }

    public final OptionalTriple withSecond(Object second2) {
        return new OptionalTriple(this.first, second2, this.third);
    }

    public final OptionalTriple withThird(Object third2) {
        return new OptionalTriple(this.first, this.second, third2);
    }
}
