package newhome;

/**
 * Empty abstract base with no members or behaviour to inherit.
 */
public abstract class AbstractPlaceholder {

}
