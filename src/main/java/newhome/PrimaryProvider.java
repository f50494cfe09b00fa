package newhome;

/**
 * The primary provider ProviderHolder4 hands out.
 */
public interface PrimaryProvider {
}
