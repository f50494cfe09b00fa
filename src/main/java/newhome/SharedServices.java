/*
 * Returns the AppConfiguration singleton held by AndroidAppConfiguration's companion.
 */
package newhome;

public abstract class SharedServices {
    public static final AppConfiguration getSharedInstance() {
        return AndroidAppConfiguration.Companion.getInstance();
    }
}
