/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package newhome;

public abstract class ComposeBase {
}
