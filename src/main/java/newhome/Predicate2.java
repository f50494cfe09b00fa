package newhome;

import java.util.Objects;

public interface Predicate2<T> {
    default boolean testEither(Predicate2 other, T value) {
        return invoke(value) || other.invoke(value);
    }

    /**
     * A null other fails here, when the predicates are combined. other runs only when this
     * predicate returns true.
     */
    default Predicate2 and(Predicate2 other) {
        Objects.requireNonNull(other);
        Predicate2 self = this;
        return value -> self.testBoth(other, value);
    }

    default boolean testNegated(T value) {
        return !invoke(value);
    }

    default boolean testBoth(Predicate2 other, T value) {
        return invoke(value) && other.invoke(value);
    }

    default Predicate2 negate() {
        Predicate2 self = this;
        return value -> self.testNegated(value);
    }

    /**
     * A null other fails here, when the predicates are combined. other runs only when this
     * predicate returns false.
     */
    default Predicate2 or(Predicate2 other) {
        Objects.requireNonNull(other);
        Predicate2 self = this;
        return value -> self.testEither(other, value);
    }

    boolean invoke(T value);
}
