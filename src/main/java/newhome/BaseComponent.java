/*
 * Empty abstract class with no members, serving as a shared supertype.
 */
package newhome;

public abstract class BaseComponent {

}
