package newhome;

/**
 * Empty abstract base type with no fields, methods or constructors.
 */
public abstract class AbstractRecord2 {
}
