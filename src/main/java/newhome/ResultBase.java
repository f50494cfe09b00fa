/*
 * Empty abstract class with no members; subclasses gain nothing from it but the shared type.
 */
package newhome;

public abstract class ResultBase {
}
