package newhome;

/**
 * placeholder root
 */
public abstract class PlaceholderRoot {
}
