/*
 * An empty interface: it declares no members for implementers to supply.
 */
package newhome;

public interface AppConfiguration {}
