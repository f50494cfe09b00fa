/*
 * Declares an empty abstract class that holds no state or behaviour.
 */
package newhome;

public abstract class BaseMarker9 {}
