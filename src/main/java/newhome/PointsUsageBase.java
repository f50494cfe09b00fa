/*
 * Declares an empty abstract type with no fields or methods.
 */
package newhome;

public abstract class PointsUsageBase {}
