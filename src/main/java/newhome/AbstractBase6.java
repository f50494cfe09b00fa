/*
 * Empty abstract base type with no fields, methods or behavior of its own.
 */
package newhome;

public abstract class AbstractBase6 {

}
