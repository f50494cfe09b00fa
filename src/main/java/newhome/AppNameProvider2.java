/*
 * Contract with one method, getAppName, returning a String to callers.
 */
package newhome;

public interface AppNameProvider2 {
   String getAppName();
}
