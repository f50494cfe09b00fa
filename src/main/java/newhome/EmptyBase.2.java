package newhome;

/**
 * Has no members, so subclasses get only the Object defaults.
 */
public abstract class EmptyBase {}
