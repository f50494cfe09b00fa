/*
 * Interface that adds no members of its own to CallbackBase.
 */
package newhome;

public interface ExtendedCallback extends CallbackBase {
}
