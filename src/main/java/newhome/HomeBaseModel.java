/*
 * Empty abstract base type with no members, so subclasses supply any state or behaviour.
 */
package newhome;

public abstract class HomeBaseModel {
}
