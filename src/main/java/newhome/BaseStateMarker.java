/*
 * Empty abstract class; subclasses gain nothing from it but the type.
 */
package newhome;

public abstract class BaseStateMarker {
}
