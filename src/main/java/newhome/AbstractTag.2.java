package newhome;

/**
 * Declares no members, so subclasses get only the type.
 */
public abstract class AbstractTag {
}
