package newhome;

/**
 * Abstract placeholder type with no fields or methods.
 */
public abstract class AbstractPlaceholder {
}
