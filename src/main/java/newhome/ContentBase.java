/*
 * Adds no members of its own, only a further abstract layer over AbstractContent.
 */
package newhome;

public abstract class ContentBase extends AbstractContent {
}
