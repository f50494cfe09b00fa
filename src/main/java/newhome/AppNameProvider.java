/*
 * Contract for any object able to report an application name string.
 */
package newhome;

public interface AppNameProvider {
    String getAppName();
}
