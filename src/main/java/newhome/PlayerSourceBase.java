/*
 * Abstract base type that declares no members or behavior.
 */
package newhome;

public abstract class PlayerSourceBase {}
