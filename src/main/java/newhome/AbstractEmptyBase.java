/*
 * Abstract base class that declares no members and no behaviour.
 */
package newhome;

public abstract class AbstractEmptyBase {
}
