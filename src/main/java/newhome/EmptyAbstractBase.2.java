package newhome;

/**
 * Declares no members, so a subclass inherits nothing beyond Object.
 */
public abstract class EmptyAbstractBase {
}
