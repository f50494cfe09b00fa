/*
 * Empty abstract base class with no members, state or behavior.
 */
package newhome;

public abstract class SessionEventBase {
}
