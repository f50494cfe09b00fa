/*
 * Abstract subclass of ParentBase that adds no members of its own.
 */
package newhome;

public abstract class ChildBase extends ParentBase {}
