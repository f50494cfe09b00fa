package newhome;

/**
 * What DefaultProvider hands out.
 */
public class DefaultInstance {
}
