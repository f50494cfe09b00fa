package newhome;

/**
 * Empty abstract class that declares no members of its own.
 */
public abstract class AbstractBase {
}
