/*
 * Empty abstract base type with no fields, methods or behavior.
 */
package newhome;

public abstract class AbstractDevice {}
