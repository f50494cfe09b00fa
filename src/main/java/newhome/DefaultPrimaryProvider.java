package newhome;

/**
 * The primary provider ProviderHolder4 starts with.
 */
public class DefaultPrimaryProvider implements PrimaryProvider {
}
