/*
 * Declares an abstract subclass of SocketAddressSource that adds no members.
 */
package newhome;

public abstract class SocketAddressSourceBase extends SocketAddressSource {
}
