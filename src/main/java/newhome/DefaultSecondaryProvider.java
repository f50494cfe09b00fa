package newhome;

/**
 * The secondary provider ProviderHolder4 starts with.
 */
public class DefaultSecondaryProvider implements SecondaryProvider {
}
