/*
 * Declares an empty interface; implementing it adds no methods, only a shared type.
 */
package newhome;

public interface EntryMarker {}
