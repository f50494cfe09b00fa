package newhome;

/**
 * The secondary provider DefaultProviders starts with.
 */
public class DefaultSecondaryProvider implements SecondaryProvider {
}
