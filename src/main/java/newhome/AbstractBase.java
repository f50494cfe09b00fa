/*
 * An empty abstract class that declares no fields, constructors or methods.
 */
package newhome;

public abstract class AbstractBase {
}
