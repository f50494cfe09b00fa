package newhome;

/**
 * Abstract, empty, and never instantiated on its own.
 */
public abstract class StubBase {
}
