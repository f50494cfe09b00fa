package newhome;

/**
 * The primary provider DefaultProviders starts with.
 */
public class DefaultPrimaryProvider implements PrimaryProvider {
}
