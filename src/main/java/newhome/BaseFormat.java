/*
 * Abstract class with no members, so it adds no state or behavior.
 */
package newhome;

public abstract class BaseFormat {
}
