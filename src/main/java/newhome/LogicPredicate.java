/*
 * Composes boolean tests: and, or and negate return lambdas capturing this predicate that call the
 * test helpers, so nothing is evaluated until the returned predicate's invoke runs.
 */
package newhome;

import java.util.Objects;

public interface LogicPredicate<T> {
    default boolean testEither(LogicPredicate other, T value) {
        // Short-circuits: other is skipped when this test is already true.
        return invoke(value) || other.invoke(value);
    }

    default LogicPredicate and(LogicPredicate other) {
        // A null other fails when combining, not on first use.
        Objects.requireNonNull(other);
        LogicPredicate self = this;
        return value -> self.testBoth(other, value);
    }

    default boolean testNegated(T value) {
        return !invoke(value);
    }

    default boolean testBoth(LogicPredicate other, T value) {
        return invoke(value) && other.invoke(value);
    }

    default LogicPredicate negate() {
        LogicPredicate self = this;
        return value -> self.testNegated(value);
    }

    default LogicPredicate or(LogicPredicate other) {
        Objects.requireNonNull(other);
        LogicPredicate self = this;
        return value -> self.testEither(other, value);
    }

    boolean invoke(T value);
}
