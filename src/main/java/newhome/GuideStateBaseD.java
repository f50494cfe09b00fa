/*
 * Member-less abstract class that can only be extended, never instantiated.
 */
package newhome;

public abstract class GuideStateBaseD {

}
