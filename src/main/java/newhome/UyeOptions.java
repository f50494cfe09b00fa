package newhome;

/**
 * The settings a NetworkConfig carries.
 */
public class UyeOptions {
}
