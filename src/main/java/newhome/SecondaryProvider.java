package newhome;

/**
 * The secondary provider ProviderHolder4 hands out.
 */
public interface SecondaryProvider {
}
