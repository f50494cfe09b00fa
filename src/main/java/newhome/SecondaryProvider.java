package newhome;

/**
 * The secondary provider DefaultProviders hands out.
 */
public interface SecondaryProvider {
}
