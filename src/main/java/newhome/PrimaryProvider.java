package newhome;

/**
 * The primary provider DefaultProviders hands out.
 */
public interface PrimaryProvider {
}
