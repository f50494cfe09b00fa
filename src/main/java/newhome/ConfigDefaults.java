/*
 * Returns a new, separate Config instance on each create call.
 */
package newhome;

public abstract class ConfigDefaults {
    public static Config create() {
        return new Config();
    }
}
