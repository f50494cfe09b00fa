/*
 * Empty abstract class; nothing in its body can be called or stored.
 */
package newhome;

public abstract class ReservedType26 {
}
