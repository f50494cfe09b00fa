/*
 * Abstract base that implements Time2 without adding any members itself.
 */
package newhome;

public abstract class AbstractEmptyFeature implements Time2 {}
