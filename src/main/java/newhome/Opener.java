/*
 * Declares one method that receives an AppNavigator and returns a boolean.
 */
package newhome;

public interface Opener {

    boolean open(AppNavigator nav);
}
