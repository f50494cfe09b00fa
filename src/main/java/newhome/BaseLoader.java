/*
 * Abstract class that declares no fields or methods of its own.
 */
package newhome;

public abstract class BaseLoader {
}
