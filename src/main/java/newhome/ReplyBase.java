/*
 * Abstract base class that declares no members and adds no behavior.
 */
package newhome;

public abstract class ReplyBase {
}
