package newhome;

import kotlin.jvm.functions.Function3;

/**
 * Adds a setter to Property. The setter is both Writable and a ComposableLambda3.
 */
public interface Property2 extends DelegatedPropertyFactory, Property {
    Setter getSetter();

    public interface Setter extends Writable, Function3 {
    }
}
