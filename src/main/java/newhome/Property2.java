package newhome;

/**
 * Adds a setter to Property. The setter is both Writable and a ComposableLambda3.
 */
public interface Property2 extends DelegatedPropertyFactory, Property {
    Setter getSetter();

    public interface Setter extends Writable, ComposableLambda3 {
    }
}
