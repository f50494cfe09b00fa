/*
 * Empty abstract class: declares no members and cannot be instantiated directly.
 */
package newhome;

public abstract class GuideStateBaseA {

}
