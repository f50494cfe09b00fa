package newhome;

import kotlin.reflect.KMutableProperty;

import kotlin.jvm.functions.Function3;

/**
 * Adds a setter to the property. The setter is both a KMutableProperty.Setter and a Function3.
 */
public interface Property2 extends DelegatedPropertyFactory, KMutableProperty {
    Setter getSetter();

    public interface Setter extends KMutableProperty.Setter, Function3 {
    }
}
