package newhome;

import kotlin.reflect.KMutableProperty;

import kotlin.jvm.functions.Function3;

/**
 * Adds a setter to Property. The setter is both Writable and a ComposableLambda3.
 */
public interface Property2 extends DelegatedPropertyFactory, KMutableProperty {
    Setter getSetter();

    public interface Setter extends KMutableProperty.Setter, Function3 {
    }
}
