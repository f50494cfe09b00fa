/*
 * Empty abstract class without members; usable only as a supertype.
 */
package newhome;

public abstract class GuideStateBaseB {
}
