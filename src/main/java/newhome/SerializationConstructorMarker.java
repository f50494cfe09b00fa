/*
 * Empty abstract class that declares no fields, constructors or methods of its own.
 */
package newhome;

public abstract class SerializationConstructorMarker {
}
