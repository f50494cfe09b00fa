/*
 * Empty abstract class; it contributes only a shared supertype.
 */
package newhome;

public abstract class BaseSessionSource {}
