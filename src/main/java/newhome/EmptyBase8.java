/*
 * Abstract class with no members, so subclasses inherit only from Object.
 */
package newhome;

public abstract class EmptyBase8 {
}
