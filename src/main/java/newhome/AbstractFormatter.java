/*
 * Empty abstract base that implements Formatter and adds no members of its own.
 */
package newhome;

public abstract class AbstractFormatter implements Formatter {
}
