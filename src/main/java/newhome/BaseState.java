/*
 * Empty abstract base for state types; it declares no members.
 */
package newhome;

public abstract class BaseState {
}
